/*
 * onBack only calls BasePresenter's goBack; the activity and view go to the base constructor.
 */
package unnamed;

import android.app.Activity;

public class WebviewPresenterImpl extends BasePresenter<WebviewView> implements WebviewPresenter {

    public WebviewPresenterImpl(Activity activity, WebviewView view) {
        super(activity, view);
    }

    @Override
    public void onBack() {
        goBack();
    }
}
