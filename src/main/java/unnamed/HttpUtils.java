/*
 * Disposes one subscription or each one in a collection, doing nothing when given null.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

public class HttpUtils {
    /** Cancels a presenter's pending requests. */
    public static void cancel(Disposable disposables) {
        if (disposables != null) disposables.dispose();
    }

    public static void cancel(Iterable<? extends Disposable> disposables) {
        if (disposables != null) for (Disposable d : disposables) d.dispose();
    }
}
