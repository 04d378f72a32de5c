/*
 * Gives every screen one fixed startup order and passes the Activity lifecycle on to its panels.
 * Subclasses override only the empty hooks they need. Every panel or tab added through addPanel,
 * addPanels or addTabs goes into one LifecycleGroup, which then receives start, resume, pause,
 * stop, saved state, low memory, back press and destroy. The presenter, the Activity and the
 * Context are each kept under two names, so subclasses written against either name see the same
 * object.
 */
package com.pelvelor.app.appbase.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import unnamed.LifecycleComponent;
import unnamed.LifecycleGroup;
import unnamed.LoadingManager;

/**
 * Base of the app's screens. onCreate runs: the bundle hook (initBundle / initBeforeView /
 * onInit), setContentView(getLayoutId()) + ButterKnife.bind, createPresenter/initPresenter,
 * initPanels/initTabs, initView/initViews, initAdapter, initData, initListener. Panels and tabs
 * get the screen's lifecycle calls.
 */
public abstract class BaseActivity<P> extends AppCompatActivity {
    /**
     * Set by createPresenter or initPresenter under either name; onCreate then copies whichever
     * one is non-null into the other, so both names hold the same presenter afterwards.
     */
    public P presenter;
    public P mPresenter;
    public Activity activity;
    public Activity mActivity;
    public Context context;
    public Context mContext;
    public Unbinder unbinder;
    /** Panels and tabs of this screen (one holder under both names). */
    public final LifecycleGroup mPageManager = new LifecycleGroup();
    public final LifecycleGroup mTabHolder = mPageManager;
    public RecyclerView contentView;

    public abstract int getLayoutId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assigned before any hook runs, so initBundle and onInit can already use the context
        // fields.
        activity = mActivity = this;
        context = mContext = this;
        initBundle(savedInstanceState);
        initBeforeView(savedInstanceState);
        onInit(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks up the annotated views in
        // it; every hook after this line can rely on bound views.
        setContentView(getLayoutId());
        unbinder = ButterKnife.bind(this);
        createPresenter();
        initPresenter();
        // The copy only fills a null; if the two names were given different presenters, each keeps
        // its own.
        if (mPresenter == null) mPresenter = presenter;
        if (presenter == null) presenter = mPresenter;
        initPanels();
        initTabs();
        initView();
        initViews();
        initAdapter();
        initData();
        initListener();
    }

    public void initBundle(Bundle savedInstanceState) {
    }

    public void initBeforeView(Bundle savedInstanceState) {
    }

    public void onInit(Bundle savedInstanceState) {
    }

    public void createPresenter() {
    }

    public void initPresenter() {
    }

    public void initPanels() {
    }

    public void initTabs() {
    }

    public void initView() {
    }

    public void initViews() {
    }

    public void initAdapter() {
    }

    public void initData() {
    }

    public void initListener() {
    }

    public void addPanel(LifecycleComponent panel) {
        mPageManager.addComponents(panel);
    }

    public void addPanels(LifecycleComponent[] panels) {
        mPageManager.addComponents(panels);
    }

    public void addTabs(LifecycleComponent[] tabs) {
        mPageManager.addComponents(tabs);
    }

    @SuppressWarnings("unchecked")
    public <T extends LifecycleComponent> T getTab(int index) {
        return (T) mPageManager.getComponent(index);
    }

    public View getPanelView(int index) {
        return mPageManager.getComponentView(index);
    }

    /**
     * The view of panel index; a screen without panels gets a plain list whose adapter
     * setContentAdapter sets.
     */
    public View createPanel(int index) {
        // An index below the panel count returns that panel's view. Any other index, including
        // every index on a screen with no panels, builds a fresh vertical RecyclerView and stores
        // it in contentView, replacing any earlier one.
        if (index < mPageManager.getComponents().size()) {
            return getPanelView(index);
        }
        contentView = new RecyclerView(this);
        contentView.setLayoutManager(new LinearLayoutManager(this));
        return contentView;
    }

    /**
     * Needs createPanel to have built contentView first; the adapter goes to the most recently
     * built list.
     */
    public void setContentAdapter(RecyclerView.Adapter<?> adapter) {
        contentView.setAdapter(adapter);
    }

    public void showLoading() {
        LoadingManager.getInstance().show(this);
    }

    public void hideLoading() {
        LoadingManager.getInstance().dismiss(this);
    }

    public void showToast(String message) {
        ToastUtils.showShort(message);
    }

    public void showMessage(String message) {
        ToastUtils.showShort(message);
    }

    @Override
    protected void onStart() {
        super.onStart();
        mPageManager.start();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mPageManager.resume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mPageManager.pause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        mPageManager.stop();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mPageManager.saveState(outState);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mPageManager.onLowMemory();
    }

    @Override
    public void onBackPressed() {
        // Panels see the back press before the Activity handles it, and super is always called
        // afterwards.
        mPageManager.onBackPressed();
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // The loading dialog is dismissed and the panels destroyed while the Activity is still
        // alive; unbinder is nulled so the views are not unbound a second time.
        hideLoading();
        mPageManager.destroy();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroy();
    }
}
