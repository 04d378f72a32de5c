/*
 * Adapts the presenter-facing callbacks of ComicDetailViewImpl to the screen's own method names
 * through default methods, so a screen implements only the abstract methods here. Several
 * callbacks share one target. Both chapter callbacks open the first chapter, both config callbacks
 * set the download info, and both membership callbacks report VIP granted.
 */
package unnamed;

import com.pelvelor.app.appmodel.net.box.DownAppBox;
import com.pelvelor.app.appmodel.net.box.NewDetailsBox;

import java.util.ArrayList;

/**
 * The details screen as it names its view methods; the presenter's names (ComicDetailViewImpl)
 * hand on to them.
 */
public interface ComicDetailViewContract extends ComicDetailViewImpl {

    void setDownAppInfo(DownAppBox box);

    void showCollectState(boolean collected);

    void showLoadError(String message);

    void onLoginInvalid();

    void showLoginDialog();

    void onReadLimited();

    void onVipGranted();

    void openFirstChapter(ComicInfo comic, ArrayList<ChapterInfo> chapters, boolean first, int lastId, int nextId);

    void refreshDetails();

    @Override
    default void showError(String message) {
        // The loading indicator is hidden before the toast, so a failed request does not leave it
        // spinning.
        hideLoading();
        showToast(message);
    }

    @Override
    default void showDetail(NewDetailsBox.ComicDTO data) {
        showComicDetail(data);
    }

    @Override
    default void showChapterImages(ComicInfo comic, ArrayList<ChapterInfo> chapters, boolean first, int lastId, int nextId) {
        // This has the same effect as showChapters: both hand the chapter list to
        // openFirstChapter.
        openFirstChapter(comic, chapters, first, lastId, nextId);
    }

    @Override
    default void showChapters(ComicInfo comic, ArrayList<ChapterInfo> chapters, boolean first, int lastId, int nextId) {
        openFirstChapter(comic, chapters, first, lastId, nextId);
    }

    @Override
    default void showAppConfig(DownAppBox data) {
        setDownAppInfo(data);
    }

    @Override
    default void showDownload(DownAppBox data) {
        // Like showAppConfig, this only stores the config through setDownAppInfo.
        setDownAppInfo(data);
    }

    @Override
    default void setCollected(boolean collected) {
        showCollectState(collected);
    }

    /** Code 40118: the session expired. */
    @Override
    default void showLoginRequired() {
        onLoginInvalid();
    }

    /** Collecting answered 40118: the session expired. */
    @Override
    default void showCollectVipRequired() {
        showLoginDialog();
    }

    /** Code 40100: a member chapter. */
    @Override
    default void showVipRequired() {
        onReadLimited();
    }

    @Override
    default void onVipUnlocked() {
        onVipGranted();
    }

    @Override
    default void onMemberInfoLoaded() {
        // Loading member info is treated as a granted unlock, exactly like onVipUnlocked.
        onVipGranted();
    }

    @Override
    default void showMessage(String message) {
        showToast(message);
    }

    @Override
    default void onLoadFailed() {
        // This passes null, so the screen's showLoadError must cope with a missing message.
        showLoadError(null);
    }

    /**
     * The four callbacks from here down do nothing unless the screen overrides them.
     */
    @Override
    default void showEmpty() {
    }

    @Override
    default void showRetry() {
    }

    @Override
    default void setLoading(boolean loading) {
    }

    @Override
    default void onComplete() {
    }
}
