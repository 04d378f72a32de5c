/*
 * Binds each home module row: sets its title, hides the more link, and builds a fresh three-column
 * grid over the module's comics. Each grid cell shows the comic's name, category and cover. A
 * tapped cell launches DetailsActivity with that comic's id and object, using the Activity kept at
 * construction.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvelor.app.appmodel.net.box.IndexBox;
import com.pelvelor.app.appmodel.net.box.NewDetailsBox;
import com.pelvelor.app.bookdetail.DetailsActivity;

import java.util.List;

import tggggggh.c.gfg.R;

/**
 * The home page's modules: a title over a three-column grid of the module's comics; a tapped
 * comic opens its details.
 */
public class IndexAdapter extends BaseAdapter<IndexBox.ModularListDTO> {
    public final Activity activity;

    public IndexAdapter(Activity activity, Context context, List<IndexBox.ModularListDTO> modules) {
        super(context, R.layout.item_index_module, modules);
        this.activity = activity;
    }

    @Override
    public void convert(ViewHolder holder, IndexBox.ModularListDTO module, int position) {
        ((TextView) holder.getView(R.id.tv_module_title)).setText(module.getTitle());
        holder.getView(R.id.tv_module_more).setVisibility(View.GONE);
        RecyclerView list = holder.getView(R.id.rv_module);
        // A new layout manager and adapter are created on every bind, so a recycled row never
        // keeps the previous module's grid.
        list.setLayoutManager(new GridLayoutManager(mContext, 3));
        // Final so the click listener below reads the same list the adapter shows.
        final List<NewDetailsBox.ComicDTO> comics = module.getComics();
        BaseAdapter<NewDetailsBox.ComicDTO> adapter = new BaseAdapter<NewDetailsBox.ComicDTO>(mContext, R.layout.item_comic_grid, comics) {
            @Override
            public void convert(ViewHolder holder, NewDetailsBox.ComicDTO comic, int position) {
                ((TextView) holder.getView(R.id.tv_name)).setText(comic.getComicName());
                ((TextView) holder.getView(R.id.tv_desc)).setText(comic.getCategory());
                ImageLoader.loadImage(holder.getView(R.id.img_cover), comic.getCoverImageUrl());
            }
        };
        adapter.setOnItemClickListener(new MultiTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // position is the inner grid's adapter position, an index into comics.
                DetailsActivity.launchWithComic(activity, comics.get(position).getId(), comics.get(position));
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning false leaves long presses unhandled.
                return false;
            }
        });
        list.setAdapter(adapter);
    }
}
