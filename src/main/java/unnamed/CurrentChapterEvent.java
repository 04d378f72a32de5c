package unnamed;

import com.pelvelor.app.appmodel.net.box.TwentyDataBox;

/**
 * The chapter the reader stopped at, for the details screen's 繼續閱讀.
 */
public class CurrentChapterEvent extends BaseEvent {
    /**
     * The chapter record the reader stopped at.
     */
    public final TwentyDataBox data;

    public CurrentChapterEvent(TwentyDataBox data) {
        this.data = data;
    }
}
