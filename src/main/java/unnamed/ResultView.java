package unnamed;

import com.blankj.utilcode.util.ToastUtils;

import java.util.List;

/**
 * ResultActivity as its presenter sees it; it is the ComicListView that ComicListPresenter
 * reports to (those calls are handed on here).
 */
public interface ResultView extends ComicListView {
    void searchKeyword(String keyword);

    void showResults(boolean refresh, List<ComicPageBox.Item> items, int page, int total);

    void showTitle(String title);

    @Override
    default void setTitle(String title) {
        showTitle(title);
    }

    @Override
    default void showComics(boolean refresh, List<ComicPageBox.Item> items, int total, int page) {
        // ComicListView passes total before page, but showResults takes page before total, so the
        // arguments swap here.
        showResults(refresh, items, page, total);
    }

    /**
     * Both kinds of error only toast; the list keeps whatever it was showing.
     */
    @Override
    default void showErrorMessage(String message) {
        ToastUtils.showShort(message);
    }

    @Override
    default void showLoadError(String message) {
        ToastUtils.showShort(message);
    }
}
