/*
 * Sends each row of a RecyclerView to the first registered ItemDelegate whose isForViewType
 * accepts it, and that delegate's index becomes the view type. onCreateViewHolder inflates the
 * delegate's layout and wires taps and long presses to the shared listener. onBindViewHolder
 * stores the position on the holder before the delegate's convert fills the row. Delegates should
 * all be added before the first layout and never reordered, because view types are list indexes.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A list adapter whose rows are drawn by ItemDelegates (the first delegate that takes an item
 * draws it); taps and long presses go to one OnItemClickListener.
 */
public class MultiTypeAdapter<T> extends RecyclerView.Adapter<ViewHolder> {
    public Context mContext;
    public List<T> mDatas;
    /**
     * Order decides: when several delegates accept an item, the earliest one wins.
     */
    public final List<ItemDelegate<T>> delegates = new ArrayList<>();
    public OnItemClickListener mOnItemClickListener;

    public MultiTypeAdapter(Context context, List<T> datas) {
        this.mContext = context;
        this.mDatas = datas;
    }

    public MultiTypeAdapter<T> addItemDelegate(ItemDelegate<T> delegate) {
        delegates.add(delegate);
        return this;
    }

    @Override
    public int getItemViewType(int position) {
        for (int i = 0; i < delegates.size(); i++) {
            if (delegates.get(i).isForViewType(mDatas.get(position), position)) {
                return i;
            }
        }
        // An item no delegate accepts throws here; with an empty delegate list, every row throws.
        throw new IllegalArgumentException("No ItemDelegate for the item at position " + position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is the delegate index that getItemViewType returned.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(delegates.get(viewType).getLayoutId(), parent, false);
        final ViewHolder holder = new ViewHolder(itemView);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    // Reports the position stored at the last bind. The listener is read at tap
                    // time, so one set after the holders exist still gets the taps.
                    mOnItemClickListener.onItemClick(v, holder, holder.itemPosition);
                }
            }
        });
        itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Without a listener the long press is not consumed.
                return mOnItemClickListener != null && mOnItemClickListener.onItemLongClick(v, holder, holder.itemPosition);
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Stored so that the click listeners, made once per holder, report the row the holder
        // shows now.
        holder.itemPosition = position;
        delegates.get(holder.getItemViewType()).convert(holder, mDatas.get(position), position);
    }

    @Override
    public int getItemCount() {
        // A null data list counts as empty.
        return mDatas == null ? 0 : mDatas.size();
    }

    public List<T> getDatas() {
        return mDatas;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, RecyclerView.ViewHolder holder, int position);

        boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position);
    }
}
