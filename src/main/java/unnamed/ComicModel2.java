package unnamed;

import java.util.Collection;

/**
 * What the reading panel asks of the reader's presenter (IComicPresenter is one).
 */
public interface ComicModel2 {

    long getChapterId();

    int getBookId();

    void loadChapter(int bookId, int chapterId, boolean first);

    void saveHistory(ComicInfo book, ChapterInfo chapter);

    Collection<ImageInfo> getImages(ChapterInfo chapter);
}
