package unnamed;

import android.app.Activity;

/**
 * Presenter of the 首頁 tab container; its pages load their own data.
 */
public class MainIndexPresenter extends BasePresenter<MainIndexView> {

    /**
     * Only stores the activity and view; it loads nothing.
     */
    public MainIndexPresenter(Activity activity, MainIndexView view) {
        super(activity, view);
    }
}
