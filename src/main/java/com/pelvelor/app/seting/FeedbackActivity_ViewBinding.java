package com.pelvelor.app.seting;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.pelvelor.app.appbase.widget.PFEditTextView;

import tggggggh.c.gfg.R;

import unnamed.DebouncingClickListener;
import unnamed.ButterKnifeUtils;

public class FeedbackActivity_ViewBinding implements Unbinder {
  public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
    target.vTop = ButterKnifeUtils.findRequiredView(source, R.id.v_top, "field 'vTop'");
    target.tvtitle = ButterKnifeUtils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvtitle'", TextView.class);
    target.etOne = ButterKnifeUtils.findRequiredViewAsType(source, R.id.et_one, "field 'etOne'", PFEditTextView.class);
    target.etTwo = ButterKnifeUtils.findRequiredViewAsType(source, R.id.et_two, "field 'etTwo'", PFEditTextView.class);
    target.tvTxt = ButterKnifeUtils.findRequiredViewAsType(source, R.id.tv_txt, "field 'tvTxt'", TextView.class);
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
