/*
 * Inflates the subclass layout, binds its ButterKnife fields to the fragment, then runs the setup
 * hooks and forwards each lifecycle call to mPageManager so that added pages and panels follow the
 * fragment. Paired fields (mPresenter and presenter, the three activity fields, the three context
 * fields) hold the same objects so subclasses may use any of the names. Lazy loading is gated by
 * lazyLoaded and mRootView, and onDestroyView resets both, so a view rebuilt after destruction
 * loads again when it is next shown.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of the tab fragments. After the layout is inflated and bound the hooks run in this order:
 * initState, createPresenter/initPresenter, initPanels/initPages, initView, initListener,
 * initData. The lazy hook (lazyLoad / onLazyLoad / loadData) runs once per view, when the
 * fragment is first shown.
 */
public abstract class BaseFragment<P> extends Fragment {
    /**
     * mPresenter and presenter end up equal after onViewCreated when a hook sets only one of them:
     * the set one is copied into the null one.
     */
    public P mPresenter;
    public P presenter;
    public FragmentActivity mActivity;
    public FragmentActivity activity;
    public FragmentActivity hostActivity;
    public Context mContext;
    public Context context;
    public Context hostContext;
    public View mRootView;
    public Unbinder unbinder;
    /** Pages and panels of this fragment; they get its lifecycle calls. */
    public final LifecycleGroup mPageManager = new LifecycleGroup();
    public boolean lazyLoaded;

    public abstract int getLayoutId();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Set in onAttach, before any view exists, so every setup hook can rely on these fields.
        this.mContext = this.context = this.hostContext = context;
        this.mActivity = this.activity = this.hostActivity = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootView = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, mRootView);
        return mRootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initState(savedInstanceState);
        createPresenter();
        initPresenter();
        // Runs after both presenter hooks, so a presenter assigned under either name is visible
        // under both before initPanels and the later hooks.
        if (mPresenter == null) mPresenter = presenter;
        if (presenter == null) presenter = mPresenter;
        initPanels();
        initPages();
        initView();
        initListener();
        initRefreshListener();
        initData();
        initData(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        mPageManager.start();
    }

    @Override
    public void onResume() {
        super.onResume();
        mPageManager.resume();
        // The lazy load needs the fragment both resumed and visible. This call covers becoming
        // visible before resuming, and setUserVisibleHint covers becoming visible after resuming.
        if (getUserVisibleHint()) {
            fireLazyLoad();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isResumed()) {
            fireLazyLoad();
        }
    }

    public void fireLazyLoad() {
        // A null mRootView means the view is not built yet or is already destroyed, so a visible
        // hint outside that window loads nothing. lazyLoaded keeps the three hooks to one run per
        // view.
        if (lazyLoaded || mRootView == null) {
            return;
        }
        // Set before the hooks run, so a hook that causes another visibility or resume call does
        // not run the load a second time.
        lazyLoaded = true;
        lazyLoad();
        onLazyLoad();
        loadData();
    }

    @Override
    public void onPause() {
        super.onPause();
        mPageManager.pause();
    }

    @Override
    public void onStop() {
        super.onStop();
        mPageManager.stop();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mPageManager.saveState(outState);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mPageManager.onLowMemory();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pages are destroyed and views unbound before mRootView is cleared. Resetting lazyLoaded
        // lets the next view load lazily again.
        mPageManager.destroy();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        mRootView = null;
        lazyLoaded = false;
    }

    public void addPanel(LifecycleComponent panel) {
        mPageManager.addComponents(panel);
    }

    public void addPages(LifecycleComponent... pages) {
        mPageManager.addComponents(pages);
    }

    public View getPanelView(int index) {
        return mPageManager.getComponentView(index);
    }

    public Activity getHostActivity() {
        return getActivity();
    }

    public FragmentActivity getHostContext() {
        return getActivity();
    }

    /**
     * Both go through getActivity(), which is null while the fragment is detached.
     */
    public void showLoading() {
        LoadingManager.getInstance().show(getActivity());
    }

    public void hideLoading() {
        LoadingManager.getInstance().dismiss(getActivity());
    }

    public void initState(Bundle savedInstanceState) {
    }

    public void createPresenter() {
    }

    public void initPresenter() {
    }

    public void initPanels() {
    }

    public void initPages() {
    }

    public void initView() {
    }

    public void initListener() {
    }

    public void initRefreshListener() {
    }

    public void initData() {
    }

    public void initData(Bundle savedInstanceState) {
    }

    public void lazyLoad() {
    }

    public void onLazyLoad() {
    }

    public void loadData() {
    }
}
