// Stand-in for com.dl7.tag.TagView (dl7 TagLayout library, not served): one tag, a text in a
// rounded outlined box that reports taps to its TagLayout. Only what this app uses.
package com.dl7.tag;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.TextView;

public class TagView extends TextView {

    public interface OnTagClickListener {
        void onTagClick(int position, String text, int tagMode);
    }

    public TagView(Context context, String text) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        setText(text);
        setTextSize(13);
        setTextColor(0xFF666666);
        setGravity(Gravity.CENTER);
        setSingleLine(true);
        int h = Math.round(12 * density);
        int v = Math.round(5 * density);
        setPadding(h, v, h, v);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(0xFFF5F5F5);
        bg.setStroke(Math.max(1, Math.round(density)), 0xFFDDDDDD);
        bg.setCornerRadius(14 * density);
        setBackground(bg);
    }
}
