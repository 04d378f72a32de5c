package unnamed;

/**
 * A comic of the shelf changed (e.g. it was read); needReload asks the shelf to reload. As a
 * RefreshCollectEvent it also tells the comic's details screen.
 */
public class ShelfUpdateEvent extends RefreshCollectEvent {

    public ShelfUpdateEvent(boolean needReload, int comicId) {
        super(needReload, comicId);
    }

    /**
     * The base class's success field holds needReload; both names give one value.
     */
    public boolean isNeedReload() {
        return success;
    }
}
