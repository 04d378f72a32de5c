/*
 * Abstract swipe target that pairs a view with an integer scroll factor and one ScrollState reused
 * for the target's lifetime. Subclasses decide how scrolls and flings drive an OverScroller.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.OverScroller;

/**
 * A target of motion movements.
 */
public abstract class SwipeTarget {
    public int scrollFactor;
    public View targetView;
    public ScrollState state;

    public SwipeTarget(int scrollFactor, View view) {
        this.scrollFactor = scrollFactor;
        targetView = view;
        state = new ScrollState();
    }

    public abstract void startScroll(OverScroller scroller, int velX, int velY);

    public abstract void startFling(OverScroller scroller, int velX, int velY);

    public abstract ScrollState computeState(int velX, int velY);

    public abstract boolean onFling(int startX, float targetX);

    public boolean hasChildren() {
        // False for a plain View and for an empty ViewGroup.
        return targetView instanceof ViewGroup && ((ViewGroup) targetView).getChildCount() > 0;
    }

    /**
     * Scroll factor of this swipe target.
     *
     * @return scrollFactor
     */
    public int getScrollFactor() {
        return scrollFactor;
    }

    public View getView() {
        return targetView;
    }

    public int getTargetWidth() {
        return targetView.getWidth();
    }

    /**
     * @return true if direction is 0 and the scroll range of the view is not zero.
     */
    public boolean isAtEdge(int direction) {
        // Width 300 and factor 1 give a range of -300, so direction 0 returns true. Before layout
        // the width is 0, so the range is 0 and the result is false.
        int range = -(getView().getWidth()) * getScrollFactor();
        return direction == 0 && range != 0;
    }

    public static final class ScrollState {
        public boolean finished;
        public int offset;
        public int duration;
    }
}
