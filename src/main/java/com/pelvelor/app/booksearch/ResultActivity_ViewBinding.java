/*
 * Binds the top spacer, the panel and the title view by id onto the activity's fields, and routes
 * clicks on the back image to back(). The click goes through a debouncing listener, which ignores
 * clicks that follow in quick succession. unbind does nothing, so the fields stay set.
 */
package com.pelvelor.app.booksearch;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import tggggggh.c.gfg.R;

public class ResultActivity_ViewBinding implements Unbinder {
  public ResultActivity_ViewBinding(ResultActivity target, View source) {
    target.vTop = Utils.findRequiredView(source, R.id.v_top, "field 'vTop'");
    target.flPanel = Utils.findRequiredViewAsType(source, R.id.fl_panel, "field 'flPanel'", FrameLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.img_back, "method 'back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
  }

    @Override
    public void unbind() {
    }
}
