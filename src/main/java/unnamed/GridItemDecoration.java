/*
 * Computes each cell's offsets from its adapter position and the grid's span count, treating any
 * other layout manager as one column.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Spacing between the cells of a grid: horizontal between columns, vertical between rows (px).
 */
public class GridItemDecoration extends RecyclerView.ItemDecoration {
    public final int horizontalSpace;
    public final int verticalSpace;

    public GridItemDecoration(int horizontalSpace, int verticalSpace) {
        this.horizontalSpace = horizontalSpace;
        this.verticalSpace = verticalSpace;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int spanCount = 1;
        if (parent.getLayoutManager() instanceof GridLayoutManager) {
            spanCount = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
        }
        int column = position % spanCount;
        // Splits horizontalSpace so every cell gives up the same width. With 3 spans and 30 px,
        // columns get left/right 0/20, 10/10 and 20/0: 30 px between neighbours, none at the outer
        // edges.
        outRect.left = column * horizontalSpace / spanCount;
        outRect.right = horizontalSpace - (column + 1) * horizontalSpace / spanCount;
        // Only the first row, positions below spanCount, gets no top gap.
        outRect.top = position < spanCount ? 0 : verticalSpace;
    }
}
