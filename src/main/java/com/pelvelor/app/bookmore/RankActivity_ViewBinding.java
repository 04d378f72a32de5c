/*
 * Fills RankActivity's tab layout, view pager and back image fields with views found by id in
 * source. A missing view, or one of the wrong class, makes the constructor throw. unbind is empty
 * and clears nothing.
 */
package com.pelvelor.app.bookmore;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import tggggggh.c.gfg.R;

public class RankActivity_ViewBinding implements Unbinder {
  public RankActivity_ViewBinding(RankActivity target, View source) {
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
  }

  public void unbind() {
  }
}
