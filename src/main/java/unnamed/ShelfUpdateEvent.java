package unnamed;

/**
 * A comic of the shelf changed (e.g. it was read); needReload asks the shelf to reload.
 */
public class ShelfUpdateEvent extends BaseEvent {
    public final boolean needReload;
    public final int comicId;

    public ShelfUpdateEvent(boolean needReload, int comicId) {
        this.needReload = needReload;
        this.comicId = comicId;
    }

    public boolean isNeedReload() {
        return needReload;
    }
}
