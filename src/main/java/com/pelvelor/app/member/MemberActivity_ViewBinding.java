package com.pelvelor.app.member;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import tggggggh.c.gfg.R;

import unnamed.ViewClickListener;
import unnamed.ViewFinder;

public class MemberActivity_ViewBinding implements Unbinder {

    /**
     * Binds fields and click handlers from activity_member; each id must exist in that layout.
     */
    public MemberActivity_ViewBinding(final MemberActivity target, View source) {
        View view;
        target.vTop = ViewFinder.findView(source, R.id.v_top, "field 'vTop'");
        target.mRefreshLayout = ViewFinder.findViewAsType(source, R.id.srl_details, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.rvShanping = ViewFinder.findViewAsType(source, R.id.rv_shanping, "field 'rvShanping'", RecyclerView.class);
        // The pay button is both a bound field and a click target, so it is looked up once and
        // cast.
        view = ViewFinder.findView(source, R.id.bt_pay, "field 'btpay' and method 'pay'");
        target.btpay = ViewFinder.castView(view, R.id.bt_pay, "field 'btpay'", TextView.class);
        view.setOnClickListener(new ViewClickListener() {
            @Override
            public void onViewClick(View clickedView) {
                target.pay();
            }
        });
        // Same for the recharge button, whose visibility is toggled by the selected pay type.
        view = ViewFinder.findView(source, R.id.bt_recharge, "field 'bt_recharge' and method 'onClickRecharge'");
        target.bt_recharge = ViewFinder.castView(view, R.id.bt_recharge, "field 'bt_recharge'", TextView.class);
        view.setOnClickListener(new ViewClickListener() {
            @Override
            public void onViewClick(View clickedView) {
                target.onClickRecharge();
            }
        });
        target.ivAliChoice = ViewFinder.findViewAsType(source, R.id.iv_ali_choice, "field 'ivAliChoice'", ImageView.class);
        target.ivWcChoice = ViewFinder.findViewAsType(source, R.id.iv_wc_choice, "field 'ivWcChoice'", ImageView.class);
        target.tvTitle = ViewFinder.findViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvfailuretime = ViewFinder.findViewAsType(source, R.id.tv_failure_time, "field 'tvfailuretime'", TextView.class);
        target.rvPayType = ViewFinder.findViewAsType(source, R.id.rv_pay_type, "field 'rvPayType'", RecyclerView.class);
        target.tvLoginRegister = ViewFinder.findViewAsType(source, R.id.tv_login_register, "field 'tvLoginRegister'", TextView.class);
        target.tvPwd = ViewFinder.findViewAsType(source, R.id.tv_pwd, "field 'tvPwd'", TextView.class);
        target.tv_time = ViewFinder.findViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
        target.imgViptag = ViewFinder.findViewAsType(source, R.id.img_viptag, "field 'imgViptag'", ImageView.class);
        // The back arrow is only a click target, forwarding to the presenter's goBack.
        view = ViewFinder.findView(source, R.id.img_back, "method 'back'");
        view.setOnClickListener(new ViewClickListener() {
            @Override
            public void onViewClick(View clickedView) {
                target.back();
            }
        });
    }

    @Override
    public void unbind() {
    }
}
