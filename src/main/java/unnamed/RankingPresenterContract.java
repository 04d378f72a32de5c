package unnamed;

/**
 * The three ranking lists, paged: 人氣榜, 收藏榜 and 完結榜; reset starts the list over.
 */
public interface RankingPresenterContract {
    /**
     * page is passed as is; reset tells the listener to replace its list rather than append.
     */
    void loadPopularRanking(int page, boolean reset);

    void loadCollectRanking(int page, boolean reset);

    void loadFinishedRanking(int page, boolean reset);
}
