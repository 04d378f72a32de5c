package unnamed;

import com.pelvelor.app.appmodel.net.box.ADLuanchBox;

import io.reactivex.Observer;

/** Fetches the ad of the activation-code dialog's slot. */
public class ActivateApi extends AdModel {
    public void request(int slot, Observer<? super ApiResponse<ADLuanchBox>> observer) {
        loadAd(slot, observer);
    }
}
