package unnamed;

import com.pelvelor.app.appmodel.net.box.NewComicImgBox;

/**
 * Chapter and favorite requests. Results arrive on the main thread.
 */
public class ComicChapterApi {

    public void getComicImages(int comicId, int chapterId, RxObserver<ApiResponse<NewComicImgBox>> subscriber) {
        // The request is built from chapterId alone.
        ApiClient.getInstance().getComicImages(chapterId)
                .subscribeOn(RxSchedulers.background())
                .unsubscribeOn(RxSchedulers.background())
                .observeOn(RxAndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }


    public void removeFavorite(int comicId, RxObserver<ApiResponse<Boolean>> subscriber) {
        ApiClient.getInstance().removeFavorite(comicId)
                .subscribeOn(RxSchedulers.background())
                .unsubscribeOn(RxSchedulers.background())
                .observeOn(RxAndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }


    public void addFavoriteByType(int id, RxObserver<ApiResponse<Boolean>> subscriber) {
        ApiClient.getInstance().addFavoriteByType(id)
                .subscribeOn(RxSchedulers.background())
                .unsubscribeOn(RxSchedulers.background())
                .observeOn(RxAndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

}
