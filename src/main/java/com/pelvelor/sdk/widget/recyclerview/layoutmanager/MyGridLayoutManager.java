/*
 * A plain GridLayoutManager subclass; its constructor passes the span count through unchanged and
 * adds no behaviour.
 */
package com.pelvelor.sdk.widget.recyclerview.layoutmanager;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * A GridLayoutManager for the sdk lists.
 */
public class MyGridLayoutManager extends GridLayoutManager {

    public MyGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }
}
