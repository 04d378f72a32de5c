package unnamed;

/**
 * The presenter of a SelectableComicAdapter list: loads its comics and deletes the selected ones.
 */
public interface ComicAdapterConfig {

    /**
     * Loads the list; BookShelfPresenter shows an empty shelf when logged out.
     */
    void loadShelf();

    /** Removes the comics with these ids on the server, then runs onDeleted. */
    void deleteShelf(Long[] ids, Runnable onDeleted);
}
