/*
 * Connects SearchDataActivity's fields and click handlers to views under the given root, matching
 * what its @BindView and @OnClick annotations describe.
 */
package com.pelvelor.app.booksearch;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.pelvelor.app.appbase.widget.PFEditTextView;

import tggggggh.c.gfg.R;


public class SearchDataActivity_ViewBinding implements Unbinder {
  public SearchDataActivity_ViewBinding(final SearchDataActivity target, View source) {
    // Each findRequired call throws if the id is absent from the source view, so every bound id
    // must exist in the inflated layout.
    target.vTop = Utils.findRequiredView(source, R.id.v_top, "field 'vTop'");
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_details, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.rv_search_data = Utils.findRequiredViewAsType(source, R.id.rv_search_data, "field 'rv_search_data'", RecyclerView.class);
    target.tv_no_data = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tv_no_data'", LinearLayout.class);
    target.et_chaxun = Utils.findRequiredViewAsType(source, R.id.et_chaxun, "field 'et_chaxun'", PFEditTextView.class);
    // The debouncing listener drops clicks that follow the first one too closely; tv_search runs
    // search() and img_back runs back().
    Utils.findRequiredView(source, R.id.tv_search, "method 'search'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.search();
      }
    });
    Utils.findRequiredView(source, R.id.img_back, "method 'back'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.back();
      }
    });
  }

    /**
     * Nothing is released here; fields and listeners stay set after unbind.
     */
    @Override
    public void unbind() {
    }
}
