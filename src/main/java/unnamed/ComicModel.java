/*
 * Makes each details and reader request by passing the matching API call and the caller's observer
 * to BaseApi.call, with no state of its own. All three unlock routes use one endpoint and differ
 * only by the text key they send: "app", "ad" or "vip".
 */
package unnamed;

import com.pelvelor.app.appmodel.net.box.ComicImgBox;
import com.pelvelor.app.appmodel.net.box.DownAppBox;
import com.pelvelor.app.appmodel.net.box.NewDetailsBox;
import com.pelvelor.app.appmodel.net.req.ReqCollect;
import com.pelvelor.app.appmodel.net.req.ReqLog;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observer;

/** Details and reader calls. Unlock requests are decided by the server. */
public class ComicModel extends BaseApi {

    public void unlockByApp(Observer<? super ApiResponse<Boolean>> observer) {
        call(api().unlock("app"), observer);
    }

    public void upgradeVip(Observer<? super ApiResponse<Boolean>> observer) {
        call(api().unlock("ad"), observer);
    }

    public void unlockVip(Observer<? super ApiResponse<Boolean>> observer) {
        call(api().unlock("vip"), observer);
    }

    /**
     * Both lists and flags go in one ReqCollect body. The shelf passes collectionType 0 and
     * operationType 1 to remove comics.
     */
    public void addCollection(List<Integer> ids, int collectionType, int operationType, Observer<? super ApiResponse<Boolean>> observer) {
        call(api().addCollection(new ReqCollect(ids, collectionType, operationType)), observer);
    }

    public void getComicImgList(int comicId, Observer<? super ApiResponse<ArrayList<ComicImgBox>>> observer) {
        call(api().getComicImgList(comicId), observer);
    }

    /**
     * Unlike the other calls, this reply is a bare NewDetailsBox without an ApiResponse wrapper,
     * so there is no code for observers to check.
     */
    public void getComicDetails(int comicId, Observer<? super NewDetailsBox> observer) {
        call(api().getComicDetails(comicId), observer);
    }

    public void reportVisit(int comicId, Observer<? super ApiResponse<Boolean>> observer) {
        call(api().reportVisit(new ReqLog(comicId)), observer);
    }

    /** The details screen's membership request after the reward ad (the reader's upgradeVip). */
    public void getMemberInfo(Observer<? super ApiResponse<Boolean>> observer) {
        // This sends the same "ad" unlock request as upgradeVip.
        call(api().unlock("ad"), observer);
    }

    public void getAppConfig(Observer<? super ApiResponse<DownAppBox>> observer) {
        call(api().getAppConfig(), observer);
    }

    public void getRecommendList(Observer<? super ApiResponse<ArrayList<NewDetailsBox.ComicDTO>>> observer) {
        call(api().getRecommendList(), observer);
    }
}
