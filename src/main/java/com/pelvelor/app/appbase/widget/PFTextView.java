/*
 * A text label that adds nothing to AppCompatTextView; the three constructors forward unchanged,
 * for creation in code or from a layout, with or without a style attribute.
 */
package com.pelvelor.app.appbase.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The app's text label.
 */
public class PFTextView extends AppCompatTextView {

    public PFTextView(Context context) {
        super(context);
    }

    public PFTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PFTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
