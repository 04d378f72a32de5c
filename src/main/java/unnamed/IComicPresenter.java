package unnamed;

/**
 * The reader screen's presenter, as ComicActivity and its panels use it.
 */
public interface IComicPresenter extends ComicModel2 {

    void start();

    void loadChapterWithAds(int comicId, int chapterId, boolean first);

    int getComicId();

    void recordPaidChapter(int comicId);

    /** Asks again for the chapter whose load failed. */
    void reload();
}
