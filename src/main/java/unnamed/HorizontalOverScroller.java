/*
 * Swipe target for horizontal movement that drives an OverScroller between negative offsets and
 * zero. It clamps the resulting offsets to the range from minus the view width to 0.
 */
package unnamed;

import android.view.View;
import android.widget.OverScroller;

public class HorizontalOverScroller extends SwipeTarget {
  public HorizontalOverScroller(View view) {
    super(1, view);
  }

  @Override
  public void startFling(OverScroller overScroller, int velocity, int duration) {
    // Scrolls from minus the absolute velocity to 0, e.g. velocity -800 runs from -800 to 0.
    overScroller.startScroll(-Math.abs(velocity), 0, Math.abs(velocity), 0, duration);
  }

  @Override
  public void startScroll(OverScroller overScroller, int offset, int duration) {
    // Ends at the view width whatever the offset: width 1080 and offset -300 scroll from 300 to
    // 1080.
    overScroller.startScroll(Math.abs(offset), 0, getView().getWidth() - Math.abs(offset), 0, duration);
  }

  @Override
  public ScrollState computeState(int scrollX, int scrollY) {
    // Clamps scrollX into [-width, 0] and marks the state finished at 0; with width 1080, scrollX
    // 200 gives 0, -1500 gives -1080 and -500 stays -500.
    state.offset = scrollX;
    state.duration = scrollY;
    state.finished = false;
    if (scrollX == 0) {
      state.finished = true;
    }
    if (scrollX >= 0) {
      state.offset = 0;
    }
    if (state.offset <= -getView().getWidth()) {
      state.offset = -getView().getWidth();
    }
    return state;
  }

  @Override
  public boolean onFling(int velocityX, float maxOver) {
    return maxOver > getView().getWidth();
  }

  public boolean isBeyondEdge(int offset) {
    int edge = -getView().getWidth() * getScrollFactor();
    // The edge != 0 check keeps a zero width or zero factor from ever counting as beyond the edge.
    return offset <= edge && edge != 0;
  }

  public boolean isFarBeyondEdge(int offset) {
    // Strict comparison with no zero guard, so with an edge of 0 any negative offset counts.
    return offset < -getView().getWidth() * getScrollFactor();
  }
}
