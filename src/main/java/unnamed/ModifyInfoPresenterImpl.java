/*
 * Adds nothing of its own; goBack is inherited from BasePresenter, since this class does not
 * declare it.
 */
package unnamed;

import android.app.Activity;

public class ModifyInfoPresenterImpl extends BasePresenter<ModifyInfoView> implements ModifyInfoPresenter {

    public ModifyInfoPresenterImpl(Activity activity, ModifyInfoView view) {
        super(activity, view);
    }
}
