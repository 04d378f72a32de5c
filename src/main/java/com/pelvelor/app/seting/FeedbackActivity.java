/*
 * A feedback form with a content field (etOne) and a contact field (etTwo). A tap on tvTxt checks
 * that both fields are non-empty after trimming, shows a loading indicator and sends them through
 * UserApi. The response callback hides the indicator and either thanks the user and clears the
 * form or shows a failure toast.
 */
package com.pelvelor.app.seting;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.pelvelor.app.appbase.activity.BaseActivity;
import com.pelvelor.app.appbase.widget.PFEditTextView;

import tggggggh.c.gfg.R;

import unnamed.FeedbackPresenter;
import unnamed.FeedbackPresenterImpl;
import unnamed.FeedbackView;
import unnamed.ResponseBox;
import unnamed.StatusBarUtils;
import unnamed.StringUtils;
import unnamed.UserApi;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 问题反馈
 *
 */
public class FeedbackActivity extends BaseActivity<FeedbackPresenter> implements FeedbackView {

    public FeedbackActivity() {
    }

    public static void start(Context context) {
        Intent starter = new Intent(context, FeedbackActivity.class);
        context.startActivity(starter);
    }

    @BindView(R.id.v_top)
    public View vTop;
    @BindView(R.id.tv_title)
    public TextView tvtitle;
    @BindView(R.id.et_one)
    public PFEditTextView etOne;
    @BindView(R.id.et_two)
    public PFEditTextView etTwo;
    @BindView(R.id.tv_txt)
    public TextView tvTxt;

    @Override
    public void initView() {
        super.initView();
        StatusBarUtils.setTopView(vTop);
        StatusBarUtils.setStatusBar(activity, true, true, true);
        tvtitle.setText("問題反饋");
        tvTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimmed text is checked, so input made only of spaces counts as empty. Content
                // is checked first, so with both fields empty only the content toast appears.
                if (StringUtils.isEmpty(etOne.getText().toString().trim())) {
                    ToastUtils.showShort("反饋內容不能為空");
                    return;
                }
                if (StringUtils.isEmpty(etTwo.getText().toString().trim())) {
                    ToastUtils.showShort("聯繫方式不能為空");
                    return;
                }
                // Both onNext and onError hide this indicator, while onComplete does not.
                showLoading();
                // etTwo's text goes first and etOne's second, and this order has to match
                // submitFeedback's parameters.
                new UserApi().submitFeedback(etTwo.getText().toString().trim(), etOne.getText().toString().trim(), new Observer<ResponseBox>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                    }

                    @Override
                    public void onNext(ResponseBox response) {
                        hideLoading();
                        // Only code 200 clears the fields. Any other code keeps the input so the
                        // user can send it again.
                        if (response.getCode() == 200) {
                            ToastUtils.showShort("感謝您的反饋");
                            etOne.setText("");
                            etTwo.setText("");
                        } else {
                            ToastUtils.showShort("反饋失敗");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        ToastUtils.showShort("Error:" + e.getMessage());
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
        return R.layout.activity_feedback;
    }

    @Override
    public void initPresenter() {
        presenter = new FeedbackPresenterImpl(activity, this);
    }

    @OnClick({R.id.img_back})
    public void back() {
        presenter.goBack();
    }
}
