/*
 * Binds a NewActivity by finding its tab layout and view pager by id and storing them in its
 * fields. The constructor also gives the view with id img_back a click listener that calls
 * target.back().
 */
package com.pelvelor.app.bookmore;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import tggggggh.c.gfg.R;


public class NewActivity_ViewBinding implements Unbinder {
  public NewActivity_ViewBinding(final NewActivity target, View source) {
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
    View view;
    view = Utils.findRequiredView(source, R.id.img_back, "method 'back'");
    // DebouncingOnClickListener drops a click that comes while an earlier one is still being
    // handled, so a quick double tap does not call back() twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
  }

  public void unbind() {
  }
}
