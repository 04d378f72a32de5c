/*
 * Drives ComicActivity under Robolectric against the StandIn server. Each test opens a chapter of
 * comic 1 the way the details screen does, with three pages in the intent, then watches the
 * reader's row list (ComicReadPanel.dataList) for later chapters, ad rows, a locked row or the end
 * row. setUp routes RxJava io work to the trampoline scheduler so each request runs in turn on the
 * calling thread, and tearDown undoes that. Tests that must scroll do so inside the awaited
 * condition, so each check also moves the list on. The last two tests follow failed unlock paths
 * and require their toast and no loading dialog left open for the activity.
 */
package com.pelvelor.app.bookcomic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.pelvelor.app.appmodel.net.box.DownAppBox;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import server.StandIn;
import server.StandInServer;
import tggggggh.c.gfg.R;
import unnamed.ApiConfig;
import unnamed.BaseDialog;
import unnamed.BookInfo;
import unnamed.CacheUtils;
import unnamed.ChapterInfo;
import unnamed.ComicInfo;
import unnamed.ComicReadPanel;
import unnamed.FavoriteManager;
import unnamed.ImageInfo;
import unnamed.LoadingManager;
import unnamed.UnlockChoiceDialog;

@RunWith(RobolectricTestRunner.class)
public class ComicActivityTest {
    /**
     * Kept for tests that change the server's state, such as granting VIP.
     */
    StandInServer server;

    @Before
    public void setUp() {
        server = StandIn.start();
        // Requests run in turn, so no late reply from an earlier test reaches this one's reader.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
    }

    @After
    public void tearDown() {
        // Undoes the io scheduler override so it does not carry into other test classes.
        RxJavaPlugins.reset();
    }

    /** Opens chapter id of comic 1 as the details screen does: its pages in the intent. */
    ActivityController<ComicActivity> open(int chapterId, int next) {
        // Only the id is set on the book; everything else the reader needs comes from the chapter
        // list.
        ComicInfo book = new ComicInfo();
        book.setId(1);
        ChapterInfo chapter = new ChapterInfo();
        chapter.setId(chapterId);
        ArrayList<ImageInfo> images = new ArrayList<>();
        // Three pages, index 1 to 3, each 400 by 600, so the opened chapter has rows before any
        // server reply.
        for (int k = 1; k <= 3; k++) {
            ImageInfo image = new ImageInfo();
            image.setChapterId(chapterId);
            image.setIndex(k);
            image.setUrl("p" + k);        // as the details screen fills a page
            image.setThumbUrl("p" + k);
            image.setOriginalUrl("p" + k);
            image.setWidth(400);
            image.setHeight(600);
            images.add(image);
        }
        chapter.setImages(images);
        ArrayList<ChapterInfo> list = new ArrayList<>();
        list.add(chapter);
        // A plain activity that has been set up acts as the caller. launch only records the intent
        // there, and the intent is read back to build the reader.
        Activity details = Robolectric.buildActivity(Activity.class).setup().get();
        // For open(101, 102), the two ints after true are 100 and 102.
        ComicActivity.launch(details, chapterId, book, list, true, chapterId - 1, next);
        Intent intent = shadowOf(details).getNextStartedActivity();
        // setup takes the reader through create, start and resume before the controller is
        // returned.
        return Robolectric.buildActivity(ComicActivity.class, intent).setup();
    }

    /**
     * True once any row in the reader's list belongs to that chapter; a plain linear scan.
     */
    static boolean has(ComicReadPanel panel, long chapterId) {
        for (ImageInfo item : panel.dataList) if (item.getChapterId() == chapterId) return true;
        return false;
    }

    /**
     * The list's final row; throws if the list is empty.
     */
    static ImageInfo last(ComicReadPanel panel) {
        return panel.dataList.get(panel.dataList.size() - 1);
    }

