package com.pelvelor.app.bookshelf;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tggggggh.c.gfg.R;

public class BookShelfFragment_ViewBinding implements Unbinder {
  /**
   * This binds the pager and the layout shown while logged out, which onResume() and LogoutEvent toggle
   * between. Both ids must exist in fragment_3.
   */
  public BookShelfFragment_ViewBinding(BookShelfFragment target, View source) {
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
    target.clView = Utils.findRequiredViewAsType(source, R.id.cl_view, "field 'clView'", ConstraintLayout.class);
  }

    @Override
    public void unbind() {
    }
}
