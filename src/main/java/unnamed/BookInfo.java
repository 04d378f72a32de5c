package unnamed;

/**
 * A comic's local reading record: id is the last chapter read (null when the comic was never
 * read).
 */
public class BookInfo {
    /**
     * comicId is always set; a record exists even for a comic whose chapters were never opened.
     */
    private int comicId;
    /**
     * Boxed so it can be null; unboxing it to an int without a null check throws.
     */
    private Integer id;
    private String name;
    private String cover;
    private String chapterName;
    private long time;

    public BookInfo(int comicId, Integer id, String name, String cover, String chapterName, long time) {
        this.comicId = comicId;
        this.id = id;
        this.name = name;
        this.cover = cover;
        this.chapterName = chapterName;
        this.time = time;
    }

    public int getComicId() { return comicId; }
    public Integer getId() { return id; }
    public String getName() { return name; }
    public String getCover() { return cover; }
    public String getChapterName() { return chapterName; }
    public long getTime() { return time; }
}
