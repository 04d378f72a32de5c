/*
 * Registration screen. onClickRegister checks the trimmed form fields; once they pass, it shows
 * the loading view and hands the username, email, both passwords and the channel to
 * RegisterPresenter. The presenter answers through onRegisterSuccess or onRegisterFailed, and both
 * hide the loading view again. On success the activity posts a UserInfoEvent and passes
 * MainActivity to ActivityStack.finishToActivity. The agreed flag, flipped by onClickAgree, must
 * be true for a request to go out. The @OnClick methods carry no ids; RegisterActivity_ViewBinding
 * wires them to their views.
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

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.pelvelor.app.MainActivity;
import com.pelvelor.app.appbase.activity.BaseActivity;
import com.pelvelor.app.appbase.widget.PFEditTextView;
import com.pelvelor.app.appmodel.net.box.UserBox;
import com.pelvelor.app.webview.WebviewActivity;

import tggggggh.c.gfg.R;

import unnamed.ActivityStack;
import unnamed.ApiConfig;
import unnamed.ChannelUtils;
import unnamed.IRegisterPresenter;
import unnamed.IRegisterView;
import unnamed.RegisterPresenter;
import unnamed.StatusBarUtils;
import unnamed.UserInfoEvent;

public class RegisterActivity  extends BaseActivity<IRegisterPresenter> implements IRegisterView {
    @BindView(R.id.et_login_account)
    public PFEditTextView etLoginAccount;
    @BindView(R.id.et_login_pwd)
    public PFEditTextView etLoginPwd;
    @BindView(R.id.et_login_pwd_again)
    public PFEditTextView etLoginPwdAgain;
    @BindView(R.id.et_login_email)
    public PFEditTextView etLoginEmail;
    @BindView(R.id.im_agree)
    public ImageView imAgree;
    @BindView(R.id.v_top)
    public View vTop;
    @BindView(R.id.tv_title)
    public TextView tv_title;

    /**
     * 是否同意
     */
    public boolean agreed = true;

    public static void start(Context c) {
        // Opens the screen from any Context with a plain Intent that carries no extras.
        c.startActivity(new Intent(c, RegisterActivity.class));
    }

    @Override
    public void initPresenter() {
        mPresenter = new RegisterPresenter(mActivity, this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    public void initView() {
        super.initView();
        StatusBarUtils.fitStatusBar(vTop);
        StatusBarUtils.setStatusBarStyle(mActivity, true, true, true);
        tv_title.setText("賬號註冊");
    }



    @Override
    public void onRegisterSuccess(UserBox userBox) {
        hideLoading();
        new UserInfoEvent(userBox).post();
        ActivityStack.finishToActivity(MainActivity.class, false);
    }



    @Override
    public void onRegisterFailed() {
        hideLoading();
    }



    @OnClick
    public void back() {
        mPresenter.goBack();
    }

    @OnClick
    public void onClickYongHu() {
        // Both agreement links open WebviewActivity on a path appended to ApiConfig.getBaseUrl(),
        // passing a heading text as the third argument.
        WebviewActivity.start(this, ApiConfig.getBaseUrl() + "agreement/userAgreement/mobileServiceAgreement", "用戶協議");
    }

    @OnClick
    public void onClickYinSi() {

        WebviewActivity.start(this, ApiConfig.getBaseUrl() + "agreement/userAgreement/mobilePrivacy", "隱私協議");
    }

    @OnClick
    public void onClickAgree() {
        // The image follows the flag: img_agree_select is shown while agreed is true, and
        // img_agree while it is false.
        if (agreed) {
            agreed = false;
            imAgree.setBackgroundResource(R.mipmap.img_agree);
        } else {
            agreed = true;
            imAgree.setBackgroundResource(R.mipmap.img_agree_select);
        }
    }



    @OnClick
    public void onClickRegister() {
        // trim() drops surrounding spaces, so "  bob  " counts as length 3 and a field of only
        // spaces counts as empty.
        String userName = etLoginAccount.getText().toString().trim();
        String pwd = etLoginPwd.getText().toString().trim();
        String pwdAgain = etLoginPwdAgain.getText().toString().trim();
        String email = etLoginEmail.getText().toString().trim();
        // Checks run in a fixed order and stop at the first failure with a single toast: empty
        // fields, password mismatch, username length, password length, email format, then
        // agreement. Example: user "abc" with matching passwords "abcdef" passes the mismatch
        // check but stops at username length 3 < 6.
        if (TextUtils.isEmpty(userName)) {
            ToastUtils.showShort("用戶名不能為空");
            return;
        }
        if (TextUtils.isEmpty(pwd)) {
            ToastUtils.showShort("密碼不能為空");
            return;
        }
        if (TextUtils.isEmpty(pwdAgain)) {
            ToastUtils.showShort("驗證密碼不能為空");
            return;
        }
        if (TextUtils.isEmpty(email)) {
            ToastUtils.showShort("郵箱不能為空");
            return;
        }
        if (TextUtils.isEmpty(email)) {
            ToastUtils.showShort("郵箱不能為空");
            return;
        }
        if (!pwd.equals(pwdAgain)) {
            ToastUtils.showShort("兩次輸入的密碼不一致");
            return;
        }
        if (userName.length() < 6 || userName.length() > 20) {
            ToastUtils.showShort("賬號長度限制在6到20位");
            return;
        }
        // Only pwd is length-checked, because the mismatch check above has already made pwdAgain
        // equal to it.
        if (pwd.length() < 6 || pwd.length() > 20) {
            ToastUtils.showShort("密碼長度限制在6到20位");
            return;
        }
        if (!RegexUtils.isEmail(email)) {
            ToastUtils.showShort("請輸入正確的郵箱號");
            return;
        }
        if (!agreed) {
            ToastUtils.showShort("請點擊同意按鈕");
            return;
        }
        // Loading is shown only after every check passes, and each presenter callback hides it
        // again.
        showLoading();

        String channel = ChannelUtils.getChannel();
        mPresenter.register(userName, email, pwd, pwdAgain, channel);
    }



}
