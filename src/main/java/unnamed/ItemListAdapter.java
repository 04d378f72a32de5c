/*
 * Drives a RecyclerView from a flat list of BindingItems, using each item's layout resource id as
 * its view type. add records the item and remembers one prototype item per layout;
 * onCreateViewHolder inflates that layout and asks the prototype for the binding, then
 * onBindViewHolder hands the binding to the item at the position. A layout only becomes usable
 * after some item with it has gone through add.
 */
package unnamed;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of BindingItems; each row is inflated from its item's layout and filled by item.bind().
 */
public class ItemListAdapter extends RecyclerView.Adapter<ItemListAdapter.BindingHolder> {
    public final List<BindingItem> items = new ArrayList<>();
    /** One item per layout, used to create that layout's bindings. */
    public final SparseArray<BindingItem> prototypes = new SparseArray<>();

    public void add(BindingItem item) {
        items.add(item);
        // A later item with the same layout replaces the earlier prototype, so the newest one
        // creates that layout's bindings.
        prototypes.put(item.getLayout(), item);
    }

    public void addItem(BindingItem item) {
        add(item);
    }

    public void addCell(BindingItem cell) {
        add(cell);
    }

    public void clear() {
        // Prototypes stay, and the RecyclerView is not notified here; callers must notify it
        // themselves.
        items.clear();
    }

    public void clearCells() {
        clear();
    }

    public BindingItem getItem(int position) {
        return items.get(position);
    }

    @Override
    public int getItemViewType(int position) {
        // Items sharing a layout, say two with R.layout.x, share one view type and reuse each
        // other's holders.
        return items.get(position).getLayout();
    }

    @Override
    public BindingHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View root = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        // The binding comes from the prototype, not from the item being shown; the item only fills
        // it later in bind.
        return new BindingHolder(prototypes.get(viewType).createBinding(root));
    }

    @Override
    public void onBindViewHolder(BindingHolder holder, int position) {
        items.get(position).bind(holder.binding);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class BindingHolder extends RecyclerView.ViewHolder {
        public final ViewDataBinding binding;

        public BindingHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
