package com.pelvelor.app.seting;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import tggggggh.c.gfg.R;

import unnamed.DebouncingClickListener;
import unnamed.ButterKnifeUtils;

public class BusinessCooperationActivity_ViewBinding implements Unbinder {
  public BusinessCooperationActivity_ViewBinding(final BusinessCooperationActivity target,
      View source) {
    target.vTop = ButterKnifeUtils.findRequiredView(source, R.id.v_top, "field 'vTop'");
    target.tvtitle = ButterKnifeUtils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvtitle'", TextView.class);
    View view;
    view = ButterKnifeUtils.findRequiredView(source, R.id.img_back, "method 'back'");
    view.setOnClickListener(new DebouncingClickListener() {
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
