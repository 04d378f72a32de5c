/*
 * Binds the membership screen's views by id into its public fields and wires three clicks: the pay
 * button to pay, the recharge button to onClickRecharge and the back view to back. Each lookup
 * throws if its view is missing, with a message naming the field or method. Each click passes
 * through a debouncing listener that drops repeats arriving before the next frame.
 */
package com.pelvelor.app.member;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import tggggggh.c.gfg.R;

public class MemberActivity_ViewBinding implements Unbinder {

    public MemberActivity_ViewBinding(final MemberActivity target, View source) {
        View view;
        target.vTop = Utils.findRequiredView(source, R.id.v_top, "field 'vTop'");
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_details, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.rvShanping = Utils.findRequiredViewAsType(source, R.id.rv_shanping, "field 'rvShanping'", RecyclerView.class);
        // One lookup serves both the field and the click handler; castView then checks that the
        // view is a TextView.
        view = Utils.findRequiredView(source, R.id.bt_pay, "field 'btpay' and method 'pay'");
        target.btpay = Utils.castView(view, R.id.bt_pay, "field 'btpay'", TextView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.pay();
            }
        });
        // The recharge button is bound even while hidden; its visibility is set later by the pay
        // type handler in MemberActivity.
        view = Utils.findRequiredView(source, R.id.bt_recharge, "field 'bt_recharge' and method 'onClickRecharge'");
        target.bt_recharge = Utils.castView(view, R.id.bt_recharge, "field 'bt_recharge'", TextView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickRecharge();
            }
        });
        target.ivAliChoice = Utils.findRequiredViewAsType(source, R.id.iv_ali_choice, "field 'ivAliChoice'", ImageView.class);
        target.ivWcChoice = Utils.findRequiredViewAsType(source, R.id.iv_wc_choice, "field 'ivWcChoice'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvfailuretime = Utils.findRequiredViewAsType(source, R.id.tv_failure_time, "field 'tvfailuretime'", TextView.class);
        target.rvPayType = Utils.findRequiredViewAsType(source, R.id.rv_pay_type, "field 'rvPayType'", RecyclerView.class);
        target.tvLoginRegister = Utils.findRequiredViewAsType(source, R.id.tv_login_register, "field 'tvLoginRegister'", TextView.class);
        target.tvPwd = Utils.findRequiredViewAsType(source, R.id.tv_pwd, "field 'tvPwd'", TextView.class);
        target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
        target.imgViptag = Utils.findRequiredViewAsType(source, R.id.img_viptag, "field 'imgViptag'", ImageView.class);
        // The back view gets no field; only its click is wired.
        view = Utils.findRequiredView(source, R.id.img_back, "method 'back'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.back();
            }
        });
    }

    /**
     * Does nothing, so the fields and click listeners stay set after unbinding.
     */
    @Override
    public void unbind() {
    }
}
