package unnamed;

public final class ScalarSource<T> extends Single<T> {
    public final T value;

    /**
     * The source is not kept; only the value is stored.
     */
    public ScalarSource(ObservableSource<? extends T> source, T value) {
        this.value = value;
    }
}
