package unnamed;

/**
 * The 發現 list, page by page; refresh starts it over.
 */
public interface FindPresenter {
    /**
     * page goes to the server as given. refresh is only handed back to the view.
     */
    void loadBooks(int page, boolean refresh);
}
