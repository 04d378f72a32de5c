/*
 * Drives the user/settings screen: it shows account, password and VIP status, and opens the
 * settings, feedback, business and activation flows. Member data comes from the presenter, which
 * loadMemberInfo starts on every resume and on RefreshEvent, ActivateSuccessEvent or a
 * VipStatusEvent with code 200. Results return through the UserView callbacks and are drawn by
 * showMemberInfo or showLoggedOutState. EventBus registration starts in initData and ends in
 * onDestroy. Code redemption reports through a posted ResultEvent, which this same fragment
 * receives on the main thread to hide loading and show the outcome.
 */
package com.pelvelor.app.user;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.pelvelor.app.MainActivity;
import com.pelvelor.app.appmodel.net.box.ADLuanchBox;
import com.pelvelor.app.appmodel.net.box.UserBox;
import com.pelvelor.app.member.MemberActivity;
import com.pelvelor.app.seting.BusinessCooperationActivity;
import com.pelvelor.app.seting.FeedbackActivity;
import com.pelvelor.app.seting.ModifyInfoActivity;

import tggggggh.c.gfg.R;

import unnamed.ActivateApi;
import unnamed.ActivateSuccessEvent;
import unnamed.ActivationDialog;
import unnamed.AdDialog;
import unnamed.AppConfig;
import unnamed.AppNavigator;
import unnamed.BaseFragment;
import unnamed.ClickGuard;
import unnamed.DateUtils;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import org.greenrobot.eventbus.EventBus;
import unnamed.LoginManager;
import unnamed.LoginPromptDialog;
import unnamed.LogoutEvent;
import unnamed.RedeemApi;
import unnamed.RefreshEvent;
import unnamed.ResponseBox;
import unnamed.ResultEvent;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import unnamed.UserPresenter;
import unnamed.UserPresenterImpl;
import unnamed.UserView;
import unnamed.VipStatusEvent;

@SuppressLint("NonConstantResourceId")
public class UserFragment extends BaseFragment<UserPresenter> implements UserView {

    /**
     * Login entry row: clicks reach goLogin. It is disabled once member info is shown and enabled
     * again in the logged-out state.
     */
    @BindView(R.id.cl_gologin)
    public ConstraintLayout clGologin;
    @BindView(R.id.tv_login_register)
    public TextView tvLoginRegister;
    @BindView(R.id.tv_pwd)
    public TextView tvPwd;
    @BindView(R.id.tv_name)
    public TextView tvName;
    /**
     * Logout row, visible only while member info is displayed.
     */
    @BindView(R.id.tv_logout)
    public LinearLayout tvLogout;
    @BindView(R.id.img_viptag)
    public ImageView imgViptag;
    @BindView(R.id.tv_go_vip)
    public TextView tvGoVip;
    @BindView(R.id.ll_set)
    public LinearLayout llSet;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    /**
     * Activation row. Its visibility is decided once in initData from AppConfig.
     */
    @BindView(R.id.ll_jihuo)
    public LinearLayout ll_jihuo;
    /**
     * Created only for the logged-in-elsewhere case. onMemberInfoLoaded dismisses it, but the
     * field is kept afterwards.
     */
    public LoginPromptDialog remoteLoginDialog;
    @Override
    public void onResume() {
        super.onResume();
        presenter.loadMemberInfo();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_4;
    }

    @Override
    public void initData() {
        super.initData();
        // EventBus throws if the same subscriber registers twice without unregistering, so this
        // pairs with the unregister call in onDestroy.
        EventBus.getDefault().register(this);
        tv_title.setText("設置");
        tvGoVip.setOnClickListener(v -> MemberActivity.start(hostActivity, -1, "UserFragment"));

        // Both branches set visibility explicitly, so the row is shown only when the configured
        // type equals 3.
        if (AppConfig.getInstance().getType()==3){
            ll_jihuo.setVisibility(View.VISIBLE);
        }else {
            ll_jihuo.setVisibility(View.GONE);
        }
        // Only the logged-out layout is applied here. The logged-in layout waits for the presenter
        // result started from onResume.
        if (!LoginManager.isLoggedIn()){
            showLoggedOutState();
        }
    }

