package unnamed;

/**
 * The three ranking lists, paged: 人氣榜, 收藏榜 and 完結榜; reset starts the list over.
 */
public interface RankingPresenterContract {
    void loadRanking(int page, boolean reset);

    void refreshRanking(int page, boolean reset);

    void loadMoreRanking(int page, boolean reset);
}
