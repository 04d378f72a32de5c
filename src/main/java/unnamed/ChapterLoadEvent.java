/*
 * Carries one chapter-load result to the reader as an immutable event, with every field final and
 * set once by the constructor.
 */
package unnamed;

import java.util.ArrayList;

/**
 * A chapter load's result for the reader: code 200 with the chapter, 40100 locked, 40118 login
 * expired, 1000 failed (message).
 */
public class ChapterLoadEvent extends BaseEvent {
    public final ComicInfo comic;
    public final ArrayList<ChapterInfo> chapters;
    public final boolean first;
    public final int lastComicChapterId;
    public final int nextComicChapterId;
    public final int code;
    public final String message;

    /**
     * The chapters list is stored by reference, so changes made later to the list that was passed
     * in are visible to whoever receives the event.
     */
    public ChapterLoadEvent(ComicInfo comic, ArrayList<ChapterInfo> chapters, boolean first, int lastComicChapterId, int nextComicChapterId, int code, String message) {
        this.comic = comic;
        this.chapters = chapters;
        this.first = first;
        this.lastComicChapterId = lastComicChapterId;
        this.nextComicChapterId = nextComicChapterId;
        this.code = code;
        this.message = message;
    }
}
