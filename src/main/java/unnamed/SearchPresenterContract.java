package unnamed;

/**
 * What SearchActivity asks of its presenter: the history and 猜你喜歡.
 */
public interface SearchPresenterContract {
    void loadHistory();

    void loadRecommend();

    /**
     * In SearchPresenter, a successful save posts a HistoryChangedEvent; the call itself returns
     * nothing.
     */
    void addHistory(String keyword);

    void clearHistory();
}
