package unnamed;

public class RxSchedulers {
    public static io.reactivex.Scheduler background() {
        return io.reactivex.schedulers.Schedulers.io();
    }
}
