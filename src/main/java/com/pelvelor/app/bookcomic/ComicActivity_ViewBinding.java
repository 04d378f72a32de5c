/*
 * Binds the nine views of the reader layout to ComicActivity's fields by resource id, as a
 * ButterKnife binder does. Utils.findRequiredViewAsType throws when a view is missing or has the
 * wrong type, and its message names the field. Each field name passed in must match the activity's
 * field so the error points at the right member.
 */
package com.pelvelor.app.bookcomic;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tggggggh.c.gfg.R;

public class ComicActivity_ViewBinding implements Unbinder {
  public ComicActivity_ViewBinding(ComicActivity target, View source) {
    target.flPanel = Utils.findRequiredViewAsType(source, R.id.fl_panel, "field 'flPanel'", FrameLayout.class);
    target.img_ad = Utils.findRequiredViewAsType(source, R.id.img_ad, "field 'img_ad'", ImageView.class);
    target.ll_ad_view = Utils.findRequiredViewAsType(source, R.id.ll_ad_view, "field 'll_ad_view'", LinearLayout.class);
    target.fl_ad_left = Utils.findRequiredViewAsType(source, R.id.fl_ad_left, "field 'fl_ad_left'", LinearLayout.class);
    target.img_ad_left = Utils.findRequiredViewAsType(source, R.id.img_ad_left, "field 'img_ad_left'", ImageView.class);
    target.img_ad_left_close = Utils.findRequiredViewAsType(source, R.id.img_ad_left_close, "field 'img_ad_left_close'", ImageView.class);
    target.fl_ad_right = Utils.findRequiredViewAsType(source, R.id.fl_ad_right, "field 'fl_ad_right'", LinearLayout.class);
    target.img_ad_right = Utils.findRequiredViewAsType(source, R.id.img_ad_right, "field 'img_ad_right'", ImageView.class);
    target.img_ad_right_close = Utils.findRequiredViewAsType(source, R.id.img_ad_right_close, "field 'img_ad_right_close'", ImageView.class);
  }

    /**
     * Does nothing, so the activity keeps its references to the bound views after unbinding.
     */
    @Override
    public void unbind() {
    }
}
