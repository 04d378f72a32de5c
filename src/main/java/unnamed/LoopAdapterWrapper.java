package unnamed;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

/**
 * Wraps the adapter of a LoopViewPager: a copy of the last page stands before the first and a copy
 * of the first after the last, so paging past either end lands on a copy from where the pager jumps
 * to the real page. With boundary caching on, the pages at the two ends are kept instead of being
 * destroyed, so the jump does not rebuild them.
 */
public class LoopAdapterWrapper extends PagerAdapter {
    private final PagerAdapter adapter;
    /**
     * Holds end pages kept at destroy time, keyed by wrapped position.
     */
    private final SparseArray<Object> keptPages = new SparseArray<>();
    private boolean boundaryCaching;

    public LoopAdapterWrapper(PagerAdapter adapter) {
        this.adapter = adapter;
    }

    public void setBoundaryCaching(boolean flag) {
        boundaryCaching = flag;
    }

    public PagerAdapter getRealAdapter() {
        return adapter;
    }

    public int getRealCount() {
        return adapter.getCount();
    }

    @Override
    public int getCount() {
        // Two copies are added. With 3 real pages there are 5: [copy of 2, 0, 1, 2, copy of 0]. An
        // empty adapter still reports 2.
        return getRealCount() + 2;
    }

    /** The caller's page shown at this index of the wrapped pager. */
    public int toInnerPosition(int position) {
        int realCount = getRealCount();
        // With no pages, the % below would divide by zero; 0 is returned though no such page
        // exists.
        if (realCount == 0) {
            return 0;
        }
        // The added realCount keeps Java's negative remainder in range. With 3 pages, position 0
        // gives ((-1 % 3) + 3) % 3 = 2 and position 4 gives 0.
        return ((position - 1) % realCount + realCount) % realCount;
    }

    /** The index of the wrapped pager that shows the caller's page. */
    public int toRealPosition(int position) {
        // Moves past the leading copy, so 0 becomes 1. There is no wrapping; the input must be 0
        // to realCount - 1.
        return position + 1;
    }

    private boolean isEndPage(int position) {
        int inner = toInnerPosition(position);
        // The copies count as end pages too. With 3 pages, positions 0, 1, 3 and 4 qualify and
        // only 2 does not.
        return inner == 0 || inner == getRealCount() - 1;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // A kept page is reused only at the same wrapped position it was kept at, and it leaves
        // the cache when reused.
        Object page = keptPages.get(position);
        if (page != null) {
            keptPages.remove(position);
            return page;
        }
        return adapter.instantiateItem(container, toInnerPosition(position));
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        if (boundaryCaching && isEndPage(position)) {
            // The inner adapter gets no destroyItem call for a kept page.
            keptPages.put(position, object);
        } else {
            adapter.destroyItem(container, toInnerPosition(position), object);
        }
    }

    @Override
    public boolean isViewFromObject(android.view.View view, Object object) {
        return adapter.isViewFromObject(view, object);
    }

    @Override
    public void startUpdate(ViewGroup container) {
        adapter.startUpdate(container);
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        adapter.finishUpdate(container);
    }

    @Override
    public void notifyDataSetChanged() {
        // Clearing comes first so pages built from the old data are not handed back after the
        // change.
        keptPages.clear();
        super.notifyDataSetChanged();
    }
}
