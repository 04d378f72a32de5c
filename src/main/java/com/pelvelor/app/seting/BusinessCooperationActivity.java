/*
 * A mostly static screen with a status-bar spacer, a title and a back arrow. start() opens it
 * without extras. initView styles the status bar through the bound spacer view and then sets the
 * title. The back arrow hands navigation to the presenter built in initPresenter.
 */
package com.pelvelor.app.seting;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelvelor.app.appbase.activity.BaseActivity;

import tggggggh.c.gfg.R;

import unnamed.BusinessCooperationPresenter;
import unnamed.BusinessCooperationPresenterImpl;
import unnamed.BusinessCooperationView;
import unnamed.StatusBarUtils;

/**
 * 商務合作
 *
 */
public class BusinessCooperationActivity extends BaseActivity<BusinessCooperationPresenter> implements BusinessCooperationView {

    public BusinessCooperationActivity() {
    }

    public static void start(Context context) {
        Intent starter = new Intent(context, BusinessCooperationActivity.class);
        context.startActivity(starter);
    }

    @BindView(R.id.v_top)
    public View vTop;
    @BindView(R.id.tv_title)
    public TextView tvtitle;

    @Override
    public void initView() {
        super.initView();
        // vTop must already be bound here, because the status-bar helper works on the spacer view
        // taken from R.id.v_top.
        StatusBarUtils.setTopView(vTop);
        StatusBarUtils.setStatusBar(activity, true, true, true);
        tvtitle.setText("商務合作");

    }

    @Override
    public void initPresenter() {
        // The presenter has to exist before back() can be clicked, because back() calls it without
        // a null check.
        presenter = new BusinessCooperationPresenterImpl(activity, this);
    }

    @OnClick({R.id.img_back})
    public void back() {
        presenter.goBack();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_business_cooperation;
    }
}
