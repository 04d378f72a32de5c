/*
 * requestAd is a direct alias of AdModel.loadAd for the given slot and observer.
 */
package unnamed;

import com.pelvelor.app.appmodel.net.box.ADLuanchBox;

import io.reactivex.Observer;

public class AdRequest extends AdModel {
    public void requestAd(int slot, Observer<? super ApiResponse<ADLuanchBox>> observer) {
        loadAd(slot, observer);
    }
}
