package unnamed;

import io.reactivex.disposables.Disposable;

import android.app.Activity;

import com.pelvelor.app.appmodel.net.box.RankingBox;

/**
 * Every load path posts a RankingEvent rather than calling the view, and network errors are
 * dropped silently.
 */
public class RankingPresenter extends BasePresenter<RankingView> implements RankingContract {
    public final RankingModel rankingModel;
    public RankingPresenter(Activity activity, RankingView view) {
        super(activity, view);
        rankingModel = new RankingModel();
    }

    @Override
    public void loadRanking(final int start, final boolean isPullTorefresh) {
        rankingModel.loadRanking(start, new RxObserver<ResponseBox<RankingBox>>() {
            @Override
            public void onNext(ResponseBox<RankingBox> rankingBox) {
                // Success is posted only when data is present; a 200 with no data posts nothing.
                if (rankingBox.getCode() == 200) {
                    if (rankingBox.getData() != null) {
                        new RankingEvent(rankingBox.getData(), 200, isPullTorefresh, rankingBox.getMessage(), rankingBox.getData().getComicTotal(), start).post();
                    }
                } else if (rankingBox.getData()!=null){
                    // On a non-200 code the event carries null data and the fixed code 500. The
                    // original code is not kept, and the total still comes from the body.
                    new RankingEvent(null, 500, isPullTorefresh, rankingBox.getMessage(), rankingBox.getData().getComicTotal(), start).post();
                }
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onSubscribe(Disposable d) {
            }
        });

    }

    @Override
    public void refreshRanking(int start, boolean isPullTorefresh) {

        // Same handling as loadRanking; only the model call differs.
        rankingModel.refreshRanking(start, new RxObserver<ResponseBox<RankingBox>>() {
            @Override
            public void onNext(ResponseBox<RankingBox> rankingBox) {
                if (rankingBox.getCode() == 200) {
                    if (rankingBox.getData() != null) {
                        new RankingEvent(rankingBox.getData(), 200, isPullTorefresh, rankingBox.getMessage(), rankingBox.getData().getComicTotal(), start).post();
                    }
                } else if (rankingBox.getData()!=null){
                    new RankingEvent(null, 500, isPullTorefresh, rankingBox.getMessage(), rankingBox.getData().getComicTotal(), start).post();
                }
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onSubscribe(Disposable d) {
            }
        });

    }

    @Override
    public void loadMoreRanking(int start, boolean isPullTorefresh) {
        // Same handling as loadRanking; only the model call differs.
        rankingModel.loadMoreRanking(start, new RxObserver<ResponseBox<RankingBox>>() {
            @Override
            public void onNext(ResponseBox<RankingBox> rankingBox) {
                if (rankingBox.getCode() == 200) {
                    if (rankingBox.getData()!=null) {
                        new RankingEvent(rankingBox.getData(), 200, isPullTorefresh, rankingBox.getMessage(), rankingBox.getData().getComicTotal(), start).post();
                    }
                } else if (rankingBox.getData()!=null){
                    new RankingEvent(null, 500, isPullTorefresh, rankingBox.getMessage(), rankingBox.getData().getComicTotal(), start).post();
                }
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onSubscribe(Disposable d) {
            }
        });
    }
}
