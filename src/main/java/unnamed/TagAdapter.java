/*
 * Puts each string of the list into the tv_tag text of its own item_tag row, one row per string,
 * in list order.
 */
package unnamed;

import android.content.Context;
import android.widget.TextView;

import java.util.List;

import tggggggh.c.gfg.R;

/**
 * A row of category tags.
 */
public class TagAdapter extends BaseAdapter<String> {

    public TagAdapter(Context context, List<String> tags) {
        super(context, R.layout.item_tag, tags);
    }

    @Override
    public void convert(ViewHolder holder, String tag, int position) {
        holder.<TextView>getView(R.id.tv_tag).setText(tag);
    }
}
