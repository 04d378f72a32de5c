/*
 * Drives SearchActivity and SearchDataActivity under Robolectric against StandIn. One test types
 * keywords, follows the started intent into the results screen, pages through the results and
 * opens a result's details. The other test saves, reloads and clears search history across three
 * separate SearchActivity instances. The search helper fills et_chaxun, clicks tv_search and reads
 * the next started activity from the shadow, returning null when the click started nothing.
 */
package com.pelvelor.app.booksearch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvelor.app.bookdetail.DetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import server.StandIn;
import tggggggh.c.gfg.R;

/** SearchActivity (history, 猜你喜歡) and SearchDataActivity (paged results) on the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    /** Types the keyword, presses 搜索 and returns the screen that was opened (null: none). */
    static Intent search(SearchActivity activity, String keyword) {
        ShadowLooper.idleMainLooper(); // lets the click debouncer take a new tap
        activity.et_chaxun.setText(keyword);
        activity.findViewById(R.id.tv_search).performClick();
        // getNextStartedActivity removes the intent it returns, so a later call returns null
        // unless something new was started.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void keywordSearchShowsResultsPageByPage() throws Exception {
        StandIn.start();
        ActivityController<SearchActivity> home = Robolectric.buildActivity(SearchActivity.class).setup();
        SearchActivity search = home.get();
        // Waits for the six suggested books, so the screen's first request has finished before the
        // search starts.
        StandIn.await(() -> search.bookAdapter.getItemCount() == 6);

        Intent open = search(search, "故事");
        assertEquals(SearchDataActivity.class.getName(), open.getComponent().getClassName());
        // The results screen is built from the captured intent, so it receives whatever the search
        // click put in it.
        ActivityController<SearchDataActivity> results = Robolectric.buildActivity(SearchDataActivity.class, open).setup();
        SearchDataActivity data = results.get();
        // The first page holds 10 of the 12 results; one loadMore brings the last 2 and sets page
        // to 2.
        StandIn.await(() -> data.items.size() == 10);
        assertEquals(12, data.total);
        data.loadMore();
        StandIn.await(() -> data.items.size() == 12);
        assertEquals(2, data.page);
        // With all 12 rows loaded, another loadMore is expected to show the no-more toast instead
        // of adding rows.
        data.loadMore();
        StandIn.awaitToast("沒有更多數據了");

        // A new keyword starts again at page 1.
        data.et_chaxun.setText("科幻");
        // A search started on the results screen itself replaces the items with the new keyword's
        // 3 hits and resets page to 1.
        data.findViewById(R.id.tv_search).performClick();
        StandIn.await(() -> data.items.size() == 3);
        assertEquals(1, data.page);
        RecyclerView list = data.rv_search_data;
        // Measures and lays out the list at a fixed 1080x1920 size, so row 0 has a bound view
        // holder whose text can be read.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("星海征途", ((TextView) row.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("作者：林遠", ((TextView) row.findViewById(R.id.tv_arth)).getText().toString());
        row.performClick();
        Intent details = shadowOf(data).getNextStartedActivity();
        assertEquals(DetailsActivity.class.getName(), details.getComponent().getClassName());
        // The row's click passes the comic's id as comicId; the -1 default makes a missing extra
        // fail the assertion.
        assertEquals(1, details.getIntExtra("comicId", -1));
        // Both activities are destroyed before the test ends, so neither outlives it.
        results.pause().stop().destroy();
        home.pause().stop().destroy();
    }

    @Test
    public void historyIsSavedShownAndClearedAcrossRestarts() throws Exception {
        StandIn.start();
        ActivityController<SearchActivity> first = Robolectric.buildActivity(SearchActivity.class).setup();
        SearchActivity one = first.get();
        StandIn.await(() -> one.tv_null.getVisibility() == View.VISIBLE);
        // An empty keyword starts no screen (null) and only shows the toast.
        assertNull(search(one, ""));
        StandIn.awaitToast("請輸入漫畫名");
        search(one, "劍心");
        // A successful search adds exactly one history tag.
        StandIn.await(() -> one.tlTag.getChildCount() == 1);
        // The first instance is destroyed before the second is built, so the history the second
        // one shows has to come from storage.
        first.pause().stop().destroy();

        ActivityController<SearchActivity> second = Robolectric.buildActivity(SearchActivity.class).setup();
        SearchActivity two = second.get();
        StandIn.await(() -> two.tlTag.getChildCount() == 1);
        // Keeps the stored time so the test can check that reusing the tag moves it forward.
        long saved = two.historyItems.get(0).getTime();
        assertEquals("劍心", two.historyItems.get(0).getKeyword());
        // Tapping a history tag searches again with its keyword, which the started screen receives
        // as the title extra.
        two.tlTag.getChildAt(0).performClick();
        assertEquals("劍心", shadowOf(two).getNextStartedActivity().getStringExtra("title"));
        // Waits for a strictly later time than the saved one, which shows that the reused entry
        // was updated.
        StandIn.await(() -> two.historyItems.get(0).getTime() > saved);
        // im_clear empties the history, and both the tag list and the tv_null empty view must show
        // that.
        two.findViewById(R.id.im_clear).performClick();
        StandIn.await(() -> two.tlTag.getChildCount() == 0 && two.tv_null.getVisibility() == View.VISIBLE);
        second.pause().stop().destroy();

        ActivityController<SearchActivity> third = Robolectric.buildActivity(SearchActivity.class).setup();
        SearchActivity three = third.get();
        // A third, fresh instance also shows the empty view, so the clear was stored and not only
        // shown on screen.
        StandIn.await(() -> three.tv_null.getVisibility() == View.VISIBLE);
        assertEquals(0, three.tlTag.getChildCount());
        third.pause().stop().destroy();
    }
}
