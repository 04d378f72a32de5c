/*
 * Declares the callbacks a presenter calls on the comic detail screen. They cover details, chapter
 * lists and chapter images, download or app config, and the loading, empty, retry and failure
 * states. They also cover collection status and login or VIP prompts, added on top of BaseView.
 */
package unnamed;

import com.pelvelor.app.appmodel.net.box.DownAppBox;
import com.pelvelor.app.appmodel.net.box.NewDetailsBox;

import java.util.ArrayList;

public interface ComicDetailViewImpl extends BaseView {

    void showDetail(NewDetailsBox.ComicDTO data);

    void showChapters(ComicInfo comicInfo,ArrayList<ChapterInfo> items,
                      boolean isReverse, int positiveCount, int inverterCount);

    void showDownload(DownAppBox data);

    void showEmpty();

    void showRetry();

    void showMessage(String message);

    void hideLoading();

    void setLoading(boolean loading);

    void onComplete();

    void onLoadFailed();

    void showComicDetail(NewDetailsBox.ComicDTO data);

    void showChapterImages(ComicInfo comicInfo, ArrayList<ChapterInfo> items, boolean first, int lastId, int nextId);

    void showAppConfig(DownAppBox data);

    void setCollected(boolean collected);

    void showLoginRequired();

    void showVipRequired();

    void showCollectVipRequired();

    void onVipUnlocked();

    void onMemberInfoLoaded();
}
