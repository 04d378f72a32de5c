/*
 * Holds a comic total and a list of ranked comics; ComicsDTO adds no fields to
 * NewDetailsBox.ComicDTO, only its own type name.
 */
package com.pelvelor.app.appmodel.net.box;

import java.util.List;

public class RankingBox {
    private int comicTotal;
    private List<ComicsDTO> comics;

    public int getComicTotal() { return comicTotal; }
    public List<ComicsDTO> getComics() { return comics; }

    public static class ComicsDTO extends NewDetailsBox.ComicDTO {
    }
}
