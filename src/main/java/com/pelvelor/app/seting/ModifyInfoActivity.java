/*
 * One screen that edits either the account name or the password, chosen by the "fron" extra that
 * start() writes. initBundle registers for EventBus and onDestroy unregisters. initData asks
 * UserApi for member info, and on code 40118 clears the login and shows a TokenExpiredDialog kept
 * in a field. initView reads the extra and builds the matching form: labels, icons, validation and
 * a submit call whose success stores the new value in SpUtils and finishes. A DialogDismissEvent
 * closes that dialog if one was created.
 */
package com.pelvelor.app.seting;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.pelvelor.app.appbase.activity.BaseActivity;
import com.pelvelor.app.appbase.widget.PFEditTextView;
import com.pelvelor.app.appmodel.net.box.UserBox;
import com.pelvelor.app.user.SignInActivity;

import tggggggh.c.gfg.R;

import unnamed.DialogDismissEvent;
import org.greenrobot.eventbus.EventBus;
import unnamed.ModifyInfoPresenter;
import unnamed.ModifyInfoPresenterImpl;
import unnamed.ModifyInfoView;
import unnamed.ResponseBox;
import unnamed.ResultEvent;
import unnamed.SpUtils;
import unnamed.StatusBarUtils;
import unnamed.StringUtils;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import unnamed.TokenExpiredDialog;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import unnamed.UserApi;

/**
 * 修改信息ACTIVITY
 *
 */
public class ModifyInfoActivity extends BaseActivity<ModifyInfoPresenter> implements ModifyInfoView {

    public ModifyInfoActivity() {
    }

    /**
     * fromType is stored under the key "fron", which initView reads back with the same key. The
     * caller must pass 1 or 2 to get a working form.
     */
    public static void start(Context context, int fromType) {
        Intent starter = new Intent(context, ModifyInfoActivity.class);
        starter.putExtra("fron", fromType);
        context.startActivity(starter);
    }

    /**
     * A static accessor for the inherited activity field, used from inside the anonymous dialog
     * listener.
     */
    public static Activity getActivity(ModifyInfoActivity activity) {
        return activity.activity;
    }

    @BindView(R.id.v_top)
    public View vTop;
    @BindView(R.id.tv_title)
    public TextView tvtitle;
    @BindView(R.id.et_one)
    public PFEditTextView etOne;
    @BindView(R.id.et_two)
    public PFEditTextView etTwo;

    @BindView(R.id.im_one)
    public ImageView imOne;
    @BindView(R.id.im_two)
    public ImageView imTwo;
    @BindView(R.id.tv_txt)
    public TextView tvTxt;
    /**
     * 1：修改賬號 2：修改密碼
     */
    public int fromType = -1;


