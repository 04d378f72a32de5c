/*
 * getLaunchAd passes the slot straight to AdModel.loadAd and adds nothing else.
 */
package unnamed;

import com.pelvelor.app.appmodel.net.box.ADLuanchBox;

import io.reactivex.Observer;

public class AdApi extends AdModel {
    public void getLaunchAd(int slot, Observer<? super ApiResponse<ADLuanchBox>> observer) {
        loadAd(slot, observer);
    }
}
