package unnamed;

import com.pelvelor.app.appmodel.net.req.Objkey;

import io.reactivex.Observer;

/** Redeems an activation code (the server decides). */
public class ActivationModel extends BaseApi {
    public void activate(String code, Observer<? super ApiResponse<Object>> observer) {
        call(api().activate(new Objkey(code)), observer);
    }
}
