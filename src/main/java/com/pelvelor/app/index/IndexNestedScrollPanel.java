/*
 * A scrolling panel over IndexPresenter that exposes two frames, two linear layouts and an end
 * label, all bound by id. It declares no methods of its own besides the constructor.
 */
package com.pelvelor.app.index;

import android.annotation.SuppressLint;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import tggggggh.c.gfg.R;

import unnamed.BaseScrollPanel;
import unnamed.IndexPresenter;

@SuppressLint("NonConstantResourceId")
public class IndexNestedScrollPanel extends BaseScrollPanel<IndexPresenter> {

    @BindView(R.id.fl_panel_head)
    public FrameLayout flPanelHead;

    @BindView(R.id.fl_panel_0)
    public FrameLayout flPanel0;


    @BindView(R.id.ll_h_1)
    public LinearLayout llH1;

    @BindView(R.id.ll_h_2)
    public LinearLayout llH2;

    @BindView(R.id.tv_end)
    public TextView tvEnd;

    protected IndexNestedScrollPanel() {
        super(null, null);
    }
}
