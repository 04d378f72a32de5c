/*
 * Connects SignInActivity to its layout. It stores six views in the activity's fields and forwards
 * clicks from seven views to agree, back, clear, the two agreement links, login and register.
 * bt_get_code is bound only as a field, because SignInActivity.initView sets its click handler.
 * Every lookup throws with the quoted description when the id is absent, and unbind releases
 * nothing.
 */
package com.pelvelor.app.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvelor.app.appbase.widget.PFEditTextView;
import com.pelvelor.app.appbase.widget.PFTextView;

import tggggggh.c.gfg.R;

public class SignInActivity_ViewBinding implements Unbinder {

    /**
     * 製作一個數據綁定器並給予新建的檢視物件基礎必要的數據繫結
     * @param target 數據繫結的物件
     * @param source 被繫結的檢視物件
     */
    public SignInActivity_ViewBinding(final SignInActivity target, View source) {

        //取資原檔案中的view(子佈局屬佈局)
        target.vTop = Utils.findRequiredView(source, R.id.v_top, "field 'vTop'");
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.etLoginPhone = Utils.findRequiredViewAsType(source, R.id.et_login_phone, "field 'etLoginPhone'", PFEditTextView.class);
        target.etLoginPwd = Utils.findRequiredViewAsType(source, R.id.et_login_pwd, "field 'etLoginPwd'", PFEditTextView.class);
        target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", PFEditTextView.class);
        target.btGetCode = Utils.findRequiredViewAsType(source, R.id.bt_get_code, "field 'btGetCode'", PFTextView.class);

        //控制了im_agree物件的onClick事件，事件焦點放在target中。
        View im_agree = Utils.findRequiredView(source, R.id.im_agree, "field 'imAgree' and method 'onClickAgree'");
        // imAgree comes from a single lookup that serves both the field and the listener, so later
        // setBackgroundResource calls change the very view the user taps.
        target.imAgree = Utils.castView(im_agree, R.id.im_agree, "field 'imAgree'", ImageView.class);
        // Clicks pass through DebouncingOnClickListener, whose re-enable flag is shared by all
        // such listeners. After one click, further clicks are ignored until the main thread runs
        // the posted re-enable, so one double tap sends one login.
        im_agree.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClickAgree();
            }
        });

        //控制了img_back物件的onClick事件，事件焦點放在target中。
        View img_back = Utils.findRequiredView(source, R.id.img_back, "method 'back'");
        img_back.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.back();
            }
        });

        //控制了im_login_cancel物件的onClick事件，事件焦點放在target中。
        View im_login_cancel = Utils.findRequiredView(source, R.id.im_login_cancel, "method 'clear'");
        // im_login_cancel reaches target.clear, which empties only etLoginPhone; the password
        // field is left untouched.
        im_login_cancel.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.clear();
            }
        });

        //控制了tv_yonghu物件的onClick事件，事件焦點放在target中。
        View tv_yonghu = Utils.findRequiredView(source, R.id.tv_yonghu, "method 'onClickYongHu'");
        tv_yonghu.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClickYongHu();
            }
        });

        //控制了tv_yinsi物件的onClick事件，事件焦點放在target中。
        View tv_yinsi = Utils.findRequiredView(source, R.id.tv_yinsi, "method 'onClickYinSi'");
        tv_yinsi.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClickYinSi();
            }
        });

        //控制了tv_login物件的onClick事件，事件焦點放在target中。
        View tv_login = Utils.findRequiredView(source, R.id.tv_login, "method 'onClickLogin'");
        tv_login.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClickLogin();
            }
        });

        //控制了ll_register物件的onClick事件，事件焦點放在target中。
        View ll_register = Utils.findRequiredView(source, R.id.ll_register, "method 'onClickRegister'");
        // ll_register forwards to onClickRegister, which asks the presenter to open registration
        // instead of registering here.
        ll_register.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClickRegister();
            }
        });

    }

    @Override
    public void unbind() {
        // nothing to release
    }
}
