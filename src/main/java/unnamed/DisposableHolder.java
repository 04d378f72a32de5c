package unnamed;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/** A set of subscriptions disposed together (hands on to CompositeDisposable). */
public class DisposableHolder {
    private final CompositeDisposable set = new CompositeDisposable();

    public void add(Disposable d) {
        set.add(d);
    }

    public void dispose() {
        // Uses clear, not dispose, so the holder still takes new subscriptions afterwards.
        set.clear();
    }
}
