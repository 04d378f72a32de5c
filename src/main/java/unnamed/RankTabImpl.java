/*
 * Builds its own RecyclerView in onCreateView over the comics list, and setData replaces that
 * list's contents and refreshes the adapter. Each row shows a 1-based rank unless numbered is
 * false, and a tap opens DetailsActivity for the comic's id. Because the adapter is created in
 * onCreateView, setData needs onCreateView to have run first.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvelor.app.bookdetail.DetailsActivity;

import java.util.ArrayList;
import java.util.List;

import tggggggh.c.gfg.R;

/**
 * A page listing comics of the scraped home page (cover, name, author, newest chapter), numbered
 * when it is a ranking; a tap opens the comic's details.
 */
public class RankTabImpl extends BasePanel<RankPresenter> implements RankTab {
    /**
     * The adapter holds this same list, so it is changed in place and never replaced.
     */
    public final List<ComicInfo> comics = new ArrayList<>();
    /**
     * Read at bind time, so a change takes effect at the next refresh.
     */
    public boolean numbered = true;
    public BaseAdapter<ComicInfo> adapter;

    public RankTabImpl(Activity activity, RankPresenter presenter) {
        super(activity, presenter);
    }

    @Override
    public View onCreateView() {
        RecyclerView list = new RecyclerView(mContext);
        list.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new BaseAdapter<ComicInfo>(mContext, R.layout.item_comic_row, comics) {
            @Override
            public void convert(ViewHolder holder, final ComicInfo comic, int position) {
                TextView rank = holder.getView(R.id.tv_rank);
                rank.setVisibility(numbered ? View.VISIBLE : View.GONE);
                // The rank is position + 1, so the first row shows 1.
                rank.setText(String.valueOf(position + 1));
                ((TextView) holder.getView(R.id.tv_name)).setText(comic.getName());
                ((TextView) holder.getView(R.id.tv_author)).setText(comic.getAuthor());
                ((TextView) holder.getView(R.id.tv_update)).setText(comic.getLastChapter());
                ImageLoader.loadImage(holder.getView(R.id.img_cover), comic.getCover());
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DetailsActivity.launch(mContext, comic.getId());
                    }
                });
            }
        };
        list.setAdapter(adapter);
        return list;
    }

    public void setData(List<ComicInfo> data) {
        comics.clear();
        // A null list clears the page.
        if (data != null) {
            comics.addAll(data);
        }
        // A full refresh, because the whole list may have changed.
        adapter.notifyDataSetChanged();
    }
}
