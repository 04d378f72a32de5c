/*
 * Fills RankingFragment's tab list, content list and refresh layout fields with the views found
 * under rv_list, rv_content and srl_details in source. A missing view or a wrong type makes the
 * constructor throw, and unbind is empty.
 */
package com.pelvelor.app.bookranking;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import tggggggh.c.gfg.R;

public class RankingFragment_ViewBinding implements Unbinder {
  public RankingFragment_ViewBinding(RankingFragment target, View source) {
    target.rvList = Utils.findRequiredViewAsType(source, R. id.rv_list, "field 'rvList'", RecyclerView.class);
    target.rvContent = Utils.findRequiredViewAsType(source, R. id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R. id.srl_details, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  public void unbind() {
  }
}
