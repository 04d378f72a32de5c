/*
 * Tests the 書架 tab of MainActivity. Logged out, the tab shows a login view that leads to
 * SignInActivity; for a signed-in user it lists the collected comics, enters edit mode, deletes
 * one and then checks that the server agrees. setUp starts StandIn and logs out. The call helper
 * turns an RxJava Observer callback into a blocking return value, and openShelf finds the shelf
 * tab by its title. The trampoline IO scheduler set in the second test is undone by
 * RxJavaPlugins.reset after each test.
 */
package com.pelvelor.app.bookshelf;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.pelvelor.app.MainActivity;
import com.pelvelor.app.appmodel.net.box.NewDetailsBox;
import com.pelvelor.app.user.SignInActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import server.StandIn;
import unnamed.AdDialog;
import unnamed.ApiResponse;
import unnamed.BaseApi;
import unnamed.ComicModel;
import unnamed.ShelfPage;
import unnamed.UserSession;

@RunWith(RobolectricTestRunner.class)
public class BookShelfFragmentTest {

    @Before
    public void setUp() {
        StandIn.start();
        // Logs out so that a session left by another test does not change which view the shelf
        // shows.
        UserSession.logout(null);
    }

    @After
    public void tearDown() {
        // Clears scheduler handlers such as the trampoline one, which would otherwise stay in
        // place for later tests in the same JVM.
        RxJavaPlugins.reset();
    }

    /**
     * Hands a collecting Observer to the request, waits until onNext has stored a value and
     * returns it; onError fails with an AssertionError. If the request completes without a value,
     * out stays null and the wait never succeeds.
     */
    static <T> T call(java.util.function.Consumer<Observer<T>> request) throws InterruptedException {
        AtomicReference<T> out = new AtomicReference<>();
        request.accept(new Observer<T>() {
            public void onSubscribe(Disposable d) { }
            public void onNext(T t) { out.set(t); }
            public void onError(Throwable e) { throw new AssertionError(e); }
            public void onComplete() { }
        });
        StandIn.await(() -> out.get() != null);
        return out.get();
    }

    static BookShelfFragment openShelf() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Finds the tab index by its title, so the helper does not depend on the order of the
        // tabs.
        int tab = Arrays.asList(activity.tabTitles).indexOf("書架");
        activity.viewPager.setCurrentItem(tab);
        // Runs the queued main-looper work so the page switch is processed before the fragment at
        // that index is read.
        ShadowLooper.idleMainLooper();
        return (BookShelfFragment) activity.fragments.get(tab);
    }

    @Test
    public void loggedOutShowsTheLoginViewWhichOpensSignIn() throws Exception {
        BookShelfFragment shelf = openShelf();
        // Waits until an AdDialog with position 4 has been added next to the shelf fragment.
        StandIn.await(() -> shelf.getParentFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof AdDialog && ((AdDialog) f).position == 4));   // popup ad, slot 2
        assertEquals(View.VISIBLE, shelf.clView.getVisibility());
        assertEquals(View.GONE, shelf.mViewPager.getVisibility());
        ShadowActivity activity = shadowOf(shelf.requireActivity());
        while (activity.getNextStartedActivity() != null) ;
        shelf.clView.performClick();
        assertEquals(SignInActivity.class.getName(), activity.getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void collectedComicsAreOnTheShelfAndOneIsDeleted() throws Exception {
        StandIn.signInNewUser("shelf");
        // Collects comics 1 and 2 for the new user before the shelf opens; call blocks until the
        // server replies.
        call(o -> new ComicModel().addCollection(Arrays.asList(1, 2), 0, 0, o));
        // The shelf loads more than once on opening: requests run in turn, so none lands after the delete.
        RxJavaPlugins.setIoSchedulerHandler(io -> Schedulers.trampoline());

        BookShelfFragment shelf = openShelf();
        ShelfPage page = shelf.shelfPage;
        // Both collected comics must be listed before edit mode is tried.
        StandIn.await(() -> page.items.size() == 2);
        assertEquals(View.VISIBLE, shelf.mViewPager.getVisibility());
        assertEquals("共2本", page.favorNumText.getText().toString());

        page.favorPlImage.performClick();                       // 管理: edit mode
        assertEquals(View.VISIBLE, page.bottomLayout.getVisibility());
        // measure(0, 0) passes an UNSPECIFIED spec in both directions; the layout call then gives
        // the list a 1080x1920 box, so row 0 gets a view holder.
        page.recyclerView.measure(0, 0);
        page.recyclerView.layout(0, 0, 1080, 1920);
        page.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        // In edit mode, selecting one row puts the selected count into the delete label.
        assertEquals("刪除（1）", page.deleteText.getText().toString());
        // Records the id of the selected row, because the test does not fix which of the two
        // comics comes first.
        int deleted = page.items.get(0).getData().getId();
        page.deleteText.performClick();
        StandIn.await(() -> page.items.size() == 1);
        assertEquals("共1本", page.favorNumText.getText().toString());

        // Reads the collection straight from the API to confirm that the delete reached the
        // server.
        ApiResponse<ArrayList<NewDetailsBox.ComicDTO>> left = call(o -> BaseApi.call(BaseApi.api().getCollections(), o));
        assertEquals(1, left.getData().size());
        assertEquals(page.items.get(0).getData().getId(), left.getData().get(0).getId());
        // With ids 1 and 2 collected, the remaining id is 3 minus the deleted one: deleting 1
        // leaves 2, and deleting 2 leaves 1.
        assertEquals(3 - deleted, left.getData().get(0).getId());
    }
}
