/*
 * Mutable holder for one cached chapter, filled field by field through setters: the comic, its
 * chapter list, a first flag, and the current chapter id together with the ids before and after
 * it.
 */
package com.pelvelor.app.appmodel.net.box;

import java.util.ArrayList;

import unnamed.ChapterInfo;
import unnamed.ComicInfo;

/** A preloaded chapter kept in the local cache. */
public class TwentyDataBox {
    private ComicInfo book;
    /**
     * Typed as ArrayList rather than List, so callers must pass that concrete class.
     */
    private ArrayList<ChapterInfo> chapterList;
    private boolean first;
    private int currentChapterId;
    /**
     * Stored beside the current chapter id, so the cache entry alone names the chapters on either
     * side.
     */
    private int lastComicChapterId;
    private int nextComicChapterId;

    public ComicInfo getBook() { return book; }
    public void setBook(ComicInfo book) { this.book = book; }
    public ArrayList<ChapterInfo> getChapterList() { return chapterList; }
    public void setChapterList(ArrayList<ChapterInfo> chapterList) { this.chapterList = chapterList; }
    public boolean isFirst() { return first; }
    public void setFirst(boolean first) { this.first = first; }
    public int getCurrentChapterId() { return currentChapterId; }
    public void setCurrentChapterId(int currentChapterId) { this.currentChapterId = currentChapterId; }
    public int getLastComicChapterId() { return lastComicChapterId; }
    public void setLastComicChapterId(int lastComicChapterId) { this.lastComicChapterId = lastComicChapterId; }
    public int getNextComicChapterId() { return nextComicChapterId; }
    public void setNextComicChapterId(int nextComicChapterId) { this.nextComicChapterId = nextComicChapterId; }
}
