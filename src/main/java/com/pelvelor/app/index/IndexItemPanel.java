/*
 * A panel over IndexPresenter whose only state is one RecyclerView bound from rv_item, the same id
 * IndexFragment binds.
 */
package com.pelvelor.app.index;

import android.annotation.SuppressLint;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import tggggggh.c.gfg.R;

import unnamed.BasePanel;
import unnamed.IndexPresenter;

@SuppressLint("NonConstantResourceId")
public class IndexItemPanel extends BasePanel<IndexPresenter> {

    @BindView(R.id.rv_item)
    public RecyclerView rvItem;

    protected IndexItemPanel() {
        super(null, null);
    }
}
