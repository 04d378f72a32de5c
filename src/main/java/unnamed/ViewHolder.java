package unnamed;

import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A list row that finds its views by id once and keeps them.
 */
public class ViewHolder extends RecyclerView.ViewHolder {
    public final SparseArray<View> views = new SparseArray<>();
    /** Position of the row's item in the adapter's own list (without headers). */
    public int itemPosition;

    public ViewHolder(View itemView) {
        super(itemView);
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V getView(int id) {
        // Caches one lookup per id; an id that is not found caches null and is looked up again on
        // every call.
        View view = views.get(id);
        if (view == null) {
            view = itemView.findViewById(id);
            views.put(id, view);
        }
        // Unchecked: asking for the wrong view type fails with a ClassCastException at the caller.
        return (V) view;
    }
}
