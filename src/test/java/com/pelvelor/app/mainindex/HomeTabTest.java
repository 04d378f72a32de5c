/*
 * Tests the home tab of MainActivity (MianIndexFragment) and its three inner pages, recommended
 * modules with banners, rankings and the featured list, against StandIn. It also checks the
 * timeout view and reload after a failed first load. open builds the activity and keeps the
 * controller so that tearDown can destroy it. row idles the main looper briefly and then asks the
 * layout manager for a laid-out row, and started pops the next intent the activity started.
 */
package com.pelvelor.app.mainindex;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.SPUtils;
import com.pelvelor.app.MainActivity;
import com.pelvelor.app.bookranking.RankingFragment;
import com.pelvelor.app.index.IndexFragment;
import com.pelvelor.app.recommend.RecommendFragment;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import server.StandIn;
import tggggggh.c.gfg.R;
import unnamed.ApiConfig;

@RunWith(RobolectricTestRunner.class)
public class HomeTabTest {
    /**
     * Kept so that tearDown can run the activity through to destroy; it is null when a test never
     * called open.
     */
    ActivityController<MainActivity> controller;
    MianIndexFragment home;

    @Before
    public void setUp() {
        StandIn.start();
        SPUtils.getInstance("cache").clear();   // no cached home page from an earlier test
    }

    @After
    public void tearDown() {
        // Destroys the activity only when open ran.
        if (controller != null) controller.pause().stop().destroy();
    }

    void open() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        home = (MianIndexFragment) controller.get().fragments.get(0);
    }

    static View row(RecyclerView list, int position) {
        // Advances the main looper by 100 ms so posted layout work runs; findViewByPosition
        // returns null for a position that is not laid out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return list.getLayoutManager().findViewByPosition(position);
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    Intent started() {
        return shadowOf(controller.get()).getNextStartedActivity();
    }

    @Test
    public void recommendShowsBannersAndModules() throws Exception {
        open();
        IndexFragment index = (IndexFragment) home.fragments.get(0);
        // The wait is only on the modules, and the banner count is checked right after, so the
        // test expects both to arrive in the same load.
        StandIn.await(() -> index.modularList.size() == 3);
        assertEquals(View.GONE, index.stateview.getVisibility());
        assertEquals(3, index.banners.size());
        assertEquals("熱門推薦", text(row(index.rvItem, 0), R.id.tv_module_title));
        // Each module row holds its own nested RecyclerView, here with six comics.
        RecyclerView grid = row(index.rvItem, 0).findViewById(R.id.rv_module);
        assertEquals(6, grid.getAdapter().getItemCount());
        assertEquals("星海征途", text(row(grid, 0), R.id.tv_name));

        // the first banner (jumpType 2) opens its comic
        ViewPager2 pager = (ViewPager2) index.bannerPager.getChildAt(0);
        // ViewPager2 keeps its pages in an inner RecyclerView, which is its first child, and the
        // row at the current item is the visible banner.
        row((RecyclerView) pager.getChildAt(0), pager.getCurrentItem()).performClick();
        Intent details = started();
        assertEquals("com.pelvelor.app.bookdetail.DetailsActivity", details.getComponent().getClassName());
        assertEquals(1, details.getIntExtra("comicId", 0));
        // Clicking ll_chaxun is expected to start SearchActivity, which is checked after the
        // looper is idled.
        controller.get().findViewById(R.id.ll_chaxun).performClick();
        shadowOf(Looper.getMainLooper()).idle();   // the click debounce (static) re-enables
        assertEquals("com.pelvelor.app.booksearch.SearchActivity", started().getComponent().getClassName());
    }

    @Test
    public void rankingTabsShowTheirRanking() throws Exception {
        open();
        RankingFragment ranking = (RankingFragment) home.fragments.get(1);
        // The first ranking is ready once it holds 10 comics.
        StandIn.await(() -> ranking.comics.size() == 10);
        assertEquals("花開半夏", text(row(ranking.rvContent, 0), R.id.tv_name));

        row(ranking.rvList, 2).performClick();   // 完結榜: the finished comics, newest first
        // The 完結榜 list holds 4 comics.
        StandIn.await(() -> ranking.comics.size() == 4);
        assertEquals("完結榜", ranking.currentTab);
        assertEquals("古堡謎案", text(row(ranking.rvContent, 0), R.id.tv_name));
        row(ranking.rvContent, 1).performClick();
        // The second row opens details with comicId 7; the 0 default makes a missing extra fail.
        assertEquals(7, started().getIntExtra("comicId", 0));
    }

    @Test
    public void featuredShowsTheRecommendList() throws Exception {
        open();
        RecommendFragment featured = (RecommendFragment) home.fragments.get(2);
        // Switches the inner pager to the featured page before waiting for its 14 items.
        home.mViewPager.setCurrentItem(2);
        StandIn.await(() -> featured.adapter.getItemCount() == 14);
        assertEquals("星海征途", text(row(featured.rvRecommendContext, 0), R.id.name_text));
        row(featured.rvRecommendContext, 0).performClick();
        assertEquals(1, started().getIntExtra("comicId", 0));
    }

    @Test
    public void failedLoadShowsTimeoutAndReloads() throws Exception {
        // The key is set before open, so the very first home request fails and the timeout view
        // shows with no modules.
        System.setProperty(ApiConfig.KEY, "http://127.0.0.1:1/");
        open();
        IndexFragment index = (IndexFragment) home.fragments.get(0);
        StandIn.await(() -> index.lltimeout.getVisibility() == View.VISIBLE);
        assertEquals(0, index.modularList.size());

        // Starting StandIn again lets the reload reach the server, and after it succeeds both the
        // stateview and the timeout view are hidden.
        StandIn.start();
        index.tvReload.performClick();
        StandIn.await(() -> index.modularList.size() == 3);
        assertEquals(View.GONE, index.stateview.getVisibility());
        assertEquals(View.GONE, index.lltimeout.getVisibility());
    }
}
