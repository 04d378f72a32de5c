package unnamed;

import com.pelvelor.app.appmodel.net.box.TwentyDataBox;

/**
 * Hands the reader's last chapter to the screens that reopen it (CurrentChapterEvent).
 */
public class ChapterPreloader {
    public final TwentyDataBox data;

    public ChapterPreloader(TwentyDataBox data) {
        this.data = data;
    }

    /**
     * ComicReadPanel calls this on stop, right after storing the same data.
     */
    public void preload() {
        new CurrentChapterEvent(data).post();
    }
}
