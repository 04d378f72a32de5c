/*
 * Binds TypeFragment's eight view fields from the inflated layout and connects two clicks:
 * tv_reload runs onreload and img_search runs search. Each lookup goes through findRequiredView,
 * which throws an exception naming the field or method when the id is missing or the view has
 * another type. Both listeners are DebouncingOnClickListener, so quick repeated taps run the
 * method once per debounce window.
 */
package com.pelvelor.app.booktype;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import tggggggh.c.gfg.R;


public class TypeFragment_ViewBinding implements Unbinder {

    public TypeFragment_ViewBinding(final TypeFragment target, final View source) {
        target.stateview = Utils.findRequiredViewAsType(source, R.id.stateview, "field 'stateview'", FrameLayout.class);
        target.rvempty = Utils.findRequiredViewAsType(source, R.id.rv_empty, "field 'rvempty'", RelativeLayout.class);
        target.llerror = Utils.findRequiredViewAsType(source, R.id.ll_error, "field 'llerror'", LinearLayout.class);
        target.lltimeout = Utils.findRequiredViewAsType(source, R.id.ll_timeout, "field 'lltimeout'", LinearLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_reload, "field 'tvReload' and method 'onreload'");
        target.tvReload = Utils.castView(view, R.id.tv_reload, "field 'tvReload'", TextView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(final View p) {
                target.onreload();
            }
        });
        target.flPanel = Utils.findRequiredViewAsType(source, R.id.fl_panel, "field 'flPanel'", FrameLayout.class);
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", TabLayout.class);
        // vTop is kept as a plain View, so its type is not checked.
        target.vTop = Utils.findRequiredView(source, R.id.v_top, "field 'vTop'");
        // img_search is looked up only to attach its listener and is stored in no field.
        Utils.findRequiredView(source, R.id.img_search, "method 'search'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(final View p) {
                target.search();
            }
        });
    }

    /**
     * Releases nothing: the fields and both listeners stay set after unbind.
     */
    @Override
    public void unbind() {
    }
}
