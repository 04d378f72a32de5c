/*
 * Forwards chapter-image and favourite requests to the ApiClient singleton, subscribing on the io
 * scheduler and delivering results to the caller's Observer on the Android main thread. Each
 * method returns nothing, so results and errors reach the caller only through the Observer it
 * passes in.
 */
package unnamed;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import com.pelvelor.app.appmodel.net.box.NewComicImgBox;

public class ComicChapterApi {

    public void getComicImages(int comicId, int chapterId, Observer<ApiResponse<NewComicImgBox>> subscriber) {
        // The request is built from chapterId alone.
        ApiClient.getInstance().getComicImages(chapterId)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }


    public void removeFavorite(int comicId, Observer<ApiResponse<Boolean>> subscriber) {
        ApiClient.getInstance().removeFavorite(comicId)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }


    /**
     * Only the single id is sent, and nothing else is added to the request.
     */
    public void addFavoriteByType(int id, Observer<ApiResponse<Boolean>> subscriber) {
        ApiClient.getInstance().addFavoriteByType(id)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

}
