package unnamed;

/** Cancels the request a ResponseObserver is subscribed to. */
public interface RequestHandle {
    /**
     * A single method, so a lambda or a method reference such as Disposable::dispose fits.
     */
    void dispose();
}
