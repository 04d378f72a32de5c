/*
 * Binds the spacer view and title TextView of BusinessCooperationActivity and wires the back
 * arrow's click to its back() method. A missing id or a wrong view type makes the Utils lookups
 * throw while binding.
 */
package com.pelvelor.app.seting;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import tggggggh.c.gfg.R;

public class BusinessCooperationActivity_ViewBinding implements Unbinder {
  public BusinessCooperationActivity_ViewBinding(final BusinessCooperationActivity target,
      View source) {
    target.vTop = Utils.findRequiredView(source, R.id.v_top, "field 'vTop'");
    target.tvtitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvtitle'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.img_back, "method 'back'");
    // The debouncing listener drops a second tap that arrives before the first click has been
    // handled, so a quick double tap calls back() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

    @Override
    public void unbind() {
    }
}
