/*
 * Uses ComicHomeApi for the home page and reports results by posting an event rather than calling
 * IndexView. A screen therefore gets the page from the posted IndexDataEvent.
 */
package unnamed;

import android.app.Activity;

import com.pelvelor.app.appmodel.net.box.IndexBox;
import com.pelvelor.app.appmodel.net.req.ReqToBanner;

/**
 * Loads the home page and posts it as an IndexDataEvent; a request that gets no reply posts code
 * 500 without a box.
 */
public class IndexPresenterImpl extends BasePresenter<IndexView> implements IndexPresenter {

    public IndexPresenterImpl(Activity activity, IndexView view) {
        super(activity, view);
    }

    @Override
    public void loadData() {
        new ComicHomeApi().getIndex(new Callback<ApiResponse<IndexBox>>() {
            @Override
            public void onSuccess(ApiResponse<IndexBox> response) {
                // Every reply is posted as is, box and code both; a non-200 code is not filtered
                // here.
                new IndexDataEvent(response.getData(), response.getCode()).post();
            }

            @Override
            public void onError(Throwable e) {
                new IndexDataEvent(null, 500).post();
            }
        });
    }

    @Override
    public void reportBannerClick(int bannerId) {
        // Reports the banner tap and ignores the reply; errors are swallowed too.
        BaseApi.call(BaseApi.api().reportBanner(new ReqToBanner(bannerId)), new Callback<ApiResponse<Boolean>>() {
            @Override
            public void onError(Throwable e) {
            }
        });
    }
}
