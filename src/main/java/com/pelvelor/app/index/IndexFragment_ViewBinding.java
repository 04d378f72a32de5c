/*
 * Attaches IndexFragment's eight bound fields and two tap handlers to its inflated view in one
 * constructor pass. tv_reload forwards to onreload and ll_chaxun to clickChaXun. The carousel view
 * is not bound here, which is why initView looks it up itself.
 */
package com.pelvelor.app.index;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import tggggggh.c.gfg.R;


public class IndexFragment_ViewBinding implements Unbinder {
    public IndexFragment_ViewBinding(final IndexFragment fragment, View view) {
        fragment.mRefreshLayout = Utils.findRequiredViewAsType(view, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        fragment.stateview = Utils.findRequiredViewAsType(view, R.id.stateview, "field 'stateview'", FrameLayout.class);
        fragment.rvempty = Utils.findRequiredViewAsType(view, R.id.rv_empty, "field 'rvempty'", RelativeLayout.class);
        fragment.llerror = Utils.findRequiredViewAsType(view, R.id.ll_error, "field 'llerror'", LinearLayout.class);
        fragment.lltimeout = Utils.findRequiredViewAsType(view, R.id.ll_timeout, "field 'lltimeout'", LinearLayout.class);
        // One lookup serves both the field cast and the listener. The quoted text names both uses
        // in the exception that findRequiredView throws when the id is missing.
        View view2 = Utils.findRequiredView(view, R.id.tv_reload, "field 'tvReload' and method 'onreload'");
        fragment.tvReload = Utils.castView(view2, R.id.tv_reload, "field 'tvReload'", TextView.class);
        // The listener is debounced, so a repeat tap that lands before the first tap's handling
        // ends is dropped and does not start a second load.
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                fragment.onreload();
            }
        });
        view2 = Utils.findRequiredView(view, R.id.ll_chaxun, "field 'll_chaxun' and method 'clickChaXun'");
        fragment.ll_chaxun = Utils.castView(view2, R.id.ll_chaxun, "field 'll_chaxun'", LinearLayout.class);
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                fragment.clickChaXun();
            }
        });
        fragment.rvItem = Utils.findRequiredViewAsType(view, R.id.rv_item, "field 'rvItem'", RecyclerView.class);
    }

    /**
     * unbind clears nothing, so the fragment's fields keep their view references afterwards.
     */
    @Override
    public void unbind() {
    }
}
