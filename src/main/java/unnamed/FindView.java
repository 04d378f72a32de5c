package unnamed;

import java.util.List;

/**
 * The 發現 list as FindPresenter sees it: a page of books, or a failed request.
 */
public interface FindView {
    /**
     * isRefresh and page echo loadBooks' arguments unchanged.
     */
    void onBooksLoaded(boolean isRefresh, List<FindBean.BookItem> books, int total, int page);

    void onFailure(int code, String msg);
}
