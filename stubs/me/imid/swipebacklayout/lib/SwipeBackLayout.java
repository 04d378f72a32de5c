/*
 * Stand-in for me.imid.swipebacklayout.lib.SwipeBackLayout (SwipeBackLayout 1.1.0 is not served):
 * wraps the activity's content; a drag that starts within the edge size of the left edge moves the
 * content with the finger, and letting go past a third of the width slides it away and finishes the
 * activity, while a shorter drag springs back.
 */
package me.imid.swipebacklayout.lib;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import unnamed.TranslucentHelper;

public class SwipeBackLayout extends FrameLayout {
    public static final int EDGE_LEFT = 1;

    private final Activity activity;
    private final int touchSlop;
    private View content;
    private boolean enabled = true;
    private int edgeFlags = EDGE_LEFT;
    /**
     * Counted in raw pixels here, unlike the library, which scales its 20 dp default edge size by
     * screen density.
     */
    private int edgeSize = 20;
    private boolean tracking;
    private boolean dragging;
    private float downX;

    public SwipeBackLayout(Activity activity) {
        super(activity);
        this.activity = activity;
        touchSlop = ViewConfiguration.get(activity).getScaledTouchSlop();
    }

    public void setEnableGesture(boolean enable) {
        enabled = enable;
    }

    public void setEdgeTrackingEnabled(int edgeFlags) {
        this.edgeFlags = edgeFlags;
    }

    public void setEdgeSize(int size) {
        edgeSize = size;
    }

    public void attachToActivity() {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        content = decor.getChildAt(0);
        decor.removeView(content);
        addView(content);
        decor.addView(this);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!enabled || content == null) {
            return false;
        }
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            // Only the left edge is checked here, while the library also honours its right and
            // bottom edge flags.
            tracking = (edgeFlags & EDGE_LEFT) != 0 && downX <= edgeSize;
            dragging = false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && tracking && ev.getX() - downX > touchSlop) {
            startDrag();
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!enabled || !tracking) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                if (!dragging && ev.getX() - downX > touchSlop) {
                    startDrag();
                }
                if (dragging) {
                    content.setTranslationX(Math.max(0, ev.getX() - downX));
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                tracking = false;
                // The release is decided on distance alone here, unlike the library, which also
                // finishes the activity on a rightward fling.
                if (dragging && content.getTranslationX() > getWidth() / 3f) {
                    content.animate().translationX(getWidth()).setDuration(150).withEndAction(new Runnable() {
                        @Override
                        public void run() {
                            activity.finish();
                            activity.overridePendingTransition(0, 0);
                        }
                    });
                } else {
                    content.animate().translationX(0).setDuration(150);
                }
                dragging = false;
                break;
            default:
                break;
        }
        return true;
    }

    private void startDrag() {
        dragging = true;
        // the screen below shows through while this one slides away
        TranslucentHelper.makeTranslucent(activity);
    }
}
