/*
 * A text input that adds nothing to AppCompatEditText; its three constructors forward unchanged,
 * so it can be created in code or inflated from a layout, with or without a style attribute.
 */
package com.pelvelor.app.appbase.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * The app's text input field.
 */
public class PFEditTextView extends AppCompatEditText {

    public PFEditTextView(Context context) {
        super(context);
    }

    public PFEditTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PFEditTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