    @Override
    public void onLoginStateChanged(String type) {
        // For this type, the local login is cleared before the prompt opens. Cancel closes every
        // activity through AppNavigator, and confirm opens the sign-in screen.
        if (type.equals("異地登錄")){
            LoginManager.logout(getHostContext());
            remoteLoginDialog = new LoginPromptDialog(getHostContext(), new LoginPromptDialog.Listener() {
                @Override
                public void onCancel() {
                    AppNavigator.closeAll();
                }

                @Override
                public void onConfirm() {
                    SignInActivity.start2(hostActivity);
                }
            });
            remoteLoginDialog.showDialog(getHostContext().getSupportFragmentManager());
        }
        // Runs for every type, so any login state change leaves the screen in its logged-out
        // layout.
        showLoggedOutState();

    }

    @Override
    public void createPresenter() {
        presenter = new UserPresenterImpl(hostActivity, this);
    }

    @SuppressLint("ResourceAsColor")
    public void showMemberInfo(UserBox.MemberInfoDTO info) {
        if (info != null) {
            if (info.getUserAccount() != null) {
                tvLoginRegister.setText("賬號：" + info.getUserAccount());
                tvLoginRegister.setTextColor(ContextCompat.getColor(hostContext, R.color.colorAhp_Black));
            } else {
                tvLoginRegister.setText("賬號：" + "001");
                tvLoginRegister.setTextColor(ContextCompat.getColor(hostContext, R.color.colorAhp_Black));
            }

            if (info.getUserPwd() != null) {
                tvPwd.setText("密碼：" + info.getUserPwd());
                tvPwd.setTextColor(ContextCompat.getColor(hostContext, R.color.colorAhp_Black));
            } else {
                tvPwd.setText("密碼：" + "001");
                tvPwd.setTextColor(ContextCompat.getColor(hostContext, R.color.colorAhp_Black));
            }

            // VIP display has four cases. A permanent membership gives a bright tag. An expired
            // close time gives a grey tag. An active membership gives a bright tag with the first
            // ten characters of the close time. Any isvip value other than 1 gives a grey "not
            // opened" tag.
            if (info.getXmUserVipDTO() != null) {
                if (info.getXmUserVipDTO().getIsvip() == 1) {
                    // The match is exact, including the trailing spaces, so a value without those
                    // spaces goes on to the date comparison instead.
                    if (info.getXmUserVipDTO().getVipCloseTimeStr().equals("永久會員       ")) {
                        imgViptag.setImageResource(R.mipmap.img_vip_tag_liang);
                        tvName.setText("到期時間：永久會員");
                    } else {
                        // The comparison is strict, so a current time equal to the parsed close
                        // time still counts as active.
                        if (DateUtils.currentTime()>DateUtils.parse(info.getXmUserVipDTO().getVipCloseTimeStr())){
                            imgViptag.setImageResource(R.mipmap.img_vip_tag_hui);
                            tvName.setText("到期時間：您的會員已到期");
                        }else {
                            imgViptag.setImageResource(R.mipmap.img_vip_tag_liang);
                            tvName.setText("到期時間："+info.getXmUserVipDTO().getVipCloseTimeStr().substring(0,10));
                        }
                    }
                } else {
                    imgViptag.setImageResource(R.mipmap.img_vip_tag_hui);
                    tvName.setText("暫未開通vip");
                }
                imgViptag.setVisibility(View.VISIBLE);
                tvName.setVisibility(View.VISIBLE);
            } else {
                tvName.setText("暫未開通vip");
                imgViptag.setImageResource(R.mipmap.img_vip_tag_hui);
                tvName.setVisibility(View.VISIBLE);
            }


        }
        clGologin.setEnabled(false);
        tvLogout.setVisibility(View.VISIBLE);
    }
    @SuppressLint("ResourceAsColor")
    public void showLoggedOutState() {
        tvLoginRegister.setText("登錄/註冊");
        tvLoginRegister.setTextColor(ContextCompat.getColor(hostContext, R.color.zhise));
        tvPwd.setText("");
        imgViptag.setVisibility(View.GONE);
        clGologin.setEnabled(true);
        tvLogout.setVisibility(View.GONE);
        tvName.setVisibility(View.GONE);
    }
    public AdDialog adDialog;
    /**
     * 显示广告弹窗
     *
     * @param response 广告数据
     */
    public void showAdDialog(ADLuanchBox response) {
        // The listener's onClose is empty, so closing the dialog leaves the screen unchanged.
        adDialog = new AdDialog(hostContext, response, 10, new AdDialog.Listener() {
            @Override
            public void onClose() {
            }
        });
        adDialog.showDialog(getHostContext().getSupportFragmentManager());
    }

