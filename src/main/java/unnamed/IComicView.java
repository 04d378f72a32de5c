/*
 * Bridges ComicReaderView's initReader to onComicLoaded, so the reader screen implements only
 * onComicLoaded and receives the same arguments unchanged.
 */
package unnamed;

import java.util.ArrayList;

/**
 * The reader screen (ComicActivity): a loaded chapter arrives in onComicLoaded.
 */
public interface IComicView extends ComicReaderView {

    void onComicLoaded(ComicInfo book, ArrayList<ChapterInfo> chapters, boolean first, int lastComicChapterId, int nextComicChapterId);

    @Override
    default void initReader(ComicInfo book, ArrayList<ChapterInfo> chapters, boolean first, int lastComicChapterId, int nextComicChapterId) {
        onComicLoaded(book, chapters, first, lastComicChapterId, nextComicChapterId);
    }
}
