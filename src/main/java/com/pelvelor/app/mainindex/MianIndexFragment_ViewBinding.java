/*
 * Binds the home fragment's views by id into its public fields and wires the search entry's click
 * to clickChaXun. Each lookup throws if its view is missing, with a message naming the field or
 * method. Clicks pass through a debouncing listener that drops repeats arriving before the next
 * frame, and unbind does nothing.
 */
package com.pelvelor.app.mainindex;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import tggggggh.c.gfg.R;

public class MianIndexFragment_ViewBinding implements Unbinder {

    public MianIndexFragment_ViewBinding(final MianIndexFragment target, View source) {
        View view;
        target.vTop = Utils.findRequiredView(source, R.id.v_top, "field 'vTop'");
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", TabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.ll_chaxun, "method 'clickChaXun'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.clickChaXun();
            }
        });
    }

    @Override
    public void unbind() {
    }
}
