/*
 * Connects an IndexFavorPanel to its inflated view in one constructor pass. It fills the list
 * field, then sends taps on two ids to close() and know(), each through a debouncing listener.
 */
package com.pelvelor.app.index;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import tggggggh.c.gfg.R;

public class IndexFavorPanel_ViewBinding implements Unbinder {
    public IndexFavorPanel_ViewBinding(final IndexFavorPanel fragment, View view) {
        fragment.mRecyclerView = Utils.findRequiredViewAsType(view, R.id.rv_home_favor, "field 'mRecyclerView'", RecyclerView.class);
        // findRequiredView throws, using the quoted text, if the id is absent, so a layout without
        // either target fails at bind time and not on the first tap.
        View view2 = Utils.findRequiredView(view, R.id.fl_home_favor, "method 'close'");
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                fragment.close();
            }
        });
        view2 = Utils.findRequiredView(view, R.id.tv_home_know, "method 'know'");
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                fragment.know();
            }
        });
    }

    @Override
    public void unbind() {
    }
}