    @Test
    public void chapterOneShowsItsPagesAndReadingOnLoadsTheNextChapters() throws Exception {
        ComicActivity activity = open(101, 102).get();
        ComicReadPanel panel = activity.presenter;
        // The first row comes from the pages passed in the intent.
        assertEquals(101, panel.dataList.get(0).getChapterId());
        // Rows are also laid out on screen, not just held in the list.
        assertTrue(panel.recyclerView.getChildCount() > 0);
        StandIn.await(() -> has(panel, 102));   // the next chapter, with the slot 9 ad pages
        assertEquals(-2, last(panel).getType());
        List<ImageInfo> pages = panel.dataList.stream().filter(p -> p.getChapterId() == 102 && p.getType() == 0).collect(Collectors.toList());
        // Chapter 102 must have at least two type 0 rows, each carrying pageCount equal to their
        // number; for example, 5 such rows must each say 5.
        assertTrue(pages.size() > 1 && pages.stream().allMatch(p -> p.getPageCount() == pages.size()));
        // Scrolls at most 60 steps of 300 px until the first visible row belongs to chapter 102,
        // so the loop ends even if it never gets there.
        for (int i = 0; i < 60 && panel.dataList.get(panel.recyclerView.getChildAdapterPosition(panel.recyclerView.getChildAt(0))).getChapterId() != 102; i++) {
            panel.recyclerView.scrollBy(0, 300);
        }
        // Reaching chapter 102 must make the reader fetch the chapter after it.
        StandIn.await(() -> has(panel, 103));

        // the top ad (slot 5) opens its link outside
        StandIn.await(() -> activity.ll_ad_view.getVisibility() == View.VISIBLE);
        activity.img_ad.performClick();
        // The click starts an ACTION_VIEW intent, which the shadow records instead of running.
        Intent link = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertTrue(link.getDataString().endsWith("/ad/51"));
    }

    @Test
    public void readingOnPastTheAdRowsBetweenChapters() throws Exception {
        ComicReadPanel panel = open(101, 102).get().presenter;
        // compareAndSet(false, ...) sets the flag the first time a recycled row holds an im_ad
        // view, and keeps a later row without one from clearing it.
        AtomicBoolean adRecycled = new AtomicBoolean();
        panel.recyclerView.addRecyclerListener(h -> adRecycled.compareAndSet(false, h.itemView.findViewById(R.id.im_ad) != null));
        // Each check scrolls 300 px, so the test passes only after an ad row has scrolled off and
        // been recycled and chapter 103 has loaded.
        StandIn.await(() -> {
            panel.recyclerView.scrollBy(0, 300);
            return adRecycled.get() && has(panel, 103);
        });
    }

    @Test
    public void definitionSwitchChangesThePageUrls() throws Exception {
        ComicActivity activity = open(101, 102).get();
        ComicReadPanel panel = activity.presenter;
        StandIn.await(() -> has(panel, 102));
        ImageInfo page = panel.dataList.get(3);
        // The middle definition is the starting choice.
        assertTrue(panel.getImageUrlByDefinition(page).endsWith("mid"));
        // The switch takes effect with the click itself; the check right after needs no looper
        // idling.
        panel.comicMenuPanel.rootView.findViewById(R.id.img_definition_high).performClick();
        assertTrue(panel.getImageUrlByDefinition(page).endsWith("high"));
        ShadowLooper.idleMainLooper();   // the bound click handlers take one tap per frame
        panel.comicMenuPanel.rootView.findViewById(R.id.img_definition_low).performClick();
        assertTrue(panel.getImageUrlByDefinition(page).endsWith("low"));
    }

    @Test
    public void lockedChapterShowsTheLockedPageForANonVipUser() throws Exception {
        // Chapter 103 is opened with 104 as next and no VIP granted.
        ComicReadPanel panel = open(103, 104).get().presenter;
        StandIn.await(() -> last(panel).getType() > 0);   // pic_need_money
        // The last row still belongs to the opened chapter, so nothing from a later chapter was
        // appended after it.
        assertEquals(103, last(panel).getChapterId());
    }

