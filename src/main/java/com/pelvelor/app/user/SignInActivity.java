/*
 * Login screen. onClickLogin checks the trimmed account and password, shows the loading view and
 * passes them with the channel to SignInPresenter. The presenter reports back through
 * onLoginSuccess or onLoginFailed. On success, tokens and member details are written to SpUtils, a
 * UserInfoEvent and a StatusCodeEvent with 200 are posted, and the activity finishes. The get-code
 * button runs a CodeCountDownTimer held in codeTimer, which is replaced on each tap and cancelled
 * in onDestroy. Agreement links, registration and back navigation are passed to the presenter.
 */
package com.pelvelor.app.user;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.pelvelor.app.appbase.activity.BaseActivity;
import com.pelvelor.app.appbase.widget.PFEditTextView;
import com.pelvelor.app.appbase.widget.PFTextView;
import com.pelvelor.app.appmodel.net.box.UserBox;

import tggggggh.c.gfg.R;

import unnamed.ChannelUtils;
import unnamed.CodeCountDownTimer;
import unnamed.ISignInPresenter;
import unnamed.ISignInView;
import unnamed.LoginHelper;
import unnamed.SignInPresenter;
import unnamed.SpUtils;
import unnamed.StatusBarUtils;
import unnamed.StatusCodeEvent;
import unnamed.UserInfoEvent;

public class SignInActivity extends BaseActivity<ISignInPresenter> implements ISignInView {
    @BindView(R.id.et_login_phone)
    public PFEditTextView etLoginPhone;
    @BindView(R.id.et_login_pwd)
    public PFEditTextView etLoginPwd;
    @BindView(R.id.et_code)
    public PFEditTextView etCode;
    @BindView(R.id.bt_get_code)
    public PFTextView btGetCode;
    @BindView(R.id.im_agree)
    public ImageView imAgree;
    @BindView(R.id.v_top)
    public View vTop;
    @BindView(R.id.tv_title)
    public TextView tv_title;

    /**
     * 計時器
     */
    public CodeCountDownTimer codeTimer;

    /**
     * 是否同意
     */
    public boolean agreed = true;

    public static void start2(Context c) {
        // start and launch both forward here, so all three open the same plain Intent without
        // extras.
        c.startActivity(new Intent(c, SignInActivity.class));
    }

    public static void start(Context c) {
        start2(c);
    }

    public static void launch(Context c) {
        start2(c);
    }

    @Override
    public void initPresenter() {
        mPresenter = new SignInPresenter(mActivity, this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_sign_in;
    }

    @Override
    public void initView() {
        super.initView();
        StatusBarUtils.fitStatusBar(vTop);
        StatusBarUtils.setStatusBarStyle(mActivity, true, true, true);
        tv_title.setText("用戶登錄");
        btGetCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An earlier countdown on the button is stopped before a new timer is created for
                // it.
                if (codeTimer != null) {
                    codeTimer.cancel();
                }
                // The tapped view itself is handed to the timer, cast to TextView.
                codeTimer = new CodeCountDownTimer((TextView) v);
                codeTimer.start();
            }
        });
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown that was given the button, so it does not keep running once the
        // activity is destroyed.
        if (codeTimer != null) {
            codeTimer.cancel();
        }
    }

    @Override
    public void onLoginFailed() {
        hideLoading();
    }



    @OnClick
    public void back() {
        mPresenter.goBack();
    }

    @OnClick
    public void clear() {
        // The phone field is cleared only when it holds non-blank text; a field of only spaces is
        // left as it is.
        if (!TextUtils.isEmpty(etLoginPhone.getText().toString().trim())) {
            etLoginPhone.setText("");
        }
    }

    @OnClick
    public void onClickYongHu() {
        mPresenter.showUserAgreement();
    }

    @OnClick
    public void onClickYinSi() {
        mPresenter.showPrivacyPolicy();
    }

    @OnClick
    public void onClickAgree() {
        if (agreed) {
            agreed = false;
            imAgree.setBackgroundResource(R.mipmap.img_agree);
        } else {
            agreed = true;
            imAgree.setBackgroundResource(R.mipmap.img_agree_select);
        }
    }

    @OnClick
    public void onClickLogin() {
        String userName = etLoginPhone.getText().toString().trim();
        String pwd = etLoginPwd.getText().toString().trim();
        if (TextUtils.isEmpty(userName)) {
            ToastUtils.showShort("用戶名不能為空");
            return;
        }
        if (TextUtils.isEmpty(pwd)) {
            ToastUtils.showShort("密碼不能為空");
            return;
        }
        // Uses the same 6 to 20 rule as registration, counted after trimming. For example, "abcde"
        // (5 characters) or a 21-character name gets the length toast.
        if (userName.length() < 6 || userName.length() > 20) {
            ToastUtils.showShort("賬號長度限制在6到20位");
            return;
        }
        if (pwd.length() < 6 || pwd.length() > 20) {
            ToastUtils.showShort("密碼長度限制在6到20位");
            return;
        }
        if (!agreed) {
            ToastUtils.showShort("請點擊同意按鈕");
            return;
        }
        // The loading view stays up until onLoginSuccess or onLoginFailed hides it.
        showLoading();
        String channel = ChannelUtils.getChannel();
        mPresenter.login(userName, pwd, channel);
    }

    @OnClick
    public void onClickRegister() {
        mPresenter.toRegister();
    }



    @Override
    public void onLoginSuccess(UserBox userBox) {
        hideLoading();
        LoginHelper.onLoggedIn(this);

        // Tokens are saved even when member info is null; the user keys below are written only
        // when it is present.
        SpUtils.putString("accessToken", userBox.getAccessToken());
        SpUtils.putString("refreshToken", userBox.getRefreshToken());
        if (userBox.getMemberInfo() != null) {
            SpUtils.putNumber("userId", userBox.getMemberInfo().getId());
            SpUtils.putString("username", userBox.getMemberInfo().getUserAccount());
            SpUtils.putString("userpassword", userBox.getMemberInfo().getUserPwd());

            if (userBox.getMemberInfo().getXmUserVipDTO() != null) {

                // userviptime gets the expiry label plus getVipCloseTimeStr() only when getIsvip()
                // equals 1. Any other value, or a null VIP object, stores the not-opened text.
                if (userBox.getMemberInfo().getXmUserVipDTO().getIsvip() == 1) {
                    SpUtils.putString("userviptime", "到期時間:" + userBox.getMemberInfo().getXmUserVipDTO().getVipCloseTimeStr());
                } else {
                    SpUtils.putString("userviptime", "暫未開通vip");
                }

            } else {
                SpUtils.putString("userviptime", "暫未開通vip");
            }

        }

        new UserInfoEvent(userBox).post();
        // The status event carries code 200, and finish() closes the screen only after both events
        // are posted.
        new StatusCodeEvent(200).post();
        finish();
    }
}
