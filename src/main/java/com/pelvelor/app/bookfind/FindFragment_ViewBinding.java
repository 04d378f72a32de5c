/*
 * Fills the fragment's view fields from its inflated layout and makes the reload text call
 * onreload() through a debouncing listener, which is how the fragment's @OnClick method is tied to
 * a view.
 */
package com.pelvelor.app.bookfind;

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


public class FindFragment_ViewBinding implements Unbinder {

    /**
     * Each required lookup throws when an id is missing or the view has another type, so the
     * source layout must hold all eight ids.
     */
    public FindFragment_ViewBinding(final FindFragment target, View source) {

        target.stateview = Utils.findRequiredViewAsType(source, R.id.stateview, "field 'stateview'", FrameLayout.class);
        target.rvempty = Utils.findRequiredViewAsType(source, R.id.rv_empty, "field 'rvempty'", RelativeLayout.class);
        target.llerror = Utils.findRequiredViewAsType(source, R.id.ll_error, "field 'llerror'", LinearLayout.class);
        target.lltimeout = Utils.findRequiredViewAsType(source, R.id.ll_timeout, "field 'lltimeout'", LinearLayout.class);
        // tv_reload is the only view in this binding that gets a click handler.
        View view = Utils.findRequiredView(source, R.id.tv_reload, "field 'tvReload' and method 'onreload'");
        target.tvReload = Utils.castView(view, R.id.tv_reload, "field 'tvReload'", TextView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onreload();
            }
        });
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.rvFind = Utils.findRequiredViewAsType(source, R.id.rv_find, "field 'rvFind'", RecyclerView.class);
    }

    /**
     * Empty: the fields keep their views and the reload listener stays attached after unbind.
     */
    @Override
    public void unbind() {
    }
}
