/*
 * Shows the ranking names as tags and keeps one of them highlighted. A tap on a name records its
 * position, rebinds every row so the highlight moves, then posts the name as a TextEvent for
 * whoever switches the ranking.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import java.util.List;

import tggggggh.c.gfg.R;

/**
 * The ranking names; a tap selects one and posts its name as a TextEvent.
 */
public class RankingTabAdapter extends BaseAdapter<String> {
    /**
     * Position of the highlighted name. It starts at 0, so the first name is highlighted until a
     * tap.
     */
    public int selected;

    public RankingTabAdapter(Context context, List<String> names) {
        super(context, R.layout.item_tag, names);
    }

    @Override
    public void convert(ViewHolder holder, final String name, final int position) {
        TextView text = holder.getView(R.id.tv_tag);
        text.setText(name);
        // Each bind compares its own position with selected, so only one row is highlighted at a
        // time.
        text.setSelected(position == selected);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selected = position;
                // Rebinds every row so the old highlight clears and the new one shows, before the
                // event goes out.
                notifyDataSetChanged();
                new TextEvent(name).post();
            }
        });
    }
}
