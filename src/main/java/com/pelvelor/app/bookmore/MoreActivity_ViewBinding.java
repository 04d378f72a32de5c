/*
 * Looks up the views of a MoreActivity layout by id within source and stores them in the
 * activity's fields, all inside the constructor. Each lookup throws if its id is absent, and the
 * typed lookups also throw if the view is not of the named class. unbind does nothing, so the
 * fields keep their views afterwards.
 */
package com.pelvelor.app.bookmore;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tggggggh.c.gfg.R;

public class MoreActivity_ViewBinding implements Unbinder {
  public MoreActivity_ViewBinding(MoreActivity target, View source) {
    target.llPanel = Utils.findRequiredViewAsType(source, R.id.ll_panel, "field 'llPanel'", LinearLayout.class);
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    // vTop0 and vTop1 are bound as plain View, so any view type under these ids fits.
    target.vTop0 = Utils.findRequiredView(source, R.id.v_top_0, "field 'vTop0'");
    target.vTop1 = Utils.findRequiredView(source, R.id.v_top_1, "field 'vTop1'");
  }

  public void unbind() {
  }
}
