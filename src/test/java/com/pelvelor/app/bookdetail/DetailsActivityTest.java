/*
 * Checks what DetailsActivity shows for comic 1 and what its buttons start or show. setUp signs
 * out, clears blankj's history and cache stores, opens the screen from a plain activity with a
 * filled ComicDTO, and waits until the directory, twentyList and recommendations have loaded.
 * Dialogs are looked up among the support fragments after the main looper is idled. tearDown idles
 * once more and then ends the activity's lifecycle.
 */
package com.pelvelor.app.bookdetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.pelvelor.app.appmodel.net.box.NewDetailsBox;
import com.pelvelor.app.bookcomic.ComicActivity;
import com.pelvelor.app.user.SignInActivity;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import server.StandIn;
import tggggggh.c.gfg.R;
import unnamed.AdLaunchDialog;
import unnamed.BaseDialog;
import unnamed.LoginTipDialog;
import unnamed.UserSession;
import unnamed.VipChoiceDialog;

/** DetailsActivity on the stand-in: comic 1 has 5 chapters, 4 and 5 (ids 104, 105) for members. */
@RunWith(RobolectricTestRunner.class)
public class DetailsActivityTest {
    /**
     * Kept so tearDown can pause, stop and destroy the same activity.
     */
    ActivityController<DetailsActivity> controller;
    DetailsActivity details;

    @Before
    public void setUp() throws Exception {
        StandIn.start();
        // logout ignores its context, so null is enough; every test starts signed out.
        UserSession.logout(null);
        SPUtils.getInstance("history").clear();   // blankj keeps its instances between tests
        SPUtils.getInstance("cache").clear();
        // A list row opens the details as every list does.
        NewDetailsBox.ComicDTO dto = new NewDetailsBox.ComicDTO();
        dto.setId(1);
        dto.setComicName("星海征途");
        dto.setComicAuthorName("林遠");
        dto.setComicDescribe("星海征途：冒險、科幻的故事。");
        // The two comma-separated categories become the two tags counted in the first test.
        dto.setCategory("冒險,科幻");
        // With status 0 the screen shows 正在連載, as the first test checks.
        dto.setComicStatus(0);
        // The day part of the update text checked in the first test comes from this field.
        dto.setUpdateDate("2026-02-08 10:00:00");
        Activity list = Robolectric.setupActivity(Activity.class);
        DetailsActivity.launchWithComic(list, 1, dto);
        // launchWithComic only records the intent on the list activity; it is read back here to
        // build the details screen.
        Intent intent = shadowOf(list).getNextStartedActivity();
        controller = Robolectric.buildActivity(DetailsActivity.class, intent).setup();
        details = controller.get();
        // Waits for 5 chapters, 3 entries in twentyList and 6 recommendations, so each test starts
        // from a fully loaded screen.
        StandIn.await(() -> details.directoryPanel.chapters.size() == 5 && details.twentyList.size() == 3
                && details.recommendList.size() == 6);
    }

    @After
    public void tearDown() {
        ShadowLooper.idleMainLooper();   // lets ButterKnife's click debounce re-enable clicks
        // Ends the lifecycle so the screen does not outlive its test.
        controller.pause().stop().destroy();
    }

    static String text(View root, int id) {
        // Throws if the id does not name a TextView under root.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    BaseDialog dialog(Class<?> type) {
        // Idling first lets the fragment transaction of a dialog that was just shown commit, so
        // the dialog is in the list.
        ShadowLooper.idleMainLooper();
        for (Fragment f : details.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return (BaseDialog) f;
        }
        // Returns null while no dialog of that type is attached, which the awaited conditions
        // check for.
        return null;
    }

    @Test
    public void showsTheComicAndItsDirectory() {
        assertEquals("星海征途", text(details.getWindow().getDecorView(), R.id.tv_book_title));
        assertEquals("作者：林遠", details.tvBookAuthor.getText().toString());
        // The status text, three spaces, then the day of updateDate without its time.
        assertEquals("正在連載   2026-02-08更新", details.trv_lz.getText().toString());
        // Two tags, one per category.
        assertEquals(2, details.rvTag.getAdapter().getItemCount());
        assertEquals("第1話", details.directoryPanel.chapters.get(0).getComicChapterName());
        assertEquals("更新至：第5話", details.directoryPanel.tvMuLast.getText().toString());
        // Tapping the order toggle reverses the directory: chapter 105 comes first and the label
        // reads 倒序.
        details.directoryPanel.tvMuXu.performClick();
        assertEquals(105, details.directoryPanel.chapters.get(0).getId());
        assertEquals("倒序", details.directoryPanel.tvMuXu.getText().toString());
    }

    @Test
    public void startReadingOpensTheReaderOnChapter1() {
        // The label shown before any reading.
        assertEquals("開始閱讀", details.btRead.getText().toString());
        details.btRead.performClick();
        Intent reader = shadowOf(details).getNextStartedActivity();
        assertEquals(ComicActivity.class.getName(), reader.getComponent().getClassName());
        assertEquals(1, reader.getIntExtra("comic_id", -1));
        // Chapter 1 has id 101, and the next chapter, 102, is passed along so the reader can read
        // on.
        assertEquals(101, reader.getIntExtra("chapter_id", -1));
        assertEquals(102, reader.getIntExtra("nextComicChapterId", 0));
    }

    @Test
    public void afterReadingTheSameScreenSaysContinueReading() throws Exception {
        details.btRead.performClick();
        // Running the reader through setup, pause and stop saves the history that the details
        // screen reads back.
        Robolectric.buildActivity(ComicActivity.class, shadowOf(details).getNextStartedActivity()).setup().pause().stop();
        // The details screen relabels its button without being restarted.
        StandIn.await(() -> "繼續閱讀".equals(details.btRead.getText().toString()));
    }

    @Test
    public void collectNeedsLoginThenSucceeds() throws Exception {
        details.bt_save.performClick();
        // While signed out, the tap shows LoginTipDialog, and its yes button opens SignInActivity.
        dialog(LoginTipDialog.class).rootView.findViewById(R.id.tv_yes).performClick();
        assertEquals(SignInActivity.class.getName(), shadowOf(details).getNextStartedActivity().getComponent().getClassName());

        // After signing in, the same tap collects the comic, shows the toast and relabels the
        // button.
        StandIn.signIn("demo", "123456");
        details.bt_save.performClick();
        StandIn.awaitToast("收藏成功！");
        assertEquals("已收藏", details.bt_save.getText().toString());
    }

    @Test
    public void aMemberChapterStaysLockedForANonMember() throws Exception {
        RecyclerView list = details.directoryPanel.rvMu;
        // The list is measured and laid out by hand at 1080 by 1920 so that row holders exist for
        // findViewHolderForAdapterPosition.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(3).itemView.performClick();   // 第4話
        // For a non-member, tapping the chapter offers unlock choices instead of opening the
        // reader.
        StandIn.await(() -> dialog(VipChoiceDialog.class) != null);
        // Watch the reward ad to its end: the server is asked and refuses.
        dialog(VipChoiceDialog.class).rootView.findViewById(R.id.tv_cancel).performClick();
        StandIn.await(() -> dialog(AdLaunchDialog.class) != null);
        // Sixteen seconds of looper time run the ad's countdown to its end.
        ShadowLooper.idleMainLooper(16, TimeUnit.SECONDS);
        StandIn.awaitToast("獲取會員數據失敗");
        // After the refusal, no activity has been started, so the reader stays closed.
        assertNull(shadowOf(details).getNextStartedActivity());
    }
}
