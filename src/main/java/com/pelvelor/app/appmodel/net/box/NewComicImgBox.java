/*
 * Read-only holder for one chapter's page images, with the ids of the chapter itself and of the
 * chapters on either side of it.
 */
package com.pelvelor.app.appmodel.net.box;

import java.util.List;

/** One chapter's pages; last/next are -1 at the ends. */
public class NewComicImgBox {
    private int comicId;
    private int comicChapterId;
    private int comicChapterNum;
    private String comicChapterName;
    private List<ImgDTO> imgList;
    private int lastComicChapterId;
    private int nextComicChapterId;

    public int getComicId() { return comicId; }
    public int getComicChapterId() { return comicChapterId; }
    public int getComicChapterNum() { return comicChapterNum; }
    public String getComicChapterName() { return comicChapterName; }
    public List<ImgDTO> getImgList() { return imgList; }
    public int getLastComicChapterId() { return lastComicChapterId; }
    public int getNextComicChapterId() { return nextComicChapterId; }

    public static class ImgDTO {
        /**
         * Three URLs for the same page at rising quality; a reader picks one according to its
         * definition setting.
         */
        private String imgLow;
        private String imgMiddle;
        private String imgHigh;
        /**
         * The page's pixel size, which is available before the image itself loads.
         */
        private int imgWidth;
        private int imgHeight;

        public String getImgLow() { return imgLow; }
        public String getImgMiddle() { return imgMiddle; }
        public String getImgHigh() { return imgHigh; }
        public int getImgWidth() { return imgWidth; }
        public int getImgHeight() { return imgHeight; }
    }
}
