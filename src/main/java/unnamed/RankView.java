package unnamed;

import java.util.List;

/**
 * RankActivity as its presenter sees it: the home page's three rankings.
 */
public interface RankView {
    /**
     * Any of the three lists may be passed empty; each goes to its own tab.
     */
    void showRankings(List<ComicInfo> popularity, List<ComicInfo> tip, List<ComicInfo> monthlyTicket);
}
