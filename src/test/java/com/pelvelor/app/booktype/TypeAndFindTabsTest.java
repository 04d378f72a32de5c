/*
 * Checks MainActivity's 分類 and 發現 tabs, and a standalone TypeFragment, against StandIn. The tests
 * cover tag lists, ten-row pages with loadMore, filtering by a tapped tag, and the timeout view
 * after a failed request. open builds MainActivity and switches its pager. layout gives a view
 * tree a fixed 1080x1920 size so that RecyclerView rows exist to click. One test points
 * ApiConfig.KEY at an address with no listener and calls StandIn.start again before pressing
 * reload, after which the list loads.
 */
package com.pelvelor.app.booktype;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.pelvelor.app.MainActivity;
import com.pelvelor.app.bookfind.FindFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.StandIn;
import unnamed.ApiConfig;
import unnamed.ComicCell;
import unnamed.ComicTag;
import unnamed.ComicTagEvent;
import unnamed.SpUtils;

/** The 分類 and 發現 tabs of MainActivity against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class TypeAndFindTabsTest {

    static MainActivity open(int tab) {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Callers read the tab's fragment from activity.fragments at the same index, so the pager
        // position and the list index have to match.
        activity.viewPager.setCurrentItem(tab);
        return activity;
    }

    static void layout(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    @Test
    public void typeTabShowsTagsAndPagesTheTagsComics() throws Exception {
        StandIn.start();
        MainActivity activity = open(1);
        NewTypeFragment type = (NewTypeFragment) activity.fragments.get(1);
        StandIn.await(() -> type.typeAdapter.getItemCount() > 0 && type.contentAdapter.getItemCount() > 0);
        // Index 0 is the 全部 entry, so the real tags start at index 1.
        assertEquals("全部", type.typeList.get(0).getName());
        assertEquals("冒險", type.typeList.get(1).getName());
        assertEquals(View.GONE, type.stateview.getVisibility());
        assertEquals(10, type.contentAdapter.getItemCount());

        type.loadMore();   // all 12 comics: page 2 holds the last 2
        StandIn.await(() -> type.contentAdapter.getItemCount() == 12);
        // page counts from 1, so one loadMore moves it to 2.
        assertEquals(2, type.page);

        // Lays out the whole window so the tag list's rows are bound and can be clicked.
        layout(activity.getWindow().getDecorView());
        type.rvType.findViewHolderForAdapterPosition(5).itemView.performClick();   // 日常, id 5
        // Picking a tag replaces the list with that tag's comics, 3 here, and stores the tag's id
        // in select_type_id.
        StandIn.await(() -> type.contentAdapter.getItemCount() == 3);
        assertEquals(5, type.select_type_id);
        for (int i = 0; i < 3; i++) {
            assertTrue(((ComicCell) type.contentAdapter.getItem(i)).comic.getCategory().contains("日常"));
        }
    }

    @Test
    public void findTabShowsAndPagesTheList() throws Exception {
        StandIn.start();
        FindFragment find = (FindFragment) open(2).fragments.get(2);
        StandIn.await(() -> find.adapter.getItemCount() == 10);
        assertEquals(View.GONE, find.stateview.getVisibility());
        assertEquals("發現", find.tv_title.getText().toString());
        find.loadMore();
        StandIn.await(() -> find.adapter.getItemCount() == 12);
        // total is the count of all items, 12, which matches the two pages now loaded.
        assertEquals(12, find.total);
    }

    @Test
    public void findTabReloadsAfterAFailedRequest() throws Exception {
        StandIn.start();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The key is set after the activity is built but before the switch to the 發現 tab, and the
        // test relies on the tab's first request being sent after that switch.
        System.setProperty(ApiConfig.KEY, "http://127.0.0.1:1/");   // nothing listens there
        activity.viewPager.setCurrentItem(2);
        FindFragment find = (FindFragment) activity.fragments.get(2);
        StandIn.await(() -> find.lltimeout.getVisibility() == View.VISIBLE);

        // Calling StandIn.start again before reload lets the retried request reach the server.
        StandIn.start();
        find.tvReload.performClick();
        StandIn.await(() -> find.adapter.getItemCount() == 10);
        assertEquals(View.GONE, find.stateview.getVisibility());
        assertEquals(View.GONE, find.lltimeout.getVisibility());
    }

    @Test
    public void typeScreenShowsAnEmptyTagAndOffersReloadWhenTheServerRefuses() throws Exception {
        StandIn.start();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        TypeFragment type = new TypeFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, type).commitNow();
        // Waits for the first content page and for more tags than the 全部 entry, so typeList.get(1)
        // below exists.
        StandIn.await(() -> type.nestedPanel.contentList.size() == 10 && type.nestedPanel.typeList.size() > 1);
        ComicTag none = new ComicTag();
        none.setId(99);   // a tag without comics: the server answers an empty page
        // Posting a ComicTagEvent selects that tag in the panel, which reloads the content list.
        new ComicTagEvent(none).post();
        StandIn.await(() -> type.nestedPanel.contentList.isEmpty());

        SpUtils.putString("accessToken", "expired");   // the server answers 40118
        new ComicTagEvent(type.nestedPanel.typeList.get(1)).post();
        StandIn.await(() -> type.lltimeout.getVisibility() == View.VISIBLE);
        // Sets the token back to empty so later tests are not sent the expired value.
        SpUtils.putString("accessToken", "");
    }
}
