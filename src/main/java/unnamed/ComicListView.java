package unnamed;

import java.util.List;

/**
 * A screen showing a comic list page by page, as ComicListPresenter reports to it.
 */
public interface ComicListView {
    void setTitle(String title);

    /**
     * items is one page; total and page let the screen tell whether more pages remain.
     */
    void showComics(boolean refresh, List<ComicPageBox.Item> items, int total, int page);

    void showErrorMessage(String message);

    void showLoadError(String message);
}
