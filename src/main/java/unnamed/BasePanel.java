/*
 * Gives panels a lazily built view: a subclass supplies a layout id or overrides onCreateView, and
 * the first getView builds and caches it. The context and the presenter are each stored under two
 * field names holding the same value. onDestroy releases the ButterKnife binding, and the other
 * lifecycle calls do nothing unless overridden.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * A screen part with its own layout, bound with ButterKnife. The view is built on the first
 * getView(): layout, bind, then initView, initAdapter, initListener.
 */
public abstract class BasePanel<P> implements LifecycleComponent {
    public Context context;
    public Context mContext;
    public LayoutInflater inflater;
    public View rootView;
    public P mPresenter;
    public P presenter;
    public String title;
    public Unbinder unbinder;

    public BasePanel(Context context) {
        this(context, null);
    }

    public BasePanel(Context context, P presenter) {
        this.context = context;
        this.mContext = context;
        this.mPresenter = presenter;
        this.presenter = presenter;
        // A null context leaves inflater null; onCreateView then fails unless getLayoutId() stays
        // 0.
        if (context != null) {
            inflater = LayoutInflater.from(context);
        }
    }

    @Override
    public View getView() {
        // If rootView is still null after the hooks, the next getView repeats the whole build.
        if (rootView == null) {
            rootView = onCreateView();
            // Binding is skipped when onCreateView returns null; a rootView that initView creates
            // itself is then never bound.
            if (rootView != null) {
                unbinder = ButterKnife.bind(this, rootView);
            }
            initView();
            initAdapter();
            initListener();
        }
        return rootView;
    }

    /**
     * The panel's view before binding; null when initView builds rootView itself.
     */
    public View onCreateView() {
        return getLayoutId() == 0 ? null : inflater.inflate(getLayoutId(), null);
    }

    public int getLayoutId() {
        return 0;
    }

    public void initView() {
    }

    public void initAdapter() {
    }

    public void initListener() {
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public void onSaveState(Bundle bundle) {
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onDestroy() {
        // Nulling the unbinder turns a second onDestroy into a no-op. rootView is kept, so a later
        // getView returns the same, now unbound view.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    public void onLowMemory() {
    }

    @Override
    public void onBackPressed() {
    }
}
