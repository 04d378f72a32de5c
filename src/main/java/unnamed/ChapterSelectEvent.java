package unnamed;

/**
 * A chapter picked in a comic's directory; the details screen of that comic opens it.
 */
public class ChapterSelectEvent extends BaseEvent {
    public final int chapterId;
    public final int comicId;

    /**
     * Order is chapter id first, then comic id; both are ints and easy to swap.
     */
    public ChapterSelectEvent(int chapterId, int comicId) {
        this.chapterId = chapterId;
        this.comicId = comicId;
    }
}