    @Override
    public void initData() {
        super.initData();
        // This runs independently of the form. Its only visible effect is the token handling below
        // or an error toast.
        new UserApi().getMemberInfo(new Observer<ResponseBox<UserBox.MemberInfoDTO>>() {
            @Override
            public void onSubscribe(Disposable disposable) {
            }

            @Override
            public void onNext(ResponseBox<UserBox.MemberInfoDTO> response) {
                // Only code 40118 reaches the dialog. Code 200 and any other code pass through
                // with no change on screen.
                if (response.getCode() != 200 && response.getCode() == 40118) {
                    // The login info is cleared before the dialog shows, so it is already gone
                    // whichever button the user picks.
                    UserApi.clearLoginInfo(ModifyInfoActivity.this);
                    tokenExpiredDialog = new TokenExpiredDialog(ModifyInfoActivity.this, new TokenExpiredDialog.Listener() {
                        @Override
                        public void onConfirm() {//去登錄
                            SignInActivity.start2(getActivity(ModifyInfoActivity.this));
                        }

                        @Override
                        public void onCancel() {
                            // Cancelling leaves the whole app, not only this screen.
                            AppUtils.exitApp();
                        }
                    });
                    // The dialog is kept in tokenExpiredDialog so the DialogDismissEvent handler
                    // can close it later.
                    tokenExpiredDialog.show(getSupportFragmentManager());
                }
            }

            @Override
            public void onError(Throwable e) {
                ToastUtils.showShort("Error:" + e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void initBundle(Bundle savedInstanceState) {
        super.initBundle(savedInstanceState);
        // The isRegistered check stops a second register, which EventBus rejects with an
        // exception, if initBundle runs again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void initView() {
        super.initView();
        StatusBarUtils.setTopView(vTop);
        StatusBarUtils.setStatusBar(activity, true, true, true);
        // Values 1 and 2 pick a form. Any other value leaves the layout's default labels and adds
        // no submit listener.
        fromType = getIntent().getIntExtra("fron", -1);
        if (fromType == 1) {//修改帳號
            initModifyAccountView();
        } else if (fromType == 2) {//修改密碼
            initModifyPasswordView();
        }
    }

    @Override
    public void initPresenter() {
        presenter = new ModifyInfoPresenterImpl(activity, this);
    }

    /**
     * 修改帳號
     */
    public void initModifyAccountView() {
        tvtitle.setText("修改賬號");
        etOne.setHint("新賬號");
        etTwo.setHint("密碼");
        imOne.setImageResource(R.mipmap.img_yonghuming);
        imTwo.setImageResource(R.mipmap.img_shuo);
        // The click listener is set only in this method or the password one, so at most one submit
        // behaviour is attached.
        tvTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both fields are trimmed before the check, so blank-only input is refused. The
                // account field is checked first.
                if (StringUtils.isEmpty(etOne.getText().toString().trim())) {
                    ToastUtils.showShort("新賬號不能為空");
                    return;
                }
                if (StringUtils.isEmpty(etTwo.getText().toString().trim())) {
                    ToastUtils.showShort("密碼不能為空");
                    return;
                }
                // The new account is sent first and the password second, both trimmed. Unlike the
                // feedback screen, no loading indicator is shown.
                new UserApi().modifyAccount(etOne.getText().toString().trim(), etTwo.getText().toString().trim(), new Observer<ResponseBox>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                    }

                    @Override
                    public void onNext(ResponseBox response) {
                        if (response != null && response.getCode() == 200) {
                            ToastUtils.showShort("賬號修改成功");
                            // The trimmed new account is saved under "username" before finish(),
                            // so the stored value matches what was sent.
                            SpUtils.put("username", etOne.getText().toString().trim());
                            finish();
                        } else if (response.getCode() == 500) {
                            ToastUtils.showShort(response.getMessage());
                        } else {
                            ToastUtils.showShort(response.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showShort(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
            }
        });
    }

    /**
     * 修改密碼
     */
    public void initModifyPasswordView() {
        tvtitle.setText("修改密碼");
        etOne.setHint("新密碼");
        etTwo.setHint("確認新密碼");
        imOne.setImageResource(R.mipmap.img_shuo);
        imTwo.setImageResource(R.mipmap.img_shuo);
        tvTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (StringUtils.isEmpty(etOne.getText().toString().trim())) {
                    ToastUtils.showShort("新密碼不能為空");
                    return;
                }
                if (StringUtils.isEmpty(etTwo.getText().toString().trim())) {
                    ToastUtils.showShort("請輸入確認密碼");
                    return;
                }
                // The fields are compared after trimming, so "abc " and "abc" count as matching.
                if (!etOne.getText().toString().trim().equals(etTwo.getText().toString().trim())) {
                    ToastUtils.showShort("兩次輸入的密碼不一致");
                    return;
                }
                // Both fields are sent, and they are equal at this point because of the check
                // above.
                new UserApi().modifyPassword(etOne.getText().toString().trim(), etTwo.getText().toString().trim(), new Observer<ResponseBox>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                    }

                    @Override
                    public void onNext(ResponseBox response) {
                        if (response != null && response.getCode() == 200) {
                            ToastUtils.showShort("密碼修改成功");
                            // The new password is saved under "userpassword" before the screen
                            // closes.
                            SpUtils.put("userpassword", etOne.getText().toString().trim());
                            finish();
                        } else if (response.getCode() == 500) {
                            ToastUtils.showShort(response.getMessage());
                        } else {
                            ToastUtils.showShort(response.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showShort(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_modify_info;
    }

    @OnClick({R.id.img_back})
    public void back() {
        presenter.goBack();
    }


    /**
     * This stays null unless initData received code 40118, and it is shared with the event handler
     * below.
     */
    public TokenExpiredDialog tokenExpiredDialog;//token 過期dialog

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This pairs with the guarded register in initBundle, so the subscription ends when the
        // activity is destroyed.
        EventBus.getDefault().unregister(this);
    }

    /**
     * The MAIN thread mode delivers the event on the UI thread, which is needed because dismissing
     * touches the dialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DialogDismissEvent event) {
        // With no dialog created, the event is ignored.
        if (tokenExpiredDialog != null) {
            tokenExpiredDialog.dismissDialog();
        }
    }
}
