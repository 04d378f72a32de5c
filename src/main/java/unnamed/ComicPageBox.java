/*
 * One page of comic results, with the total and two lists that are filled from separate JSON keys.
 * Items are plain ComicDTO records; Item adds shorter-named getters that read the inherited
 * fields.
 */
package unnamed;

import com.pelvelor.app.appmodel.net.box.NewDetailsBox;

import java.util.List;

/** One page of a comic list; the server sends the list as both "comics" and "records". */
public class ComicPageBox {
    private int total;
    /**
     * This list and records are independent fields, so a caller must read the one its endpoint
     * fills.
     */
    private List<ComicItem> comics;
    private List<Item> records;

    public int getTotal() { return total; }
    public List<ComicItem> getComics() { return comics; }
    public List<Item> getRecords() { return records; }

    /**
     * ComicItem and Comic add no members and only give the DTO type another name.
     */
    public static class ComicItem extends NewDetailsBox.ComicDTO {
    }

    public static class Comic extends ComicItem {
    }

    /** The same record under shorter names. */
    public static class Item extends NewDetailsBox.ComicDTO {
        /**
         * Each of these getters returns the matching inherited ComicDTO value unchanged.
         */
        public String getTitle() { return getComicName(); }
        public String getAuthor() { return getComicAuthorName(); }
        public String getUpdateTime() { return getUpdateDate(); }
        public int getStatus() { return getComicStatus(); }
        public String getCover() { return getCoverImageUrl(); }
        public String getDescribe() { return getComicDescribe(); }
        public int getNewestChapterId() { return getNewestComicChapterId(); }
        public String getNewestChapterName() { return getNewestComicChapterName(); }
    }
}
