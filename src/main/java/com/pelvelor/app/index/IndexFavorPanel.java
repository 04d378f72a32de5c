/*
 * A panel over IndexPresenter that holds one bound RecyclerView and two tap handlers. Both handler
 * bodies are empty, so taps on either target change nothing in this class.
 */
package com.pelvelor.app.index;

import android.annotation.SuppressLint;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import tggggggh.c.gfg.R;

import unnamed.BasePanel;
import unnamed.IndexPresenter;

@SuppressLint("NonConstantResourceId")
public class IndexFavorPanel extends BasePanel<IndexPresenter> {

    @BindView(R.id.rv_home_favor)
    public RecyclerView mRecyclerView;

    @OnClick(R.id.fl_home_favor)
    public void close() {
    }

    @OnClick(R.id.tv_home_know)
    public void know() {
    }

    protected IndexFavorPanel() {
        super(null, null);
    }
}
