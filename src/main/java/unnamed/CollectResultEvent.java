package unnamed;

/**
 * The local reading record of comic comicId: lastRead is the last chapter read (null when none);
 * type 1 = on opening the details, 2 = a refresh.
 */
public class CollectResultEvent extends BaseEvent {
    public final ChapterInfo lastRead;
    public final int type;
    public final String status;
    public final int comicId;

    /**
     * Only an id is known, so lastRead is a ChapterInfo with every other field at its default.
     */
    public CollectResultEvent(Integer lastReadId, int type, String status, int comicId) {
        if (lastReadId == null) {
            lastRead = null;
        } else {
            lastRead = new ChapterInfo();
            lastRead.setId(lastReadId);
        }
        this.type = type;
        this.status = status;
        this.comicId = comicId;
    }
}
