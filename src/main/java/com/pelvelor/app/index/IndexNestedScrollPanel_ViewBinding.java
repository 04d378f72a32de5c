/*
 * Fills all five IndexNestedScrollPanel view fields by id in the constructor. The binding order
 * differs from the declaration order, which has no effect because each lookup is independent. A
 * missing id or a view of the wrong class throws at bind time, naming the field in the message.
 */
package com.pelvelor.app.index;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tggggggh.c.gfg.R;

public class IndexNestedScrollPanel_ViewBinding implements Unbinder {
    public IndexNestedScrollPanel_ViewBinding(IndexNestedScrollPanel fragment, View view) {
        fragment.flPanel0 = Utils.findRequiredViewAsType(view, R.id.fl_panel_0, "field 'flPanel0'", FrameLayout.class);
        fragment.llH1 = Utils.findRequiredViewAsType(view, R.id.ll_h_1, "field 'llH1'", LinearLayout.class);
        fragment.llH2 = Utils.findRequiredViewAsType(view, R.id.ll_h_2, "field 'llH2'", LinearLayout.class);
        fragment.flPanelHead = Utils.findRequiredViewAsType(view, R.id.fl_panel_head, "field 'flPanelHead'", FrameLayout.class);
        fragment.tvEnd = Utils.findRequiredViewAsType(view, R.id.tv_end, "field 'tvEnd'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
