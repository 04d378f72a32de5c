/*
 * A serializable holder for a comic that the reader, details and ranking screens pass around. Its
 * fields have no checks or defaults beyond Java's own zero and null. Alias setters for the same
 * field simply overwrite each other, so whichever is called last wins.
 */
package unnamed;

import java.io.Serializable;
import java.util.List;

/**
 * A comic as the reader, details and ranking screens hold it. Pairs of setters the callers use
 * under two names (name/title, cover/coverUrl, ...) set one field.
 */
public class ComicInfo implements Serializable {
    /**
     * This one id is read and written by both getId/setId and getComicId/setComicId.
     */
    private int id;
    private String name;
    private String author;
    private String cover;
    private String description;
    private String wordCount;
    /**
     * The chapter count is stored as text. setChapterCount(long) converts it, so 12 becomes "12".
     */
    private String chapterCount;
    private String followerCount;
    /**
     * setUpdated and setUpdateTime both write this value.
     */
    private long updated;
    /**
     * The chapter name here and lastChapterId are set separately, and nothing keeps the two
     * consistent.
     */
    private String lastChapter;
    private int lastChapterId;
    private String status;
    private String rating;
    private String subtitle;
    private String readCount;
    private String likeCount;
    /**
     * The list is stored by reference. Since the class is Serializable, the list passed in must
     * itself be serializable, as ArrayList is.
     */
    private List<String> tags;

    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public int getComicId() { return id; }
    public void setComicId(int id) { this.id = id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public void setTitle(String title) { this.name = title; }
    public String getAuthor() { return author; }
    public void setAuthor(String author) { this.author = author; }
    public String getCover() { return cover; }
    public void setCover(String cover) { this.cover = cover; }
    public void setCoverUrl(String cover) { this.cover = cover; }
    public String getDescription() { return description; }
    public void setDescription(String description) { this.description = description; }
    public String getWordCount() { return wordCount; }
    public void setWordCount(String wordCount) { this.wordCount = wordCount; }
    public String getChapterCount() { return chapterCount; }
    public void setChapterCount(String chapterCount) { this.chapterCount = chapterCount; }
    /**
     * Overload choice: an int argument such as setChapterCount(5) widens to long and lands here,
     * while a String goes to the first setter.
     */
    public void setChapterCount(long chapterCount) { this.chapterCount = String.valueOf(chapterCount); }
    public void setChaptersCount(String chapterCount) { this.chapterCount = chapterCount; }
    public String getFollowerCount() { return followerCount; }
    public void setFollowerCount(String followerCount) { this.followerCount = followerCount; }
    public long getUpdated() { return updated; }
    public void setUpdated(long updated) { this.updated = updated; }
    public void setUpdateTime(long updated) { this.updated = updated; }
    public String getLastChapter() { return lastChapter; }
    public void setLastChapter(String lastChapter) { this.lastChapter = lastChapter; }
    public void setLatestChapterName(String lastChapter) { this.lastChapter = lastChapter; }
    public int getLastChapterId() { return lastChapterId; }
    public void setLastChapterId(int lastChapterId) { this.lastChapterId = lastChapterId; }
    public String getStatus() { return status; }
    public void setStatus(String status) { this.status = status; }
    public String getRating() { return rating; }
    public void setRating(String rating) { this.rating = rating; }
    public void setScore(String rating) { this.rating = rating; }
    public String getSubtitle() { return subtitle; }
    public void setSubtitle(String subtitle) { this.subtitle = subtitle; }
    public String getReadCount() { return readCount; }
    public void setReadCount(String readCount) { this.readCount = readCount; }
    /**
     * As with chapterCount, an int is turned into its decimal text.
     */
    public void setReadCount(int readCount) { this.readCount = String.valueOf(readCount); }
    public String getLikeCount() { return likeCount; }
    public void setLikeCount(String likeCount) { this.likeCount = likeCount; }
    public List<String> getTags() { return tags; }
    public void setTags(List<String> tags) { this.tags = tags; }
}
