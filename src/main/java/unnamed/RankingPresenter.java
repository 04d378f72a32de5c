/*
 * Loads the popular, collect and finished rankings through RankingModel, each from a start offset,
 * and turns every response into a RankingEvent. A 200 reply with data posts that data, the comic
 * total taken from it, and code 200. A non-200 reply or a transport error posts null data, total 0
 * and code 500. Each event also carries the isPullTorefresh flag and start unchanged, plus a final
 * number fixed per loader: 1, 2 or 3.
 */
package unnamed;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import android.app.Activity;
import android.content.Context;

import com.pelvelor.app.appmodel.net.box.RankingBox;

/**
 * Every load path posts a RankingEvent rather than calling the view, failures included.
 */
public class RankingPresenter extends BasePresenter<RankingView> implements RankingContract {
    public final RankingModel rankingModel;
    public RankingPresenter(Activity activity, RankingView view) {
        super(activity, view);
        rankingModel = new RankingModel();
    }

    public RankingPresenter(Context context, RankingView view) {
        // The context must be an Activity; any other Context fails this cast with
        // ClassCastException.
        this((Activity) context, view);
    }

    @Override
    public void loadPopularRanking(final int start, final boolean isPullTorefresh) {
        rankingModel.loadPopularRanking(start, new Observer<ResponseBox<RankingBox>>() {
            @Override
            public void onNext(ResponseBox<RankingBox> rankingBox) {
                if (rankingBox.getCode() == 200) {
                    // A 200 reply with null data posts nothing, so no event at all reaches
                    // subscribers for that request.
                    if (rankingBox.getData() != null) {
                        // The trailing 1 is what separates these events from those of
                        // loadCollectRanking, which passes 2, and loadFinishedRanking, which
                        // passes 3.
                        new RankingEvent(rankingBox.getData(), 200, isPullTorefresh, rankingBox.getMessage(), rankingBox.getData().getComicTotal(), start, 1).post();
                    }
                } else {
                    // On a non-200 code the event carries null data and the fixed code 500. The
                    // original code is not kept.
                    new RankingEvent(null, 500, isPullTorefresh, rankingBox.getMessage(), 0, start, 1).post();
                }
            }

            @Override
            public void onError(Throwable e) {
                // Transport failures use a fixed message instead of the exception text, and the
                // exception itself is discarded.
                new RankingEvent(null, 500, isPullTorefresh, "數據獲取異常", 0, start, 1).post();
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
    public void loadCollectRanking(int start, boolean isPullTorefresh) {

        // Same handling as loadPopularRanking; only the model call differs.
        rankingModel.loadCollectRanking(start, new Observer<ResponseBox<RankingBox>>() {
            @Override
            public void onNext(ResponseBox<RankingBox> rankingBox) {
                if (rankingBox.getCode() == 200) {
                    if (rankingBox.getData() != null) {
                        // Same event shape as the popular ranking, tagged 2.
                        new RankingEvent(rankingBox.getData(), 200, isPullTorefresh, rankingBox.getMessage(), rankingBox.getData().getComicTotal(), start, 2).post();
                    }
                } else {
                    new RankingEvent(null, 500, isPullTorefresh, rankingBox.getMessage(), 0, start, 2).post();
                }
            }

            @Override
            public void onError(Throwable e) {
                // A failure here posts the same fixed message, tagged 2.
                new RankingEvent(null, 500, isPullTorefresh, "數據獲取異常", 0, start, 2).post();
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
    public void loadFinishedRanking(int start, boolean isPullTorefresh) {
        // Same handling as loadPopularRanking; only the model call differs.
        rankingModel.loadFinishedRanking(start, new Observer<ResponseBox<RankingBox>>() {
            @Override
            public void onNext(ResponseBox<RankingBox> rankingBox) {
                if (rankingBox.getCode() == 200) {
                    if (rankingBox.getData()!=null) {
                        // Same event shape as the popular ranking, tagged 3.
                        new RankingEvent(rankingBox.getData(), 200, isPullTorefresh, rankingBox.getMessage(), rankingBox.getData().getComicTotal(), start, 3).post();
                    }
                } else {
                    new RankingEvent(null, 500, isPullTorefresh, rankingBox.getMessage(), 0, start, 3).post();
                }
            }

            @Override
            public void onError(Throwable e) {
                // A failure here posts the same fixed message, tagged 3.
                new RankingEvent(null, 500, isPullTorefresh, "數據獲取異常", 0, start, 3).post();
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
