/*
 * Binds UserFragment's views by hand in Butterknife style. The constructor finds each required
 * view in the inflated layout, assigns it to the fragment's field, and attaches
 * DebouncingOnClickListeners that call the fragment's handlers. Views that act as both a field and
 * a click target are found once and cast, so the same instance gets the listener. The layout must
 * already be inflated, because any missing id makes the lookup throw with the given description
 * text.
 */
package com.pelvelor.app.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import tggggggh.c.gfg.R;

/**
 * User视图绑定
 */
public class UserFragment_ViewBinding implements Unbinder {

    public UserFragment_ViewBinding(final UserFragment target, View source) {
        // The description string appears only in the exception message Butterknife raises when the
        // id is absent from source.
        View gologin = Utils.findRequiredView(source, R.id.cl_gologin
                , "field 'clGologin' and method 'goLogin'");
        target.clGologin = Utils.castView(gologin, R.id.cl_gologin, "field 'clGologin'"
                , ConstraintLayout.class);
        // DebouncingOnClickListener ignores further clicks until the main thread re-enables it, so
        // a rapid double tap calls goLogin once.
        gologin.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.goLogin();
            }
        });
        target.tvLoginRegister = Utils.findRequiredViewAsType(source, R.id.tv_login_register, "field 'tvLoginRegister'", TextView.class);
        target.tvPwd = Utils.findRequiredViewAsType(source, R.id.tv_pwd, "field 'tvPwd'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        View llout = Utils.findRequiredView(source, R.id.tv_logout, "field 'tvLogout' and method 'onLogout'");
        target.tvLogout = Utils.castView(llout, R.id.tv_logout, "field 'tvLogout'", LinearLayout.class);
        // Logout goes through the same debounce, so a double tap does not post LogoutEvent twice.
        llout.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onLogout();
            }
        });
        target.imgViptag = Utils.findRequiredViewAsType(source, R.id.img_viptag, "field 'imgViptag'", ImageView.class);
        target.tvGoVip = Utils.findRequiredViewAsType(source, R.id.tv_go_vip, "field 'tvGoVip'", TextView.class);

        // The settings row is stored as a field and also forwards clicks to goSetting.
        View llset = Utils.findRequiredView(source, R.id.ll_set,
              "field 'llSet' and method 'goSetting'");
        target.llSet = Utils.castView(llset, R.id.ll_set, "field 'llSet'",LinearLayout.class);
        llset.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.goSetting();
            }
        });
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        // The activation row is both stored, so initData can set its visibility, and clickable
        // through lljihuo.
        View ll_jihuo = Utils.findRequiredView(source, R.id.ll_jihuo,
                "field 'll_jihuo' and method 'lljihuo'");
        target.ll_jihuo = Utils.castView(ll_jihuo, R.id.ll_jihuo, "field 'll_jihuo'", LinearLayout.class);
        ll_jihuo.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.lljihuo();
            }
        });
      // The remaining rows are not kept as fields. Only click listeners are attached, and each one
      // calls a single fragment method.
      Utils
            .findRequiredView(source, R.id.ll_update_username, "method 'llUpdateUsername'")
            .setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View v) {
            target.llUpdateUsername();
          }
        });
        Utils
                .findRequiredView(source, R.id.ll_update_pwd, "method 'llUpdatePwd'")
                .setOnClickListener(new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View v) {
                        target.llUpdatePwd();
                    }
                });
        Utils
                .findRequiredView(source, R.id.ll_feefbacks, "method 'llfeefbacks'")
                .setOnClickListener(new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View v) {
                        target.llfeefbacks();
                    }
                });
        Utils
                .findRequiredView(source, R.id.ll_business, "method 'llfbusiness'")
                .setOnClickListener(new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View v) {
                        target.llfbusiness();
                    }
                });
        // The affiliate row's clicks go to goAffiliate, which forwards to the presenter.
        Utils
                .findRequiredView(source, R.id.ll_go_affiliate, "method 'goWeb1'")
                .setOnClickListener(new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View v) {
                        target.goAffiliate();
                    }
                });
    }

    @Override
    public void unbind() {
    }
}
