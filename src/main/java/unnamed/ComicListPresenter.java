/*
 * Loads pages of a comic list for a view and reports the records or a load error back to it. The
 * constructor takes the list id, title and source from the activity intent. refresh and
 * loadNextPage both go through loadList, which asks the repository for one page; the callback then
 * either shows the records or an error message.
 */
package unnamed;

import android.app.Activity;
import android.net.ParseException;

import com.google.gson.JsonParseException;

import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.UnknownHostException;

import org.json.JSONException;

public class ComicListPresenter extends BasePresenter<ComicListView> implements IComicListPresenter {
    public final ComicListRepository repository = new ComicListRepository();
    /**
     * bookId and source fall back to -1 when the intent lacks "id" or "from". currentPage starts
     * at 1 and this class does not change it, so refresh reloads page 1 with refresh=true.
     */
    public int bookId, source, currentPage = 1;
    public String bookTitle;
    public ComicListPresenter(Activity activity, ComicListView bookListView) {
        super(activity, bookListView);
        bookId = activity.getIntent().getIntExtra("id", -1);
        bookTitle = activity.getIntent().getStringExtra("title");
        source = activity.getIntent().getIntExtra("from", -1);
    }

    @Override
    public void refresh() {
        loadList(bookId,currentPage,true);
    }

    @Override
    public void loadNextPage(int currentPage) {
        // The parameter shadows the currentPage field, so the page requested is the caller's
        // value; refresh=false is what reaches showComics.
        loadList(bookId,currentPage,false);

    }

    /**
     * The page number is echoed back to showComics.
     */
    public void loadList(int bookId, final int page, final boolean refresh) {
        repository.getComicList(source, bookId, page, new Callback<ApiResponse<ComicPageBox>>() {

            @Override
            public void onNext(ApiResponse<ComicPageBox> response) {
                // Only code 200 reaches showComics; any other code shows the response message
                // prefixed with "Error:".
                if (response.getCode() == 200) {
                    view.setTitle(bookTitle);
                    view.showComics(refresh, response.getData().getRecords(), response.getData().getTotal(), page);
                } else {
                    view.showErrorMessage("Error:" + response.getMessage());
                }

            }

            /*
    接口请求失败
     */
            @Override
            public void onError(Throwable e) {
                e.printStackTrace();

                // Every branch calls showLoadError with the exception message, so the view gets
                // the same call for any failure type.
                if (e instanceof LoginException) {
                    view.showLoadError(e.getMessage());
                } else if (e instanceof ConnectException
                        || e instanceof UnknownHostException
                        || e instanceof InterruptedIOException
                        || e instanceof JsonParseException
                        || e instanceof JSONException
                        || e instanceof ParseException) {
                    view.showLoadError(e.getMessage());
                } else {
                    view.showLoadError(e.getMessage());
                }
            }
        });
    }

}
