/*
 * Does the work of the search screens. History reads, saves and clears go through the one
 * SearchHistoryRepository and report to the SearchView. 猜你喜歡 is fetched through ComicModel and
 * posted as a RecommendEvent. requestSearch fetches the keyword search one page at a time and
 * reports every outcome to resultView. total keeps the last good page's total, so a failed next
 * page can report the list unchanged.
 */
package unnamed;

import android.app.Activity;

import com.blankj.utilcode.util.ToastUtils;
import com.pelvelor.app.appmodel.net.box.NewDetailsBox;

import java.util.ArrayList;
import java.util.List;

/**
 * Presenter of the search screens: the history (SearchHistoryRepository), 猜你喜歡 (posted as a
 * RecommendEvent) and, for SearchDataActivity (see SearchPresenterImpl), the keyword search page
 * by page.
 */
public class SearchPresenter extends BasePresenter<SearchView> implements SearchPresenterContract {
    public final SearchHistoryRepository history;
    /**
     * Set by SearchPresenterImpl in its constructor; requestSearch calls it on every outcome, so
     * it must be set before a search.
     */
    public SearchResultView resultView;
    /** The total of the last page that came back. */
    private int total;

    public SearchPresenter(Activity activity, SearchView view) {
        super(activity, view);
        // The repository is built from the activity given, so each presenter has its own.
        history = new SearchHistoryRepository(activity);
    }

    @Override
    public void loadHistory() {
        history.getAllHistory(new Callback<List<SearchHistoryModel>>() {
            @Override
            public void onSuccess(List<SearchHistoryModel> list) {
                // The rows are copied into a new list typed as the SearchHistory base, which is
                // what showHistory takes.
                view.showHistory(new ArrayList<SearchHistory>(list));
            }

            // A failed read leaves the history already on screen as it is.
            @Override
            public void onError(Throwable e) {
            }
        });
    }

    @Override
    public void addHistory(String keyword) {
        history.saveSearch(keyword, new Callback<SearchHistoryModel>() {
            @Override
            public void onSuccess(SearchHistoryModel model) {
                // The saved row isn't passed on; listeners learn only that the history changed.
                new HistoryChangedEvent().post();
            }

            @Override
            public void onError(Throwable e) {
            }
        });
    }

    @Override
    public void clearHistory() {
        history.clearAllHistory(new Callback<Long>() {
            @Override
            public void onSuccess(Long done) {
                view.onHistoryCleared();
            }

            @Override
            public void onError(Throwable e) {
            }
        });
    }

    @Override
    public void loadRecommend() {
        new ComicModel().getRecommendList(new Callback<ApiResponse<ArrayList<NewDetailsBox.ComicDTO>>>() {
            @Override
            public void onSuccess(ApiResponse<ArrayList<NewDetailsBox.ComicDTO>> result) {
                // Any code other than 200 reads as 失敗; the data is passed on as returned and may
                // be null.
                new RecommendEvent(result.getData(), result.getCode() == 200 ? "成功" : "失敗").post();
            }

            @Override
            public void onError(Throwable e) {
                // On an error, listeners get null comics together with 失敗.
                new RecommendEvent(null, "失敗").post();
            }
        });
    }

    public void requestSearch(final String keyword, final int page, final boolean clear) {
        BaseApi.call(BaseApi.api().search(keyword, page), new Callback<ApiResponse<ComicPageBox>>() {
            @Override
            public void onSuccess(ApiResponse<ComicPageBox> result) {
                ComicPageBox box = result.getData();
                // A 200 reply without a body is handled like a refusal and sent down the error
                // path.
                if (result.getCode() == 200 && box != null) {
                    // Kept for the error path: if page 3 fails after a total of 45, the view gets
                    // 45 again and page 2, so paging stays where it was.
                    total = box.getTotal();
                    resultView.onSearchResult(clear, box.getComics(), total, page);
                } else {
                    // The code and message are wrapped in an ApiException so that one path handles
                    // both refusals and failed calls.
                    onError(new ApiException(result.getCode(), result.getMessage()));
                }
            }

            @Override
            public void onError(Throwable e) {
                // The toast shows the exception's own message.
                ToastUtils.showShort(e.getMessage());
                // Nothing new: a new search shows "no result", a next page leaves the list as it was.
                resultView.onSearchResult(clear, new ArrayList<ComicPageBox.ComicItem>(), clear ? 0 : total, clear ? page : page - 1);
            }
        });
    }
}
