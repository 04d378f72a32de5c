package unnamed;

/**
 * The reader met a locked chapter (40100) or an expired login (40118).
 */
public class ChapterLockEvent extends BaseEvent {
    /**
     * Matches ComicReadPanel.updateState's codes 40100 and 40118, which show an error dialog.
     */
    public final int code;

    public ChapterLockEvent(int code) {
        this.code = code;
    }
}
