package unnamed;

import com.pelvelor.app.appmodel.net.box.RankingBox;

/**
 * One page of a ranking, or its failure (code other than 200, no data). type says which
 * ranking: 1 人氣榜, 2 收藏榜, 3 完結榜 (RankingModel's lists).
 */
public class RankingEvent extends BaseEvent {
    public RankingBox data;
    public int code;
    public boolean reset;
    public boolean isRefresh;
    public String message;
    public int total;
    public int page;
    public int nextPage;
    public int type;

    public RankingEvent(RankingBox data, int code, boolean reset, String message, int total, int page, int type) {
        this.data = data;
        this.code = code;
        // isRefresh and nextPage copy reset and page, so subscribers can read either name.
        this.reset = isRefresh = reset;
        this.message = message;
        this.total = total;
        this.page = nextPage = page;
        this.type = type;
    }
}
