/*
 * Binds NewTypeFragment's nine view fields from the inflated layout and connects the reload text
 * to onreload. Each lookup goes through findRequiredView, which throws an exception naming the
 * field when the id is missing or the view has another type. The layout must therefore contain
 * every id used here. Clicks pass through DebouncingOnClickListener, so quick repeated taps run
 * onreload once per debounce window.
 */
package com.pelvelor.app.booktype;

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


public class NewTypeFragment_ViewBinding implements Unbinder {

    public NewTypeFragment_ViewBinding(final NewTypeFragment target, final View source) {
        target.stateview = Utils.findRequiredViewAsType(source, R.id.stateview, "field 'stateview'", FrameLayout.class);
        target.rvempty = Utils.findRequiredViewAsType(source, R.id.rv_empty, "field 'rvempty'", RelativeLayout.class);
        target.llerror = Utils.findRequiredViewAsType(source, R.id.ll_error, "field 'llerror'", LinearLayout.class);
        target.lltimeout = Utils.findRequiredViewAsType(source, R.id.ll_timeout, "field 'lltimeout'", LinearLayout.class);
        View view;
        // The view is looked up once and used both for the field and for the click listener.
        view = Utils.findRequiredView(source, R.id.tv_reload, "field 'tvReload' and method 'onreload'");
        target.tvReload = Utils.castView(view, R.id.tv_reload, "field 'tvReload'", TextView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(final View p) {
                target.onreload();
            }
        });
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.rvTypeContext = Utils.findRequiredViewAsType(source, R.id.rv_type_context, "field 'rvTypeContext'", RecyclerView.class);
        target.rvType = Utils.findRequiredViewAsType(source, R.id.rv_type, "field 'rvType'", RecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    }

    /**
     * Releases nothing: the fields and the click listener stay set after unbind.
     */
    @Override
    public void unbind() {
    }
}
