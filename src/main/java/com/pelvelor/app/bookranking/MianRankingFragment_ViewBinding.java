/*
 * Sets MianRankingFragment's rvList to the RecyclerView found under rv_list in source, throwing if
 * it is absent or of another type; unbind leaves it set.
 */
package com.pelvelor.app.bookranking;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tggggggh.c.gfg.R;

public class MianRankingFragment_ViewBinding implements Unbinder {
  public MianRankingFragment_ViewBinding(MianRankingFragment target, View source) {
    target.rvList = Utils.findRequiredViewAsType(source, R. id.rv_list, "field 'rvList'", RecyclerView.class);
  }

  public void unbind() {
  }
}
