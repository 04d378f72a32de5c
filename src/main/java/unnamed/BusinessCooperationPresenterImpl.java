/*
 * Holds the activity and view for the business cooperation screen through BasePresenter and adds
 * no behaviour of its own.
 */
package unnamed;

import android.app.Activity;

public class BusinessCooperationPresenterImpl extends BasePresenter<BusinessCooperationView> implements BusinessCooperationPresenter {

    public BusinessCooperationPresenterImpl(Activity activity, BusinessCooperationView view) {
        super(activity, view);
    }
}
