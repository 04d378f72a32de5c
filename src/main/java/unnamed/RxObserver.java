package unnamed;

public interface RxObserver<T> extends io.reactivex.Observer<T> {}
