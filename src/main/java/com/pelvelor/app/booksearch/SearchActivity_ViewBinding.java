/*
 * Binds the search screen's nine views by id onto the activity's fields and wires three clicks:
 * the back image to back(), the search text to search() and the clear icon to clearAll(). A
 * missing or wrongly typed view makes the lookup throw with the field or method description passed
 * in. Each click goes through a debouncing listener, which ignores clicks that follow in quick
 * succession. unbind does nothing, so fields and listeners stay set after it.
 */
package com.pelvelor.app.booksearch;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dl7.tag.TagLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.pelvelor.app.appbase.widget.PFEditTextView;

import tggggggh.c.gfg.R;


public class SearchActivity_ViewBinding implements Unbinder {
  public SearchActivity_ViewBinding(SearchActivity target, View source) {
    target.vTop = Utils.findRequiredView(source, R.id.v_top, "field 'vTop'");
    target.et_chaxun = Utils.findRequiredViewAsType(source, R.id.et_chaxun, "field 'et_chaxun'", PFEditTextView.class);
    target.tlTag = Utils.findRequiredViewAsType(source, R.id.tl_tag, "field 'tlTag'", TagLayout.class);
    target.llHistory = Utils.findRequiredViewAsType(source, R.id.ll_history, "field 'llHistory'", LinearLayout.class);
    target.tv_null = Utils.findRequiredViewAsType(source, R.id.tv_null, "field 'tv_null'", TextView.class);
    target.ll_gus = Utils.findRequiredViewAsType(source, R.id.ll_gus, "field 'll_gus'", LinearLayout.class);
    target.rv_search_data = Utils.findRequiredViewAsType(source, R.id.rv_search_data, "field 'rv_search_data'", RecyclerView.class);
    target.rvBooks = Utils.findRequiredViewAsType(source, R.id.rv_books, "field 'rvBooks'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_details, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    View view;
    // One view variable is reused for each click target, because it is only needed while its
    // listener is attached.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'search'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.search();
      }
    });
    // The clear icon only asks for the history to be cleared; the activity updates its tags when
    // the presenter reports back.
    view = Utils.findRequiredView(source, R.id.im_clear, "method 'clearAll'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clearAll();
      }
    });
  }

    @Override
    public void unbind() {
    }
}
