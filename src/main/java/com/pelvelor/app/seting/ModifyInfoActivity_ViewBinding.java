/*
 * Binds the spacer, title, two edit fields, two icon ImageViews and the submit TextView of
 * ModifyInfoActivity, and wires the back arrow to back(). Each Utils lookup throws if its id is
 * missing or the view type does not match. This means the layout must contain all seven views plus
 * the back arrow for either form to open.
 */
package com.pelvelor.app.seting;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvelor.app.appbase.widget.PFEditTextView;

import tggggggh.c.gfg.R;

public class ModifyInfoActivity_ViewBinding implements Unbinder {
  public ModifyInfoActivity_ViewBinding(final ModifyInfoActivity target, View source) {
    target.vTop = Utils.findRequiredView(source, R.id.v_top, "field 'vTop'");
    target.tvtitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvtitle'", TextView.class);
    target.etOne = Utils.findRequiredViewAsType(source, R.id.et_one, "field 'etOne'", PFEditTextView.class);
    target.etTwo = Utils.findRequiredViewAsType(source, R.id.et_two, "field 'etTwo'", PFEditTextView.class);
    // The icons are bound here but their images are set later by the form builders, according to
    // fromType.
    target.imOne = Utils.findRequiredViewAsType(source, R.id.im_one, "field 'imOne'", ImageView.class);
    target.imTwo = Utils.findRequiredViewAsType(source, R.id.im_two, "field 'imTwo'", ImageView.class);
    target.tvTxt = Utils.findRequiredViewAsType(source, R.id.tv_txt, "field 'tvTxt'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.img_back, "method 'back'");
    // The debouncing listener ignores a tap that arrives before the previous click is handled, so
    // a double tap calls back() once.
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
