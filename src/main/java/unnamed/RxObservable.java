package unnamed;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;

/** Observable.create for callers that give no type argument (raw, so any observer subscribes). */
@SuppressWarnings({"rawtypes", "unchecked"})
public class RxObservable {
    public static Observable create(ObservableOnSubscribe source) {
        return Observable.create(source);
    }
}
