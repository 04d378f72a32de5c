/*
 * Robolectric tests that start the StandIn server, build RankActivity or NewActivity, wait until a
 * tab's adapter has rows, and then check the tab titles and the loaded comic lists. Each test
 * calls StandIn.start before building the activity, so the activity's first requests reach the
 * server.
 */
package com.pelvelor.app.bookmore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.StandIn;
import unnamed.RankTabImpl;

/** RankActivity and NewActivity read the stand-in's scraped home page. */
@RunWith(RobolectricTestRunner.class)
public class RankAndNewActivityTest {

    @Test
    public void rankActivityShowsTheThreeRankings() throws Exception {
        StandIn.start();
        RankActivity activity = Robolectric.buildActivity(RankActivity.class).setup().get();
        RankTabImpl popularity = activity.getTab(0), tip = activity.getTab(1), monthly = activity.getTab(2);
        // Only the popularity tab is awaited, and the tip and monthly counts are read straight
        // after, so the test relies on those tabs having loaded by the time the first one has.
        StandIn.await(() -> popularity.adapter.getItemCount() > 0);
        assertEquals("人氣榜", activity.mTabLayout.getTabAt(0).getText().toString());
        assertEquals("打賞榜", activity.mTabLayout.getTabAt(1).getText().toString());
        assertEquals("月票榜", activity.mTabLayout.getTabAt(2).getText().toString());
        assertEquals("花開半夏", popularity.comics.get(0).getName());
        assertEquals(12, tip.adapter.getItemCount());
        assertEquals(12, monthly.adapter.getItemCount());

        // Once finish() has been called, isFinishing is true even though the activity has not yet
        // been destroyed, so the back button's effect can be checked at once.
        activity.imgBack.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void newActivityShowsTheNewComics() throws Exception {
        StandIn.start();
        NewActivity activity = Robolectric.buildActivity(NewActivity.class).setup().get();
        RankTabImpl tab = activity.getTab(0);
        // Waits for exactly 12 rows, the full new-comics list; the first name is only checked to
        // be non-empty.
        StandIn.await(() -> tab.adapter.getItemCount() == 12);
        assertEquals("最新", activity.mTabLayout.getTabAt(0).getText().toString());
        assertTrue(tab.comics.get(0).getName().length() > 0);
    }
}
