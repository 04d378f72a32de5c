/*
 * Looks up the four views the fragment uses by id in source and assigns them to its public fields.
 * Utils.findRequiredView throws with the quoted field description when an id is absent. unbind
 * releases nothing, so the fields keep their views.
 */
package com.pelvelor.app.test.typefragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import tggggggh.c.gfg.R;

public class BlankFragment_ViewBinding implements Unbinder {

    /**
     * 製作一個數據綁定器並給予新建的檢視物件基礎必要的數據繫結
     * @param target 數據繫結的物件
     * @param source 被繫結的檢視物件
     */
    public BlankFragment_ViewBinding(BlankFragment target, View source) {

        //取資原檔案中的view(子佈局屬佈局)
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", TabLayout.class);
        // v_top is kept as a plain View because the fragment only passes it to
        // StatusBarUtils.fitStatusBar.
        target.vTop = Utils.findRequiredView(source, R.id.v_top, "field 'vTop'");
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_details, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.rvBooks = Utils.findRequiredViewAsType(source, R.id.rv_books, "field 'rvBooks'", RecyclerView.class);

    }

    @Override
    public void unbind() {
        // nothing to release
    }
}
