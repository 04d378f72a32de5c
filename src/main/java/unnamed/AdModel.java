package unnamed;

import com.pelvelor.app.appmodel.net.box.ADLuanchBox;

import io.reactivex.Observer;

/** The ad for a slot (2 popup, 5 reader top, 6 membership, 7 activation, 10 reader sides). */
public class AdModel extends BaseApi {
    public void loadAd(int slot, Observer<? super ApiResponse<ADLuanchBox>> observer) {
        call(api().getAd(slot), observer);
    }
}
