/*
 * Serves the home screen. Most methods pass an ApiClient request through, moving the work to the
 * io scheduler and delivery to the Android main thread. getNewComics and getRank instead scrape
 * the home page HTML with Jsoup and parse it with HtmlParser. Both scraping methods share the
 * static homePage, so whichever runs first downloads the page, and every later call from any
 * instance parses that same cached body.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import com.pelvelor.app.appmodel.net.box.AppUpdataBox;
import com.pelvelor.app.appmodel.net.box.IndexBox;
import com.pelvelor.app.appmodel.net.box.NewBox;
import com.pelvelor.app.appmodel.net.box.RankBox;

import java.util.ArrayList;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;

public class ComicHomeApi extends BaseApi{


    /**
     * Cached body of the home page, filled on first use by getNewComics or getRank. Nothing in
     * this class resets it, so later changes to the page are not seen while it is set.
     */
    public static Element homePage;

    /**
     * unsubscribeOn(io) runs disposal, which cancels the underlying request, off the main thread.
     * Every method here uses the same chain.
     */
    public void getIndex(Observer<ApiResponse<IndexBox>> subscriber) {
        ApiClient.getInstance().getIndex()
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    public void getLoginState(Observer<ApiResponse<Boolean>> subscriber) {
        ApiClient.getInstance().getLoginState()
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * Unlike most calls here, the Observer receives AppUpdataBox directly rather than an
     * ApiResponse wrapper.
     */
    public void checkAppUpdate(int version, Observer<AppUpdataBox> subscriber) {
        ApiClient.getInstance().checkAppUpdate(version)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    public void addFavorite(int id, Observer<ApiResponse<Boolean>> subscriber) {
        ApiClient.getInstance().addFavorite(id)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    public void getNewComics(Observer<NewBox> subscriber) {
        // The network fetch and the parse both run inside create, so with subscribeOn(io) neither
        // happens on the main thread.
        Observable.<NewBox>create(e -> {
            try {
                if (homePage == null)
                    homePage = Jsoup.connect(ApiConfig.getHomePageUrl()).get().body();
                // If the parser returns null, RxJava 2's emitter reports a NullPointerException
                // through onError instead of emitting it.
                e.onNext(HtmlParser.parseNewBox(homePage));
            } catch (Exception ex) {
                // After onError the emitter is terminated, so the onComplete in finally is
                // ignored. On success, finally completes the stream right after the single onNext.
                e.onError(ex);
                ex.printStackTrace();
            } finally {
                e.onComplete();
            }
        })
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);

    }

    public void getRank(Observer<RankBox> subscriber) {
        Observable.<RankBox>create(e -> {
            try {
                if (homePage == null)
                    homePage = Jsoup.connect(ApiConfig.getHomePageUrl()).get().body();
                e.onNext(HtmlParser.parseRankBox(homePage));
            } catch (Exception ex) {
                e.onError(ex);
                ex.printStackTrace();
            } finally {
                e.onComplete();
            }
        })
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }


    /**
     * type, tagId and page are passed through unchanged. Paging rules are whatever the server
     * applies.
     */
    public void getComicPage(int type, int tagId, int page, Observer<? super ApiResponse<ComicPageBox>> subscriber) {
        ApiClient.getInstance().getComicPage(type, tagId, page)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    public void getComicTags(Observer<? super ApiResponse<ArrayList<ComicTag>>> subscriber) {
        ApiClient.getInstance().getComicTags()
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    public void checkAppUpdateById(int type, Observer<AppUpdataBox> subscriber) {
        ApiClient.getInstance().checkAppUpdateById(type)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }
}
