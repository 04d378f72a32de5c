/*
 * Connects a SettingActivity to its inflated layout. The constructor looks up views inside source,
 * stores the ones the activity keeps as fields, and attaches click listeners that forward to the
 * activity's handlers. Every lookup is required, so the layout must contain each listed id by the
 * time this object is built. The view with id tv_title both fills the tv_title field and calls
 * setting() when clicked.
 */
package com.pelvelor.app.seting;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import tggggggh.c.gfg.R;

public class SettingActivity_ViewBinding implements Unbinder {
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {

    // vTop is stored as a plain View, so no type cast is applied to it.
    target.vTop = Utils.findRequiredView(source, R.id.v_top, "field 'vTop'");
    target.tvM1 = Utils.findRequiredViewAsType(source, R.id.tv_m_1, "field 'tvM1'", TextView.class);
    target.tvM2 = Utils.findRequiredViewAsType(source, R.id.tv_m_2, "field 'tvM2'", TextView.class);
    target.tvM3 = Utils.findRequiredViewAsType(source, R.id.tv_m_3, "field 'tvM3'", TextView.class);
    View view;
    // One lookup serves both the field cast below and the click listener.
    view = Utils.findRequiredView(source, R.id.tv_title, "field 'tv_title' and method 'setting'");
    target.tv_title = Utils.castView(view, R.id.tv_title, "field 'tv_title'", TextView.class);
    // DebouncingOnClickListener ignores further clicks until it re-arms, so a fast double tap runs
    // the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setting();
      }
    });

    // The string argument only labels the error raised when the id is absent; the handler that
    // runs is the one called inside doClick.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });

    view = Utils.findRequiredView(source, R.id.ll_m_1, "method 'm1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.modifyAccount();
      }
    });

    view = Utils.findRequiredView(source, R.id.ll_m_2, "method 'm2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.modifyPassword();
      }
    });

    view = Utils.findRequiredView(source, R.id.ll_m_3, "method 'm3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.feedback();
      }
    });

    view = Utils.findRequiredView(source, R.id.ll_user_agreement, "method 'p1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.userAgreement();
      }
    });

    view = Utils.findRequiredView(source, R.id.ll_privacy_agreement, "method 'p2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.privacyAgreement();
      }
    });
  }

  @Override
  public void unbind() {
  }
}
