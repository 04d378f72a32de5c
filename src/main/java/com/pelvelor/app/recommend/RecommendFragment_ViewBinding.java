/*
 * Looks up the fragment's RecyclerView and SmartRefreshLayout in the inflated view and assigns
 * them to its public fields. findRequiredViewAsType throws if an id is missing or the view has the
 * wrong type, so the layout must contain both ids.
 */
package com.pelvelor.app.recommend;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import tggggggh.c.gfg.R;

public class RecommendFragment_ViewBinding implements Unbinder {
    public RecommendFragment_ViewBinding(RecommendFragment target, View source) {
        target.rvRecommendContext = Utils.findRequiredViewAsType(source, R.id.rv_recommend_context, "field 'rvRecommendContext'", RecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
    }
}
