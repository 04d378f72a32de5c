/*
 * Looks up the fragment's RecyclerView and SmartRefreshLayout by id in the inflated view and
 * assigns them to the target's fields. A missing or wrongly typed view makes the lookup throw with
 * the given field description. unbind leaves the fields as they are.
 */
package com.pelvelor.app.bookranking;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import tggggggh.c.gfg.R;

public class TabRankingFragment_ViewBinding implements Unbinder {
  public TabRankingFragment_ViewBinding(TabRankingFragment target, View source) {
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_details, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

    @Override
    public void unbind() {
    }
}
