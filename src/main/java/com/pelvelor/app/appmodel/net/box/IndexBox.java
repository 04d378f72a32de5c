/*
 * Read-only holder for the home tab reply. Banners and modules both carry comics in the shared
 * NewDetailsBox.ComicDTO shape.
 */
package com.pelvelor.app.appmodel.net.box;

import java.util.List;

/** The home tab: banners and titled modules of comics. */
public class IndexBox {
    private List<BannersDTO> banners;
    private List<ModularListDTO> modularList;

    public List<BannersDTO> getBanners() { return banners; }
    public List<ModularListDTO> getModularList() { return modularList; }

    /** jumpType: 1 membership page, 2 the comic xmComic, other: main screen. */
    public static class BannersDTO {
        private int id;
        private String title;
        private int jumpType;
        private String bannerUrl;
        /**
         * The comic that a jumpType 2 banner opens; nothing in this class reads it for the other
         * jump types.
         */
        private NewDetailsBox.ComicDTO xmComic;

        public int getId() { return id; }
        public String getTitle() { return title; }
        public int getJumpType() { return jumpType; }
        public String getBannerUrl() { return bannerUrl; }
        public NewDetailsBox.ComicDTO getXmComic() { return xmComic; }
    }

    public static class ModularListDTO {
        private int id;
        private String title;
        /**
         * The comics of one titled module, kept in the order received.
         */
        private List<NewDetailsBox.ComicDTO> comics;

        public int getId() { return id; }
        public String getTitle() { return title; }
        public List<NewDetailsBox.ComicDTO> getComics() { return comics; }
    }
}
