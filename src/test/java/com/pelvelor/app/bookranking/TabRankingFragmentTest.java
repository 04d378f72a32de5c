/*
 * Hosts MianRankingFragment in a bare FragmentActivity, picks ranking tabs by posting TextEvents,
 * and checks two things: each TabRankingFragment loads and pages its own list without touching the
 * other, and a tab goes back into the host's container after the host's view is rebuilt. The show
 * helper does the setup, and first reads the comic name of a tab's top cell.
 */
package com.pelvelor.app.bookranking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import server.StandIn;
import tggggggh.c.gfg.R;
import unnamed.ComicCell;
import unnamed.TextEvent;

/** Ranking tabs of MianRankingFragment: each holds its own ranking and pages to the total. */
@RunWith(RobolectricTestRunner.class)
public class TabRankingFragmentTest {

    /**
     * Casts item 0 to ComicCell, so the helper throws if the first adapter item is some other kind
     * of cell.
     */
    static String first(TabRankingFragment tab) {
        return ((ComicCell) tab.adapter.getItem(0)).comic.getComicName();
    }

    /** MianRankingFragment in an activity, with the given tabs picked. */
    static MianRankingFragment show(String... tabs) {
        StandIn.start();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MianRankingFragment host = new MianRankingFragment();
        // commitNow runs the add synchronously, so the host's view exists before any tab event is
        // posted.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, host).commitNow();
        // Each TextEvent carries a tab title, and posting it selects that ranking tab in the host.
        for (String tab : tabs) new TextEvent(tab).post();
        // Runs the work queued on the main looper so the tab selections take effect before the
        // host is returned.
        ShadowLooper.idleMainLooper();
        return host;
    }

    @Test
    public void eachTabHoldsItsRankingAndPages() throws Exception {
        MianRankingFragment host = show("人氣榜", "收藏榜");
        TabRankingFragment popular = host.popularFragment, favorite = host.favoriteFragment;
        // Also waits for favorite.loading to clear, so the loadMore call below starts from an idle
        // tab.
        StandIn.await(() -> popular.adapter.getItemCount() == 10 && favorite.adapter.getItemCount() == 10 && !favorite.loading);
        assertEquals("花開半夏", first(popular));
        assertEquals("機甲黎明", first(favorite));

        favorite.loadMore();
        StandIn.await(() -> favorite.adapter.getItemCount() == 12);
        // A 10-row first page plus 2 rows from page 2 makes 12, and currentPage moves to 2; the
        // popular tab is then checked again to show that paging one tab leaves the other
        // unchanged.
        assertEquals(2, favorite.currentPage);
        assertEquals(10, popular.adapter.getItemCount());
        assertEquals("花開半夏", first(popular));
    }

    @Test
    public void aRebuiltRankingViewShowsItsTabsAgain() throws Exception {
        MianRankingFragment host = show("人氣榜");
        TabRankingFragment popular = host.popularFragment;
        StandIn.await(() -> popular.adapter.getItemCount() == 10);

        // Detaching and then attaching destroys and recreates the host's view hierarchy but keeps
        // the same fragment instance and its tab fragments.
        host.getParentFragmentManager().beginTransaction().detach(host).commitNow();
        host.getParentFragmentManager().beginTransaction().attach(host).commitNow();
        // After the reattach, the popular tab's view must be a direct child of the new
        // fragment_container and not of the destroyed one.
        assertSame(host.getView().findViewById(R.id.fragment_container), popular.getView().getParent());
        // Getting the same top comic back after a refresh on the rebuilt view shows that the tab
        // still loads into its adapter.
        popular.refreshData();
        StandIn.await(() -> !popular.loading);
        assertEquals("花開半夏", first(popular));
    }
}
