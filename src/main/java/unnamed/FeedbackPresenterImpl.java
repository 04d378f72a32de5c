/*
 * Ties the feedback screen's view and activity to BasePresenter, adding nothing of its own.
 */
package unnamed;

import android.app.Activity;

public class FeedbackPresenterImpl extends BasePresenter<FeedbackView> implements FeedbackPresenter {

    public FeedbackPresenterImpl(Activity activity, FeedbackView view) {
        super(activity, view);
    }
}
