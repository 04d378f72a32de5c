/*
 * Connects RegisterActivity to its layout. It finds the top spacer, the title and the four input
 * fields by id and stores them in the activity's fields. It then finds the five clickable views
 * and forwards each click to the matching activity method. Every lookup uses a required-view
 * helper that throws with the quoted description when the id is missing. unbind releases nothing,
 * so fields and listeners stay in place.
 */
package com.pelvelor.app.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvelor.app.appbase.widget.PFEditTextView;

import tggggggh.c.gfg.R;

public class RegisterActivity_ViewBinding implements Unbinder {

    /**
     * 製作一個數據綁定器並給予新建的檢視物件基礎必要的數據繫結
     * @param target 數據繫結的物件
     * @param source 被繫結的檢視物件
     */
    public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {

        //取資原檔案中的view(子佈局屬佈局)
        target.vTop = Utils.findRequiredView(source, R.id.v_top, "field 'vTop'");
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.etLoginAccount = Utils.findRequiredViewAsType(source, R.id.et_login_account, "field 'etLoginAccount'", PFEditTextView.class);
        target.etLoginPwd = Utils.findRequiredViewAsType(source, R.id.et_login_pwd, "field 'etLoginPwd'", PFEditTextView.class);
        target.etLoginPwdAgain = Utils.findRequiredViewAsType(source, R.id.et_login_pwd_again, "field 'etLoginPwdAgain'", PFEditTextView.class);
        target.etLoginEmail = Utils.findRequiredViewAsType(source, R.id.et_login_email, "field 'etLoginEmail'", PFEditTextView.class);

        //控制了im_agree物件的onClick事件，事件焦點放在target中。
        View im_agree = Utils.findRequiredView(source, R.id.im_agree, "field 'imAgree' and method 'onClickAgree'");
        // im_agree is looked up once and then cast, so the same view object backs both the imAgree
        // field and the click listener.
        target.imAgree = Utils.castView(im_agree, R.id.im_agree, "field 'imAgree'", ImageView.class);
        // DebouncingOnClickListener uses a re-enable flag shared by all such listeners. After one
        // click, any further click is ignored until the main thread runs the posted re-enable, so
        // a double tap on register calls onClickRegister once.
        im_agree.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClickAgree();
            }
        });

        //控制了tv_register物件的onClick事件，事件焦點放在target中。
        View tv_register = Utils.findRequiredView(source, R.id.tv_register, "method 'onClickRegister'");
        // tv_register is not kept in a field; only its listener is set. target is final so these
        // anonymous listeners can capture it.
        tv_register.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClickRegister();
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

        //控制了img_back物件的onClick事件，事件焦點放在target中。
        View img_back = Utils.findRequiredView(source, R.id.img_back, "method 'back'");
        img_back.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.back();
            }
        });

    }

    @Override
    public void unbind() {
        // nothing to release
    }
}
