/*
 * Looks up the panel's two grids and its footer text in the inflated layout and stores them in its
 * fields; each lookup throws when the id is missing or the view has another type. unbind clears
 * nothing.
 */
package com.pelvelor.app.booktype;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tggggggh.c.gfg.R;

public class TypeNestedScrollPanel_ViewBinding implements Unbinder {

    public TypeNestedScrollPanel_ViewBinding(final TypeNestedScrollPanel target, final View source) {
        target.rvType = Utils.findRequiredViewAsType(source, R.id.rv_type, "field 'rvType'", RecyclerView.class);
        target.rvTypeContext = Utils.findRequiredViewAsType(source, R.id.rv_type_context, "field 'rvTypeContext'", RecyclerView.class);
        target.foot_text = Utils.findRequiredViewAsType(source, R.id.foot_text, "field 'foot_text'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
