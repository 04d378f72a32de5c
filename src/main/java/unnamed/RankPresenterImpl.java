/*
 * Loads the rank data each time loadData runs and passes its three lists to the view. On failure
 * it shows a short toast, and the view keeps what it had.
 */
package unnamed;

import android.app.Activity;

import com.blankj.utilcode.util.ToastUtils;
import com.pelvelor.app.appmodel.net.box.RankBox;

/**
 * Reads the three rankings from the scraped home page (ComicHomeApi.getRank) into the RankView.
 */
public class RankPresenterImpl extends BasePresenter<RankView> implements RankPresenter {

    public RankPresenterImpl(Activity activity, RankView view) {
        super(activity, view);
    }

    @Override
    public void loadData() {
        // Each call makes a new ComicHomeApi, so two loadData calls send two requests.
        new ComicHomeApi().getRank(new Callback<RankBox>() {
            @Override
            public void onSuccess(RankBox box) {
                view.showRankings(box.getPopularity(), box.getTip(), box.getMonthlyTicket());
            }

            @Override
            public void onError(Throwable e) {
                ToastUtils.showShort("數據獲取異常");
            }
        });
    }

    @Override
    public void back() {
        // activity is the one passed to the constructor and held by BasePresenter.
        activity.finish();
    }
}
