/*
 * Builds MainActivity through a full Robolectric lifecycle. It then checks that the pager and tab
 * bar exist, that the tab bar is visible, and that the pager has one page per fragment.
 */
package com.pelvelor.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import tggggggh.c.gfg.R;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startsWithTabBarAndPager() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View pager = activity.findViewById(R.id.viewPager);
        View tabs = activity.findViewById(R.id.tabMenu);
        assertNotNull(pager);
        assertNotNull(tabs);
        assertEquals(View.VISIBLE, tabs.getVisibility());
        // A pager without an adapter counts as zero pages, so the test then passes only if the
        // fragment list is empty too.
        assertEquals(activity.fragments.size(), activity.viewPager.getAdapter() == null ? 0 : activity.viewPager.getAdapter().getCount());
    }
}
