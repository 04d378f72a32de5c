/*
 * Lays out headers first, then the inner adapter's rows, then footers. A header or footer gets
 * view type TYPE_HEADER or TYPE_FOOTER plus its index, so onCreateViewHolder recovers the View
 * from the type alone. Inner rows are created, bound and recycled by the inner adapter, with
 * positions shifted down by the header count.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Wraps a MultiTypeAdapter and shows header views above and footer views below its rows.
 */
public class HeaderFooterAdapter<T> extends RecyclerView.Adapter<ViewHolder> {
    /**
     * Inner view types must stay below 100000 and the header count below 100000, or the type
     * ranges collide.
     */
    public static final int TYPE_HEADER = 100000;
    public static final int TYPE_FOOTER = 200000;
    public final MultiTypeAdapter<T> innerAdapter;
    public final List<View> headers = new ArrayList<>();
    public final List<View> footers = new ArrayList<>();

    public HeaderFooterAdapter(MultiTypeAdapter<T> innerAdapter) {
        this.innerAdapter = innerAdapter;
    }

    public void addHeaderView(View view) {
        headers.add(view);
    }

    public void addFooterView(View view) {
        footers.add(view);
    }

    @Override
    public int getItemViewType(int position) {
        if (position < headers.size()) {
            return TYPE_HEADER + position;
        }
        int inner = position - headers.size();
        if (inner < innerAdapter.getItemCount()) {
            return innerAdapter.getItemViewType(inner);
        }
        // Example with two headers and five inner rows: position 7 gives inner 5, so type 200000,
        // the first footer.
        return TYPE_FOOTER + inner - innerAdapter.getItemCount();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType >= TYPE_FOOTER) {
            return new ViewHolder(footers.get(viewType - TYPE_FOOTER));
        }
        if (viewType >= TYPE_HEADER) {
            return new ViewHolder(headers.get(viewType - TYPE_HEADER));
        }
        return innerAdapter.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        int inner = position - headers.size();
        // Header and footer holders are left unbound.
        if (inner >= 0 && inner < innerAdapter.getItemCount()) {
            innerAdapter.onBindViewHolder(holder, inner);
        }
    }

    @Override
    public void onViewRecycled(ViewHolder holder) {
        super.onViewRecycled(holder);
        // Only inner rows, whose types lie below TYPE_HEADER, are passed on for recycling.
        if (holder.getItemViewType() < TYPE_HEADER) {
            innerAdapter.onViewRecycled(holder);
        }
    }

    @Override
    public int getItemCount() {
        return headers.size() + innerAdapter.getItemCount() + footers.size();
    }
}
