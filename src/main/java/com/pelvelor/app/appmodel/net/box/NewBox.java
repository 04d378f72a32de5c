package com.pelvelor.app.appmodel.net.box;

import java.util.List;

import unnamed.ComicInfo;

/** The home page's newest comics (scraped, HtmlParser). */
public class NewBox {
    private final List<ComicInfo> comics;

    /**
     * Keeps the list it is given, not a copy; a null list stays null.
     */
    public NewBox(List<ComicInfo> comics) { this.comics = comics; }

    public List<ComicInfo> getComics() { return comics; }
}
