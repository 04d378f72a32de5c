package unnamed;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/** Base of the API wrappers: runs a call on the io scheduler and answers on the main thread. */
public class BaseApi {
    public static ApiClient api() {
        return ApiClient.getInstance();
    }

    public static <T> void call(Observable<T> request, Observer<? super T> observer) {
        // The request and its disposal run on io threads. The observer's callbacks come on the
        // main thread, so they may touch views.
        request.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
}
