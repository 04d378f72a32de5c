package unnamed;

import com.pelvelor.app.appmodel.net.box.ADLuanchBox;

import java.util.ArrayList;

import io.reactivex.Observer;

/** All ads of a slot (9: pages inside a chapter). */
public class AdRepository extends BaseApi {
    public void getAds(int slot, Observer<? super ApiResponse<ArrayList<ADLuanchBox>>> observer) {
        call(api().getAds(slot), observer);
    }
}
