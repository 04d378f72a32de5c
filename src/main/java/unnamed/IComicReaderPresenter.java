/*
 * Lets a ComicReaderPresenter serve as an IComicPresenter: default methods forward each reader
 * call to the presenter's own methods. Through these, start loads the comic data, loadChapter
 * always goes through loadChapterWithAds, and getChapterId returns the first chapter id.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

/**
 * ComicReaderPresenter's own names; the reader's names (IComicPresenter) hand on to them.
 */
public interface IComicReaderPresenter extends IComicPresenter {

    void loadComicData();

    void addToShelf(ComicInfo book, ChapterInfo chapter);

    List<ImageInfo> buildPageList(ChapterInfo chapter);

    void closePage();

    int getFirstChapterId();

    @Override
    default void start() {
        loadComicData();
    }

    /**
     * The int first-chapter id is widened to long.
     */
    @Override
    default long getChapterId() {
        return getFirstChapterId();
    }

    @Override
    default int getBookId() {
        return getComicId();
    }

    @Override
    default void loadChapter(int bookId, int chapterId, boolean first) {
        loadChapterWithAds(bookId, chapterId, first);
    }

    @Override
    default void saveHistory(ComicInfo book, ChapterInfo chapter) {
        addToShelf(book, chapter);
    }

    @Override
    default Collection<ImageInfo> getImages(ChapterInfo chapter) {
        return buildPageList(chapter);
    }
}
