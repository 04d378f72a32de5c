/*
 * Settings screen. initView fits the status bar to vTop and sets the title and the three row
 * labels. The no-argument public methods are click handlers: two open ModifyInfoActivity in mode 1
 * or 2, one opens FeedbackActivity, and two open a WebviewActivity on an agreement page under the
 * current base URL.
 */
package com.pelvelor.app.seting;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.pelvelor.app.appbase.activity.BaseActivity;
import com.pelvelor.app.webview.WebviewActivity;

import tggggggh.c.gfg.R;

import unnamed.ApiConfig;
import unnamed.StatusBarUtils;

/**
 * 設置: the account rows (修改賬號, 修改密碼, 問題反饋) and the two agreements. Its views are bound by
 * SettingActivity_ViewBinding.
 */
public class SettingActivity extends BaseActivity<Object> {

    /**
     * These stay null until the binding runs, and initView uses all of them.
     */
    public View vTop;
    public TextView tvM1;
    public TextView tvM2;
    public TextView tvM3;
    public TextView tv_title;

    public static void start(Context context) {
        Intent starter = new Intent(context, SettingActivity.class);
        context.startActivity(starter);
    }

    @Override
    public void initView() {
        super.initView();
        StatusBarUtils.setTopView(vTop);
        StatusBarUtils.setStatusBar(activity, true, true, true);
        tv_title.setText("設置");
        tvM1.setText("修改賬號");
        tvM2.setText("修改密碼");
        tvM3.setText("問題反饋");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }

    /** The title tap: nothing more is known of it than the binding. */
    public void setting() {
    }

    public void back() {
        finish();
    }

    public void modifyAccount() {
        // Mode 1 is the account row (tvM1); modifyPassword uses mode 2 for tvM2.
        ModifyInfoActivity.start(this, 1);
    }

    public void modifyPassword() {
        ModifyInfoActivity.start(this, 2);
    }

    public void feedback() {
        FeedbackActivity.start(this);
    }

    public void userAgreement() {
        // The URL is built at tap time, so a changed base URL takes effect without restarting the
        // screen.
        WebviewActivity.start(this, ApiConfig.getBaseUrl() + "agreement/userAgreement/mobileServiceAgreement", "用戶協議");
    }

    public void privacyAgreement() {
        WebviewActivity.start(this, ApiConfig.getBaseUrl() + "agreement/userAgreement/mobilePrivacy", "隱私協議");
    }
}
