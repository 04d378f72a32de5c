/*
 * Grid adapter over item_product rows that marks one product as selected. A tap stores the
 * position and redraws all rows. convert highlights the row at mSelectedPosition and posts a
 * ProductSelectedEvent for it, so listeners learn of the choice each time that row binds.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import tggggggh.c.gfg.R;

/** The member products in a grid; the chosen one (the first at start) is posted as ProductSelectedEvent. */
public class MemberProductAdapter extends SingleTypeAdapter<MemberProduct> {

    /**
     * Starting at 0 selects the first product, which is announced on the first bind.
     */
    public int mSelectedPosition = 0;

    public MemberProductAdapter(Context context, List<MemberProduct> datas) {
        super(context, R.layout.item_product, datas);
        setOnItemClickListener(new MultiTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                mSelectedPosition = position;
                // A full refresh lets the old row lose its highlight and the new row gain it.
                notifyDataSetChanged();
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }

    @Override
    public void convert(ViewHolder holder, MemberProduct product, int position) {
        ((TextView) holder.getView(R.id.tv_product_name)).setText(product.getName());
        ((TextView) holder.getView(R.id.tv_product_price)).setText("¥" + product.getPrice());
        holder.getView(R.id.ll_product).setSelected(position == mSelectedPosition);
        if (position == mSelectedPosition) {
            // This posts on every bind of the selected row, so a scroll that rebinds it posts the
            // same product again.
            new ProductSelectedEvent(product).post();
        }
    }
}
