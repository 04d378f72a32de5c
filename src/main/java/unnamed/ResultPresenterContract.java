package unnamed;

/**
 * What ResultActivity and its list ask of the presenter.
 */
public interface ResultPresenterContract {
    void refresh();

    /**
     * page is the page wanted next; SearchResultAdapter passes its last page plus one.
     */
    void loadNextPage(int page);

    void goBack();
}
