/*
 * Attaches the load-pose panel's image and text views to its imgLoadPose and tvLoadPose fields,
 * and sends taps on either view to the panel's reLoad method. ButterKnife's debouncing listener
 * absorbs rapid repeat taps.
 */
package com.pelvelor.app.bookcomic;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import tggggggh.c.gfg.R;

public class ComicLoadPosePanel_ViewBinding implements Unbinder {
  public ComicLoadPosePanel_ViewBinding(ComicLoadPosePanel panel, View view) {
    panel.imgLoadPose = Utils.findRequiredViewAsType(view, R.id.img_load_pose, "field 'imgLoadPose'", ImageView.class);
    panel.imgLoadPose.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        panel.reLoad();
      }
    });
    // The view is fetched once as a plain View so the same reference can be cast into tvLoadPose
    // and also receive the click listener.
    View tvLoadPoseView = Utils.findRequiredView(view, R.id.tv_load_pose, "field 'tvLoadPose' and method 'reLoad'");
    panel.tvLoadPose = Utils.castView(tvLoadPoseView, R.id.tv_load_pose, "field 'tvLoadPose'", TextView.class);
    tvLoadPoseView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        panel.reLoad();
      }
    });
  }

  @Override
  public void unbind() {
  }
}
