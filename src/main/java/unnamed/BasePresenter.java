package unnamed;

import android.app.Activity;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Base of the presenters: holds the screen and its view, and the requests still running, which
 * onDestroy cancels.
 */
public class BasePresenter<V> {
    public Activity activity;
    public V view;
    public final CompositeDisposable disposables = new CompositeDisposable();

    public BasePresenter(Activity activity, V view) {
        this.activity = activity;
        this.view = view;
    }

    public void onDestroy() {
        // clear() cancels the running requests but leaves the container open, so requests started
        // later are tracked again.
        disposables.clear();
    }

    /** Closes the screen (the back button). */
    public void goBack() {
        activity.finish();
    }

    /**
     * A request's result: onNext hands the value to onSuccess; the request is cancelled with the
     * presenter.
     */
    public abstract class Callback<T> implements Observer<T> {

        @Override
        public void onSubscribe(Disposable d) {
            // Tracked from subscription, so onDestroy cancels the request even before its first
            // value.
            disposables.add(d);
        }

        @Override
        public void onNext(T t) {
            // Each callback handles onError itself.
            onSuccess(t);
        }

        public void onSuccess(T t) {
        }

        @Override
        public void onComplete() {
        }
    }
}
