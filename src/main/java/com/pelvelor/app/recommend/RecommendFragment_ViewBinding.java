package com.pelvelor.app.recommend;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import tggggggh.c.gfg.R;

import unnamed.ButterKnifeUtils;

public class RecommendFragment_ViewBinding implements Unbinder {
    public RecommendFragment_ViewBinding(RecommendFragment target, View source) {
        target.rvRecommendContext = ButterKnifeUtils.findRequiredViewAsType(source, R.id.rv_recommend_context, "field 'rvRecommendContext'", RecyclerView.class);
        target.mRefreshLayout = ButterKnifeUtils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
    }
}
