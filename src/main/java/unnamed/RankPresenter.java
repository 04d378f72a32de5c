package unnamed;

/**
 * RankActivity's presenter: loads the rankings; back closes the screen.
 */
public interface RankPresenter {
    /**
     * Answers through RankView.showRankings, or with a toast on failure.
     */
    void loadData();

    void back();
}
