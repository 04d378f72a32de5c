/*
 * A ViewPager whose setAdapter wraps the given adapter in a LoopAdapterWrapper and hands only the
 * wrapper to the base class. Positions going in are converted with toRealPosition and positions
 * going out with toInnerPosition. internalPageListener is the only listener registered with the
 * base pager; the caller's listener is kept in pageChangeListener and receives converted positions
 * from it. When scrolling settles on the wrapper's first or last index, the pager jumps without
 * animation to the matching position.
 */
package com.pelvelor.app.test;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import unnamed.LoopAdapterWrapper;

public class LoopViewPager extends ViewPager {
    /**
     * This listener receives callbacks only through internalPageListener, never straight from the
     * base pager.
     */
    public OnPageChangeListener pageChangeListener;
    public LoopAdapterWrapper adapterWrapper;
    /**
     * Stored so that setAdapter can apply it to each new wrapper, even if it was set before any
     * adapter existed.
     */
    public boolean boundaryCaching = false;

    public LoopViewPager(Context context) {
        super(context);
        registerInternalListener();
    }

    public LoopViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        registerInternalListener();
    }

    /**
     * This has to go to super, because the overridden setOnPageChangeListener would only store the
     * listener and never register it.
     */
    public final void registerInternalListener() {
        super.setOnPageChangeListener(internalPageListener);
    }
    @Override
    public PagerAdapter getAdapter() {
        // With no adapter set, this returns null, because adapterWrapper itself is null.
        return adapterWrapper != null ? adapterWrapper.getRealAdapter() : adapterWrapper;
    }

    @Override
    public int getCurrentItem() {
        return adapterWrapper != null ? adapterWrapper.toInnerPosition(super.getCurrentItem())
                : 0;
    }


    @Override
    public void setAdapter(PagerAdapter adapter) {
        //用于控制轮播
        adapterWrapper = new LoopAdapterWrapper(adapter);
        adapterWrapper.setBoundaryCaching(boundaryCaching);
        super.setAdapter(adapterWrapper);
        // Starts at inner position 0 without animation, going through the converting
        // setCurrentItem.
        setCurrentItem(0, false);
    }

    @Override
    public void setOnPageChangeListener(OnPageChangeListener listener) {
        pageChangeListener = listener;
    }

    public void setBoundaryCaching(boolean flag) {
        boundaryCaching = flag;
        if (adapterWrapper != null) {
            adapterWrapper.setBoundaryCaching(flag);
        }
    }

    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        // Requires setAdapter to have been called first, since adapterWrapper is dereferenced
        // without a check.
        item = adapterWrapper.toRealPosition(item);
        super.setCurrentItem(item, smoothScroll);
    }

    @Override
    public void setCurrentItem(int item) {
        // Compares inner positions, so asking for the current page does nothing; any other page
        // scrolls smoothly.
        if (getCurrentItem() != item) {
            setCurrentItem(item, true);
        }
    }

    /**
     *  监听类
     */
    public OnPageChangeListener internalPageListener = new OnPageChangeListener() {
        //上一次位移的百分比
        private float lastPositionOffset = -1;
        //上一次页面被选中的位置
        private float lastSelectedPosition = -1;

        @Override
        public void onPageScrolled(int index, float positionOffset, int positionOffsetPixels) {
            if (adapterWrapper != null) {
                int position = adapterWrapper.toInnerPosition(index);
                // Two zero offsets in a row mean scrolling has settled; if that happens on the
                // wrapper's first or last index, the pager jumps without animation to the matching
                // position.
                if (positionOffset == 0 && lastPositionOffset == 0
                        && (index == 0 || index == adapterWrapper.getCount() - 1)) {
                    setCurrentItem(position, false);
                }
                index = position;
            }
            lastPositionOffset = positionOffset;

            if (pageChangeListener != null) {
                if (index != adapterWrapper.getRealCount() - 1) {
                    pageChangeListener.onPageScrolled(index, positionOffset, positionOffsetPixels);
                }  else {
                    // On the last real page, for example with a real count of 3 and index 2, an
                    // offset of 0.7 reports page 0 with no offset, while 0.3 reports page 2 with
                    // no offset.
                    if (positionOffset > 0.5) {
                        pageChangeListener.onPageScrolled(0, 0, 0);
                    } else {
                        pageChangeListener.onPageScrolled(index, 0, 0);
                    }
                }
            }
        }

        @Override
        public void onPageSelected(int index) {
            int position = adapterWrapper.toInnerPosition(index);
            // Starts at -1, so the first selection always passes, and a repeated selection of the
            // same position is dropped.
            if (lastSelectedPosition != position) {
                lastSelectedPosition = position;
                if (pageChangeListener != null) {
                    pageChangeListener.onPageSelected(position);
                }
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            if (adapterWrapper != null) {
                // super is used because this class's getCurrentItem returns the converted
                // position, while the boundary check needs the wrapper's own index.
                int currentItem = LoopViewPager.super.getCurrentItem();
                int position = adapterWrapper.toInnerPosition(currentItem);
                if (state == ViewPager.SCROLL_STATE_IDLE
                        && (currentItem == 0 || currentItem == adapterWrapper.getCount() - 1)) {
                    setCurrentItem(position, false);
                }
            }

            if (pageChangeListener != null) {
                pageChangeListener.onPageScrollStateChanged(state);
            }
        }
    };
}
