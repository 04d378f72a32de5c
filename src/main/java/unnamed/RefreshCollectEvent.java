package unnamed;

/**
 * Comic comicId was read (success): its details screen asks again for the last chapter read.
 */
public class RefreshCollectEvent extends BaseEvent {
    public final boolean success;
    public final int comicId;

    /**
     * Both values are fixed here; ShelfUpdateEvent reads success as its needReload flag.
     */
    public RefreshCollectEvent(boolean success, int comicId) {
        this.success = success;
        this.comicId = comicId;
    }

    public boolean isSuccess() {
        return success;
    }

    public int getComicId() {
        return comicId;
    }
}
