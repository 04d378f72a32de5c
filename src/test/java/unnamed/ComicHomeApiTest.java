package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.pelvelor.app.appmodel.net.box.RankBox;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.StandIn;

@RunWith(RobolectricTestRunner.class)
public class ComicHomeApiTest {

    /**
     * A value or an error both land in the same reference, so a failed call still ends the wait
     * and then fails at the cast below.
     */
    static <T> Observer<T> into(AtomicReference<Object> out) {
        return new Observer<T>() {
            public void onSubscribe(Disposable d) { }
            public void onNext(T t) { out.set(t); }
            public void onError(Throwable e) { out.set(e); }
            public void onComplete() { }
        };
    }

    @Test
    public void tagsPagesAndRankingsComeFromTheStandIn() throws Exception {
        StandIn.start();
        ComicHomeApi api = new ComicHomeApi();
        AtomicReference<Object> tags = new AtomicReference<>(), page = new AtomicReference<>(), rank = new AtomicReference<>();
        api.getComicTags(into(tags));
        api.getComicPage(2, 5, 1, into(page));   // as ContentPresenter calls it: (2, tagId, page)
        api.getRank(into(rank));
        StandIn.await(() -> tags.get() != null && page.get() != null && rank.get() != null);

        @SuppressWarnings("unchecked")
        ArrayList<ComicTag> tagList = ((ApiResponse<ArrayList<ComicTag>>) tags.get()).getData();
        assertEquals("冒險", tagList.get(0).getName());

        ComicPageBox box = ((ApiResponse<ComicPageBox>) page.get()).getData();
        assertEquals(3, box.getTotal());
        // Tag id 5 in the request is checked against the fifth entry of the tag list: every comic
        // on the page must name that tag in its category.
        for (ComicPageBox.ComicItem c : box.getComics()) assertTrue(c.getCategory().contains(tagList.get(4).getName()));

        // Rankings arrive as a bare RankBox, not wrapped in ApiResponse.
        RankBox ranks = (RankBox) rank.get();
        assertEquals(12, ranks.getPopularity().size());
        assertEquals("花開半夏", ranks.getPopularity().get(0).getName());
    }
}
