/*
 * Carries one reader row's data. Several setters are aliases writing the same field, so producers
 * with different property names can fill one object. Loaded and loading are transient, so a
 * deserialized copy starts neither loaded nor loading.
 */
package unnamed;

import java.io.Serializable;

/**
 * One row of the reader: a page (type 0), an ad (type -2) or a locked page (type > 0); chapter
 * id -1 is the end page. The producers name the three picture URLs differently: low = imageUrl /
 * url, middle = linkUrl / thumbUrl (an ad's link), high = originalUrl / previewUrl.
 */
public class ImageInfo implements Serializable {
    private long chapterId;
    private String chapterName;
    private int index;
    private int order;
    private int pageCount;
    /**
     * Each URL field has one getter but two setters, one per producer's naming; whichever setter
     * runs last wins.
     */
    private String lowUrl;
    private String middleUrl;
    private String highUrl;
    private int state;
    private int type;
    /**
     * ImageCacheEntry fills width and height in pixels from the downloaded file's bounds; they are
     * 0 until something sets them.
     */
    private int width;
    private int height;
    private boolean placeholder;
    private boolean chapterEnd;
    private boolean visible;
    private boolean loadable;
    private boolean clickable;
    /**
     * Set once a download succeeded; nothing in this class resets it.
     */
    private transient boolean loaded;
    /**
     * True while a download is under way; ImageCacheEntry clears it on success, failure and
     * clearing.
     */
    private transient boolean loading;

    public long getChapterId() { return chapterId; }
    public void setChapterId(long chapterId) { this.chapterId = chapterId; }
    public String getChapterName() { return chapterName; }
    public void setChapterName(String chapterName) { this.chapterName = chapterName; }
    /**
     * Alias of setChapterName for producers that call the field a title.
     */
    public void setChapterTitle(String chapterName) { this.chapterName = chapterName; }
    public int getIndex() { return index; }
    public void setIndex(int index) { this.index = index; }
    /**
     * Alias of setIndex.
     */
    public void setPage(int index) { this.index = index; }
    public int getOrder() { return order; }
    public void setOrder(int order) { this.order = order; }
    public int getPageCount() { return pageCount; }
    public void setPageCount(int pageCount) { this.pageCount = pageCount; }
    public String getLowUrl() { return lowUrl; }
    public void setImageUrl(String url) { this.lowUrl = url; }
    public void setUrl(String url) { this.lowUrl = url; }
    public String getMiddleUrl() { return middleUrl; }
    public void setLinkUrl(String url) { this.middleUrl = url; }
    public void setThumbUrl(String url) { this.middleUrl = url; }
    public String getHighUrl() { return highUrl; }
    public void setOriginalUrl(String url) { this.highUrl = url; }
    public void setPreviewUrl(String url) { this.highUrl = url; }
    public int getState() { return state; }
    public void setState(int state) { this.state = state; }
    /**
     * Alias of setState.
     */
    public void setPermission(int state) { this.state = state; }
    public int getType() { return type; }
    public void setType(int type) { this.type = type; }
    public int getWidth() { return width; }
    public void setWidth(int width) { this.width = width; }
    public int getHeight() { return height; }
    public void setHeight(int height) { this.height = height; }
    public boolean isPlaceholder() { return placeholder; }
    public void setPlaceholder(boolean placeholder) { this.placeholder = placeholder; }
    public boolean isChapterEnd() { return chapterEnd; }
    public void setChapterEnd(boolean chapterEnd) { this.chapterEnd = chapterEnd; }
    public void setVisible(boolean visible) { this.visible = visible; }
    public void setLoadable(boolean loadable) { this.loadable = loadable; }
    public void setClickable(boolean clickable) { this.clickable = clickable; }
    public boolean isLoaded() { return loaded; }
    public void setLoaded(boolean loaded) { this.loaded = loaded; }
    public boolean isLoading() { return loading; }
    public void setLoading(boolean loading) { this.loading = loading; }
}
