/*
 * Holds the image view with id welfare_image, which WelfareViewHolder_ViewBinding fills in.
 */
package com.pelvelor.app.test;

import android.widget.ImageView;

import butterknife.BindView;

import tggggggh.c.gfg.R;

public class WelfareViewHolder {
  @BindView(R.id.welfare_image)
  public ImageView welfareImage;
}
