// Stand-in for com.xw.repo.BubbleSeekBar (xw BubbleSeekBar library, not served): a horizontal
// seek bar over a float range [min, max] with a draggable thumb; while dragged a bubble above the
// thumb shows the value. Reports changes to its OnProgressChangedListener. Only the core members
// of the library's API (config builder, progress, listener).
package com.xw.repo;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class BubbleSeekBar extends View {

    public interface OnProgressChangedListener {
        void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser);

        void getProgressOnActionUp(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat);

        void getProgressOnFinally(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser);
    }

    /** Empty listener to override only the callbacks needed. */
    public static abstract class OnProgressChangedListenerAdapter implements OnProgressChangedListener {
        @Override
        public void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {
        }

        @Override
        public void getProgressOnActionUp(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat) {
        }

        @Override
        public void getProgressOnFinally(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {
        }
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private float min = 0;
    private float max = 100;
    private float progress = 0;
    private boolean dragging;
    private OnProgressChangedListener listener;
    private final BubbleConfigBuilder configBuilder = new BubbleConfigBuilder(this);

    public BubbleSeekBar(Context context) {
        this(context, null);
    }

    /**
     * Here the AttributeSet reaches only View: the range stays 0 to 100 and colours and sizes are
     * fixed in code, whereas the library reads its bsb_ attributes (range, progress, colours,
     * sizes) from XML.
     */
    public BubbleSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(12 * density);
    }

    /** Range and start value: getConfigBuilder().min(a).max(b).progress(p).build(). */
    public BubbleConfigBuilder getConfigBuilder() {
        configBuilder.min = min;
        configBuilder.max = max;
        configBuilder.progress = progress;
        return configBuilder;
    }

    void config(BubbleConfigBuilder builder) {
        min = builder.min;
        max = Math.max(builder.min, builder.max);
        progress = clamp(builder.progress);
        requestLayout();
        invalidate();
    }

    public void setOnProgressChangedListener(OnProgressChangedListener listener) {
        this.listener = listener;
    }

    public int getProgress() {
        return Math.round(progress);
    }

    public float getProgressFloat() {
        return progress;
    }

    public void setProgress(float value) {
        progress = clamp(value);
        invalidate();
        if (listener != null) {
            listener.onProgressChanged(this, getProgress(), progress, false);
            listener.getProgressOnFinally(this, getProgress(), progress, false);
        }
    }

    private float clamp(float value) {
        return Math.max(min, Math.min(max, value));
    }

    private float thumbRadius() {
        return 8 * density;
    }

    private float trackLeft() {
        return getPaddingLeft() + thumbRadius();
    }

    private float trackRight() {
        return getWidth() - getPaddingRight() - thumbRadius();
    }

    private float bubbleSpace() {
        return 24 * density;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (bubbleSpace() + thumbRadius() * 2) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float left = trackLeft();
        float right = trackRight();
        float cy = getPaddingTop() + bubbleSpace() + thumbRadius();
        float fraction = max > min ? (progress - min) / (max - min) : 0;
        float x = left + (right - left) * fraction;
        paint.setStrokeWidth(2 * density);
        paint.setColor(0xFFBDBDBD);
        canvas.drawLine(x, cy, right, cy, paint);
        paint.setColor(0xFFFF4081);
        canvas.drawLine(left, cy, x, cy, paint);
        canvas.drawCircle(x, cy, dragging ? thumbRadius() : thumbRadius() * 0.75f, paint);
        if (dragging) {
            float by = getPaddingTop() + bubbleSpace() / 2;
            // The bubble is drawn inside the bar's own bounds, in the space bubbleSpace reserves,
            // while the library shows it in a separate window above the bar.
            canvas.drawCircle(x, by, bubbleSpace() / 2, paint);
            paint.setColor(0xFFFFFFFF);
            canvas.drawText(String.valueOf(getProgress()), x, by - (paint.descent() + paint.ascent()) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);
                dragging = true;
                moveTo(event.getX());
                return true;
            case MotionEvent.ACTION_MOVE:
                moveTo(event.getX());
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                moveTo(event.getX());
                dragging = false;
                invalidate();
                if (listener != null) {
                    listener.getProgressOnActionUp(this, getProgress(), progress);
                    listener.getProgressOnFinally(this, getProgress(), progress, true);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void moveTo(float touchX) {
        float left = trackLeft();
        float right = trackRight();
        float fraction = right > left ? Math.max(0, Math.min(1, (touchX - left) / (right - left))) : 0;
        float value = min + (max - min) * fraction;
        invalidate();
        if (value != progress) {
            progress = value;
            if (listener != null) {
                listener.onProgressChanged(this, getProgress(), progress, true);
            }
        }
    }
}
