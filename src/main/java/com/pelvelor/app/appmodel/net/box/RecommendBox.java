package com.pelvelor.app.appmodel.net.box;

import java.util.List;

/** A titled group of comics on the 精選 tab. */
public class RecommendBox {
    private int id;
    private String title;
    private List<ComicDTO> comics;

    public int getId() { return id; }
    public String getTitle() { return title; }
    public List<ComicDTO> getComics() { return comics; }

    /**
     * Adds no fields; it only gives the reply its own type while keeping ComicDTO's fields.
     */
    public static class ComicDTO extends NewDetailsBox.ComicDTO {
    }
}
