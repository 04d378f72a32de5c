/*
 * Read-only reply for a comic's detail screen: the chapter list and the user's collection state.
 * ComicDTO is the comic shape that banners, modules, rankings and recommendations reuse; the last
 * two use it through empty subclasses.
 */
package com.pelvelor.app.appmodel.net.box;

import java.io.Serializable;
import java.util.List;

/** A comic's chapter directory and the user's collection state (1 = collected). */
public class NewDetailsBox {
    private List<ComicChapterDTO> comicChapter;
    private int collectionState;

    public List<ComicChapterDTO> getComicChapter() { return comicChapter; }
    public int getCollectionState() { return collectionState; }

    public static class ComicChapterDTO {
        /**
         * The chapter id: DetailsDirectoryPanel compares it with the last-read id and posts it
         * together with comicId when the chapter is tapped.
         */
        private int id;
        private int comicId;
        private String comicChapterName;
        private int comicChapterNum;

        public int getId() { return id; }
        public int getComicId() { return comicId; }
        public String getComicChapterName() { return comicChapterName; }
        public int getComicChapterNum() { return comicChapterNum; }
    }

    /** One comic as every list sends it. comicStatus: 0 ongoing, 1 finished. */
    public static class ComicDTO implements Serializable {
        private int id;
        private String comicName;
        private String comicAuthorName;
        private String comicDescribe;
        private String category;
        private int comicStatus;
        private int coin;
        private String coverImageUrl;
        /**
         * Has a getter but no setter, so code outside this class cannot change it once the object
         * exists.
         */
        private String verticalCoverImageUrl;
        /**
         * Kept as the server's text; it is not parsed into a date.
         */
        private String updateDate;
        /**
         * The id and name of the latest chapter, so a list can show the newest chapter without
         * loading the directory.
         */
        private int newestComicChapterId;
        private String newestComicChapterName;

        public int getId() { return id; }
        public void setId(int id) { this.id = id; }
        public String getComicName() { return comicName; }
        public void setComicName(String comicName) { this.comicName = comicName; }
        public String getComicAuthorName() { return comicAuthorName; }
        public void setComicAuthorName(String comicAuthorName) { this.comicAuthorName = comicAuthorName; }
        public String getComicDescribe() { return comicDescribe; }
        public void setComicDescribe(String comicDescribe) { this.comicDescribe = comicDescribe; }
        public String getCategory() { return category; }
        public void setCategory(String category) { this.category = category; }
        public int getComicStatus() { return comicStatus; }
        public void setComicStatus(int comicStatus) { this.comicStatus = comicStatus; }
        public int getCoin() { return coin; }
        public void setCoin(int coin) { this.coin = coin; }
        public String getCoverImageUrl() { return coverImageUrl; }
        public void setCoverImageUrl(String coverImageUrl) { this.coverImageUrl = coverImageUrl; }
        public String getVerticalCoverImageUrl() { return verticalCoverImageUrl; }
        public String getUpdateDate() { return updateDate; }
        public void setUpdateDate(String updateDate) { this.updateDate = updateDate; }
        public int getNewestComicChapterId() { return newestComicChapterId; }
        public void setNewestComicChapterId(int newestComicChapterId) { this.newestComicChapterId = newestComicChapterId; }
        public String getNewestComicChapterName() { return newestComicChapterName; }
        public void setNewestComicChapterName(String newestComicChapterName) { this.newestComicChapterName = newestComicChapterName; }
    }
}
