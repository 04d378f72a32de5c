/*
 * Builds its view lazily: the first getView runs initView and then initRefreshLayout, and later
 * calls return the cached rootView. If initView leaves rootView null, getView returns null and
 * runs both hooks again on the next call.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

/**
 * A view part that builds rootView in initView(); built on the first getView().
 */
public abstract class BaseLayoutView {
    public Context context;
    public LayoutInflater inflater;
    public View rootView;

    public BaseLayoutView(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    public View getView() {
        if (rootView == null) {
            initView();
            initRefreshLayout();
        }
        return rootView;
    }

    public abstract void initView();

    public void initRefreshLayout() {
    }

    public void onDetach() {
    }
}
