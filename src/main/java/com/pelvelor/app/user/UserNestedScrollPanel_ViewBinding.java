/*
 * Binds UserNestedScrollPanel in Butterknife style. The device-id text view is the only view
 * stored on the panel. Every other looked-up view only receives a DebouncingOnClickListener that
 * calls one panel method, and any missing id makes the lookup throw.
 */
package com.pelvelor.app.user;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import tggggggh.c.gfg.R;

/**
 * 頭部滑動佈局视图绑定
 */
public class UserNestedScrollPanel_ViewBinding implements Unbinder {

  public UserNestedScrollPanel_ViewBinding(final UserNestedScrollPanel target,
      View source) {
    // Must run against an already inflated header layout. Each id lookup throws with its
    // description text if the view is absent.
    target.tvDeviceId = Utils.findRequiredViewAsType(source, R.id.tv_device_id
        , "field 'tvDeviceId'", TextView.class);
    Utils.findRequiredView(source, R.id.img_me
        , "method 'about'").setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.about();
        }
      });
      // The login, affiliate, activities, settings and feedback rows are mapped to their methods.
      // Debouncing means a rapid double tap reaches each handler only once.
      Utils.findRequiredView(source, R.id.cl_gologin
              , "method 'goLogin'").setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View v) {
              target.goLogin();
          }
      });
      Utils.findRequiredView(source, R.id.ll_go_affiliate
              , "method 'goWeb1'").setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View v) {
              target.goAffiliate();
          }
      });
      Utils.findRequiredView(source, R.id.ll_activities
              , "method 'goWeb2'").setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View v) {
              target.goActivities();
          }
      });
      Utils.findRequiredView(source, R.id.ll_set
              , "method 'goSetting'").setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View v) {
              target.goSetting();
          }
      });
      Utils.findRequiredView(source, R.id.ll_feedback
              , "method 'goFeedBack'").setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View v) {
              target.goFeedBack();
          }
      });
  }

    @Override
    public void unbind() {
    }
}
