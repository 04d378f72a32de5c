package unnamed;

import io.reactivex.Observer;

import com.pelvelor.app.appmodel.net.box.NewComicImgBox;

/**
 * Chapter and favorite requests. Results arrive on the main thread.
 */
public class ComicChapterApi {

    public void getComicImages(int comicId, int chapterIndex, Observer<ApiResponse<NewComicImgBox>> subscriber) {
        // The request is built from chapterIndex alone.
        ApiClient.getInstance().getComicImages(chapterIndex)
                .subscribeOn(RxSchedulers.background())
                .unsubscribeOn(RxSchedulers.background())
                .observeOn(RxAndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }


    public void removeFavorite(int comicId, Observer<ApiResponse<Boolean>> subscriber) {
        ApiClient.getInstance().removeFavorite(comicId)
                .subscribeOn(RxSchedulers.background())
                .unsubscribeOn(RxSchedulers.background())
                .observeOn(RxAndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }


    public void addFavoriteByType(int id, Observer<ApiResponse<Boolean>> subscriber) {
        ApiClient.getInstance().addFavoriteByType(id)
                .subscribeOn(RxSchedulers.background())
                .unsubscribeOn(RxSchedulers.background())
                .observeOn(RxAndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

}
