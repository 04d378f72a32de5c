/*
 * Fills IndexItemPanel's list field from the view in the constructor. The lookup throws if rv_item
 * is missing or is not a RecyclerView.
 */
package com.pelvelor.app.index;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tggggggh.c.gfg.R;

public class IndexItemPanel_ViewBinding implements Unbinder {
    public IndexItemPanel_ViewBinding(IndexItemPanel fragment, View view) {
        fragment.rvItem = Utils.findRequiredViewAsType(view, R.id.rv_item, "field 'rvItem'", RecyclerView.class);
    }

    @Override
    public void unbind() {
    }
}
