/*
 * Requests one page of a ranking and hands the response to the caller's observer through call. The
 * three methods differ only in the ranking number passed to getRanking; the page is passed through
 * unchanged.
 */
package unnamed;

import com.pelvelor.app.appmodel.net.box.RankingBox;

import io.reactivex.Observer;

/** The three ranking lists: 1 人氣 (views), 2 收藏 (collections), 3 完結 (finished). */
public class RankingModel extends BaseApi {
    public void loadPopularRanking(int page, Observer<? super ApiResponse<RankingBox>> observer) {
        // Ranking 1 is 人氣, 2 is 收藏 and 3 is 完結.
        call(api().getRanking(1, page), observer);
    }

    public void loadCollectRanking(int page, Observer<? super ApiResponse<RankingBox>> observer) {
        call(api().getRanking(2, page), observer);
    }

    public void loadFinishedRanking(int page, Observer<? super ApiResponse<RankingBox>> observer) {
        call(api().getRanking(3, page), observer);
    }
}
