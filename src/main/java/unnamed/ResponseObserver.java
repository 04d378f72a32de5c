package unnamed;

/** An Observer that receives a RequestHandle in place of a Disposable. */
public interface ResponseObserver<T> extends io.reactivex.Observer<T> {
    void onSubscribe(RequestHandle handle);

    @Override
    default void onSubscribe(io.reactivex.disposables.Disposable d) {
        // Wraps the Disposable in a lambda, so dispose on the handle cancels the underlying
        // subscription.
        onSubscribe(d::dispose);
    }
}
