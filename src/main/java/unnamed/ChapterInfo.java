package unnamed;

import java.io.Serializable;
import java.util.List;

/**
 * A chapter and its pages. id and chapterId, title and chapterName are one value under the
 * callers' two names. Without images the pages are made from the range startPage..endPage.
 */
public class ChapterInfo implements Serializable {
    /**
     * No serialVersionUID is declared, so changing the fields or methods changes the default one
     * and older serialized copies fail to read.
     */
    private long id;
    private String title;
    private int index;
    private int type;
    private int permission;
    /**
     * Without setters, startPage stays 1 and endPage 0 unless the fields are filled another way.
     */
    private int startPage = 1;
    private int endPage;
    private List<ImageInfo> images;

    public long getId() { return id; }
    public void setId(long id) { this.id = id; }
    /**
     * Alias of getId and setId; both names read and write the same field.
     */
    public long getChapterId() { return id; }
    public void setChapterId(long id) { this.id = id; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    /**
     * Alias of getTitle and setTitle over the same field.
     */
    public String getChapterName() { return title; }
    public void setChapterName(String title) { this.title = title; }
    public int getIndex() { return index; }
    public void setIndex(int index) { this.index = index; }
    public int getType() { return type; }
    public void setType(int type) { this.type = type; }
    public int getPermission() { return permission; }
    public void setPermission(int permission) { this.permission = permission; }
    public int getStartPage() { return startPage; }
    public int getEndPage() { return endPage; }
    public List<ImageInfo> getImages() { return images; }
    public void setImages(List<ImageInfo> images) { this.images = images; }

    /** Page URLs of a chapter without images: none are known, the pages stay blank. */
    public String getImageUrl(int page) { return null; }
    /**
     * Like getImageUrl, these always return null, so callers must cope with a null URL.
     */
    public String getLinkUrl(int page) { return null; }
    public String getOriginalUrl(int page) { return null; }
}
