/*
 * Looks up the welfare_image view inside source and stores it on the holder as an ImageView. A
 * missing id or a view of the wrong type makes the lookup fail when this object is built.
 */
package com.pelvelor.app.test;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tggggggh.c.gfg.R;

public class WelfareViewHolder_ViewBinding implements Unbinder {
  public WelfareViewHolder_ViewBinding(WelfareViewHolder target, View source) {

    target.welfareImage = Utils.findRequiredViewAsType(source, R.id.welfare_image, "field 'welfareImage'", ImageView.class);
  }

  @Override
  public void unbind() {
  }
}
