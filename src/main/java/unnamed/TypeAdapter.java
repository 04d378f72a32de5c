package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import java.util.List;

import tggggggh.c.gfg.R;

/**
 * The tag grid of the 分類 screens; a tap marks the tag and posts it as a ComicTagEvent.
 */
public class TypeAdapter extends BaseAdapter<ComicTag> {
    /**
     * Position of the marked tag; it starts at 0, so the first tag shows selected before any tap.
     */
    public int selected;

    public TypeAdapter(Context context, List<ComicTag> tags) {
        super(context, R.layout.item_tag, tags);
    }

    @Override
    public void convert(ViewHolder holder, final ComicTag tag, final int position) {
        TextView text = holder.getView(R.id.tv_tag);
        text.setText(tag.getName());
        text.setSelected(position == selected);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rebinds all rows so only the tapped tag stays marked; position is the one
                // captured when the row was bound.
                selected = position;
                notifyDataSetChanged();
                new ComicTagEvent(tag).post();
            }
        });
    }
}