    /**
     * This method and the two below only forward to the presenter, which decides where to
     * navigate.
     */
    @OnClick
    public void goLogin() {
        presenter.onLoginClick();
    }

    @OnClick
    public void goSetting() {
        presenter.onSettingClick();
    }

    @OnClick
    public void goAffiliate() {
        presenter.onAffiliateClick();
    }

    @Override
    public void showUserInfo(UserBox user) {
        showMemberInfo(user.getMemberInfo());
    }

    @Override
    public void showNoUser() {
        showLoggedOutState();
    }

    @Override
    public void onMemberInfoLoaded(UserBox.MemberInfoDTO info) {
        // Closes a pending logged-in-elsewhere prompt, because a successful load means the user
        // has signed in again.
        if (remoteLoginDialog != null) {
            remoteLoginDialog.dismissDialog();
        }
        showMemberInfo(info);
    }

    @OnClick
    public void llUpdatePwd() {
        // The int passed selects which field ModifyInfoActivity edits: 2 here for the password, 1
        // below for the username.
        ModifyInfoActivity.start(getHostContext(), 2);
    }

    @OnClick
    public void llUpdateUsername() {
        ModifyInfoActivity.start(getHostContext(), 1);
    }

    @OnClick
    public void llfbusiness() {
        BusinessCooperationActivity.start(getHostContext());
    }

    @OnClick
    public void llfeefbacks() {
        FeedbackActivity.start(getHostContext());
    }

    @OnClick
    public void lljihuo() {
        if (LoginManager.isLoggedIn()) {
            if (ClickGuard.isFastClick()) {
                return;
            }
        }else {
            return;
        }
        ActivationDialog dialog = new ActivationDialog(getHostContext(), new ActivationDialog.Listener() {
            @Override
            public void onConfirm() {
                showLoading();
                new ActivateApi().request(7, new Observer<ResponseBox<ADLuanchBox>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                    }

                    @Override
                    public void onNext(ResponseBox<ADLuanchBox> response) {
                        if (response.getCode() == 200) {
                            hideLoading();
                            if (response.getData() != null) {
                                showAdDialog(response.getData());
                            }
                        } else {
                            hideLoading();
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
            }

            @Override
            public void onCodeEntered(String code) {
                showLoading();
                new RedeemApi().redeem(code, new Observer<ResponseBox>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ResponseBox response) {
                        if (response != null && response.getCode() == 200) {
                            new ResultEvent(200, "成功").post();
                        } else if (response.getCode() == 500) {
                            new ResultEvent(500, response.getMessage()).post();
                        } else {
                            new ResultEvent(400, "異常").post();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        new ResultEvent(400, "異常").post();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
            }
        });
        dialog.showDialog(getHostContext().getSupportFragmentManager());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ends the registration made in initData, so no events reach this fragment after it is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshEvent event) {
        presenter.loadMemberInfo(); // 刷新用户信息
    }

    @OnClick
    public void onLogout() {
        LoginManager.logout(hostContext);
        new LogoutEvent().post();
        showLoggedOutState();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ActivateSuccessEvent event) {
        // 激活成功，刷新用户信息
        presenter.loadMemberInfo();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(VipStatusEvent event) {
        // Other status codes leave the displayed info unchanged.
        if (event.code == 200) {
            // VIP状态变化时刷新
            presenter.loadMemberInfo();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ResultEvent event) {
        hideLoading();
        if (event.code == 200) {
            new ActivateSuccessEvent().post();
            ToastUtils.showShort("激活成功");
            AppNavigator.startActivity(MainActivity.class, false);
        } else if (event.code == 500) {
            ToastUtils.showShort(event.message);
        } else if (event.code == 400) {
            ToastUtils.showShort("激活失敗");
        }
    }



}