    @Test
    public void lastChapterEndsWithTheEndPage() throws Exception {
        // VIP for demo is granted on the server before signing in, so the member chapters load.
        server.grantVip("demo", 30);
        StandIn.signIn("demo", "123456");
        ComicReadPanel panel = open(104, 105).get().presenter;
        // 105 is comic 1's last chapter, so after it the reader appends its end row.
        StandIn.await(() -> has(panel, 105));
        assertEquals(-1, last(panel).getChapterId());   // pic_comic_end
    }

    @Test
    public void readingHistoryIsSavedOnStop() {
        // The reader is paused and stopped right after setup; the history must be written by then.
        open(101, -1).pause().stop();
        // Any value under comic101 passes; its content is not checked.
        assertNotNull(CacheUtils.getString("comic101"));
        AtomicReference<BookInfo> saved = new AtomicReference<>();
        // The assert reads saved right after this call, so the lookup must deliver its result
        // before returning, which the inline io scheduler allows.
        new FavoriteManager(null).getBookInfo(1, new Observer<BookInfo>() {
            public void onSubscribe(Disposable d) { }
            public void onNext(BookInfo b) { saved.set(b); }
            public void onError(Throwable e) { }
            public void onComplete() { }
        });
        // The record looked up for comic 1 holds 101, the chapter that was open.
        assertEquals(Integer.valueOf(101), saved.get().getId());
    }

    @Test
    public void readingOnAfterAJumpFromTheCatalogLoadsTheNextChapter() throws Exception {
        ComicReadPanel panel = open(101, 102).get().presenter;
        StandIn.await(() -> has(panel, 102));
        panel.comicMenuPanel.onItemClick(null, null, 0);   // 第1話 in the catalog
        // Reading on after the jump must still fetch chapter 103.
        StandIn.await(() -> {
            panel.recyclerView.scrollBy(0, 300);
            return has(panel, 103);
        });
    }

    static boolean loading(ComicActivity activity) {
        // A spinner counts as open while LoadingManager's map holds an entry for this activity.
        return LoadingManager.getInstance().dialogs.containsKey(activity);
    }

    @Test
    public void aFailedMembershipUpgradeClosesTheSpinner() throws Exception {
        ComicActivity activity = open(101, 102).get();
        // Starts the unlock flow; idling the looper lets its choice dialog appear.
        activity.checkActivation();
        ShadowLooper.idleMainLooper();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // tv_cancel picks the ad, as the wait for adPanel below shows.
            if (f instanceof UnlockChoiceDialog) ((BaseDialog) f).rootView.findViewById(R.id.tv_cancel).performClick();
        }
        StandIn.await(() -> activity.adPanel != null && !loading(activity));   // the slot 6 member ad
        // Set only after the ad has loaded, so just the upgrade request sent after the countdown
        // goes to the dead address.
        System.setProperty(ApiConfig.KEY, "http://127.0.0.1:1/");   // nothing listens there
        ShadowLooper.idleMainLooper(16, TimeUnit.SECONDS);   // the ad's countdown ends: upgrade
        StandIn.awaitToast("會員數據獲取失敗");
        // The spinner must not outlive the failed request.
        assertFalse(loading(activity));
    }

    @Test
    public void unlockingThroughTheInstalledAppClosesTheSpinner() throws Exception {
        ComicActivity activity = open(101, 102).get();
        // A package that the shadow PackageManager then reports as installed.
        PackageInfo partner = new PackageInfo();
        partner.packageName = "com.example.partner";
        partner.applicationInfo = new ApplicationInfo();
        partner.applicationInfo.packageName = partner.packageName;
        shadowOf(activity.getPackageManager()).installPackage(partner);
        DownAppBox box = new DownAppBox();
        // The box names the installed package, so the check can match it.
        box.setWhiteList(partner.packageName);
        activity.checkDownloadApp(box);
        ShadowLooper.idleMainLooper();
        // tv_yes confirms the unlock through the installed app.
        activity.downloadAppPanel.rootView.findViewById(R.id.tv_yes).performClick();
        StandIn.awaitToast("解鎖vip失敗，請稍後重試");   // signed out: the server refuses
        assertFalse(loading(activity));
    }
}
