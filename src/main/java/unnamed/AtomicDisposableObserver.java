package unnamed;

import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.util.EndConsumerHelper;

/**
 * An {@link  Observer} which also implements the {@link Disposable} interface.
 *
 * <p>The following methods are final:
 * <ul>
 * <li>{@link #onSubscribe(Disposable)}</li>
 * <li>{@link #dispose()}</li>
 * </ul>
 * Use the {@link #onStart()} to perform any initialization work.
 *
 * @param <T> the value type.
 */
public abstract class AtomicDisposableObserver<T> implements Observer<T>, Disposable {

    /**
     * Holds the single upstream, set at most once through setOnce.
     */
    public final AtomicReference<Disposable> upstream = new AtomicReference<Disposable>();

    public AtomicDisposableObserver() {
    }

    @Override
    public final void onSubscribe(Disposable d) {
        // onStart runs only when the upstream was accepted, so a repeated onSubscribe never calls
        // it twice.
        if (EndConsumerHelper.setOnce(this.upstream, d, getClass())) {
            onStart();
        }
    }

    /**
     * Called once the single upstream Disposable is set via onSubscribe.
     */
    public void onStart() {
    }

    @Override
    public final void dispose() {
        // Disposes whatever upstream currently holds, even if onSubscribe has not run yet.
        DisposableHelper.dispose(upstream);
    }

    @Override
    public final boolean isDisposed() {
        return upstream.get() == DisposableHelper.DISPOSED;
    }
}
