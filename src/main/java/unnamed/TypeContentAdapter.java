/*
 * Fills each item_comic_grid cell from a ComicItem: name and category as text, and the cover
 * loaded by URL through ImageLoader.
 */
package unnamed;

import android.content.Context;
import android.widget.TextView;

import java.util.List;

import tggggggh.c.gfg.R;

/**
 * A three-column comic grid (cover, name, category); the owner handles taps.
 */
public class TypeContentAdapter extends BaseAdapter<ComicPageBox.ComicItem> {

    /**
     * The unchecked cast lets a list of any ComicItem subtype be passed, since convert only reads
     * items through ComicItem getters.
     */
    @SuppressWarnings("unchecked")
    public TypeContentAdapter(Context context, List<? extends ComicPageBox.ComicItem> comics) {
        super(context, R.layout.item_comic_grid, (List<ComicPageBox.ComicItem>) comics);
    }

    @Override
    public void convert(ViewHolder holder, ComicPageBox.ComicItem comic, int position) {
        ((TextView) holder.getView(R.id.tv_name)).setText(comic.getComicName());
        ((TextView) holder.getView(R.id.tv_desc)).setText(comic.getCategory());
        ImageLoader.loadImage(holder.getView(R.id.img_cover), comic.getCoverImageUrl());
    }
}
