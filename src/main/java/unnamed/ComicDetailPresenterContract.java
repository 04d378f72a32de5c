package unnamed;

import java.util.ArrayList;

/**
 * The details presenter as the details screen and its directory panel call it. The screen's names
 * for four calls hand on to the presenter's: loadAdData shows the comic the screen was opened with,
 * loadDownAppInfo loads the app config, loginWithApp asks the server to unlock after the partner
 * app was installed, activateVip asks it after the reward ad.
 */
public interface ComicDetailPresenterContract extends BaseDetailView {

    void openComicDetail();

    void loadAppConfig();

    void unlockVip();

    void loadMemberInfo();

    void loadDetails();

    void loadComicImages();

    void collectChapter(long comicId, int type);

    void loadRecommendList();

    void openChapter(long chapterId, ComicInfo comic, ArrayList<ChapterInfo> chapters, boolean first, int lastId, int nextId);

    void loadChapterImages(long chapterId);

    void addFavorite(ComicInfo comic);

    void goBack();

    /**
     * These defaults only forward; overriding one breaks the link between the screen's name and
     * the presenter's call.
     */
    default void loadAdData() {
        openComicDetail();
    }

    default void loadDownAppInfo() {
        loadAppConfig();
    }

    default void loginWithApp() {
        unlockVip();
    }

    /**
     * Loads member info after the reward ad; ComicModel.getMemberInfo sends the same "ad" unlock
     * as upgradeVip.
     */
    default void activateVip() {
        loadMemberInfo();
    }
}
