/*
 * Fills one ranking's rows: each ComicsDTO is bound to an item_comic_row view, with its place in
 * the ranking taken from the row position. BaseAdapter hands each row's holder, comic and position
 * to convert, which sets the place, loads the cover and fills the name, author, category and
 * newest chapter.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.pelvelor.app.appmodel.net.box.RankingBox;

import java.util.List;

import tggggggh.c.gfg.R;

/**
 * One ranking's comics: place, cover, name, author, category and newest chapter.
 */
public class RankingContentAdapter extends BaseAdapter<RankingBox.ComicsDTO> {

    public RankingContentAdapter(Context context, List<RankingBox.ComicsDTO> comics) {
        super(context, R.layout.item_comic_row, comics);
    }

    @Override
    public void convert(ViewHolder holder, RankingBox.ComicsDTO comic, int position) {
        TextView rank = holder.getView(R.id.tv_rank);
        // The place label is set visible on every bind, so every row built by this adapter shows
        // it.
        rank.setVisibility(View.VISIBLE);
        // Positions count from 0, so the first comic reads 1 and the tenth reads 10.
        rank.setText(String.valueOf(position + 1));
        ImageLoader.loadImage(holder.getView(R.id.img_cover), comic.getCoverImageUrl());
        ((TextView) holder.getView(R.id.tv_name)).setText(comic.getComicName());
        ((TextView) holder.getView(R.id.tv_author)).setText(comic.getComicAuthorName());
        ((TextView) holder.getView(R.id.tv_desc)).setText(comic.getCategory());
        ((TextView) holder.getView(R.id.tv_update)).setText(comic.getNewestComicChapterName());
    }
}
