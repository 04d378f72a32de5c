package unnamed;

import java.util.Collection;

/**
 * The reader screen's presenter, as ComicActivity and its panels use it.
 */
public interface IComicPresenter {

    /**
     * IComicReaderPresenter maps start, getChapterId, getBookId, loadChapter, saveHistory and
     * getImages onto its own methods, so its implementers supply only those.
     */
    long getChapterId();

    int getBookId();

    void loadChapter(int bookId, int chapterId, boolean first);

    void saveHistory(ComicInfo book, ChapterInfo chapter);

    Collection<ImageInfo> getImages(ChapterInfo chapter);

    void start();

    void loadChapterWithAds(int comicId, int chapterId, boolean first);

    int getComicId();

    void recordPaidChapter(int comicId);

    /** Asks again for the chapter whose load failed. */
    void reload();
}
