package unnamed;

import java.util.ArrayList;

/**
 * The reader screen as ComicReaderPresenter sees it.
 */
public interface ComicReaderView {

    /**
     * Gives the screen the book, its chapter list, a first flag and two chapter ids.
     */
    void initReader(ComicInfo book, ArrayList<ChapterInfo> chapters, boolean first, int lastComicChapterId, int nextComicChapterId);
}
