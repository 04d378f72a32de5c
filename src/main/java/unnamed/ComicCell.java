/*
 * Binds one server comic into a list item, using either a grid cell or a row layout. The
 * two-argument constructor picks the grid layout. bind fills the name, the description or
 * category, and the cover. For rows it also fills the author and the newest chapter, and a tap on
 * any item opens DetailsActivity.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.pelvelor.app.appmodel.net.box.NewDetailsBox;
import com.pelvelor.app.bookdetail.DetailsActivity;

import tggggggh.c.gfg.R;

/**
 * One comic of a list: a grid cell (cover, name, category) or, with item_comic_row, a row (cover,
 * name, author, description, newest chapter). A tap opens its details.
 */
public class ComicCell extends BindingItem {
    public final Context context;
    public final NewDetailsBox.ComicDTO comic;
    public final int layout;

    public ComicCell(Context context, NewDetailsBox.ComicDTO comic) {
        this(context, comic, R.layout.item_comic_grid);
    }

    public ComicCell(Context context, NewDetailsBox.ComicDTO comic, int layout) {
        this.context = context;
        this.comic = comic;
        this.layout = layout;
    }

    @Override
    public int getLayout() {
        return layout;
    }

    @Override
    public void bind(ViewDataBinding binding) {
        // The base bind runs first, before the views are filled.
        super.bind(binding);
        View root = binding.getRoot();
        // Only the exact grid layout id counts as grid. Any other layout is bound as a row, so
        // that layout must contain tv_author and tv_update.
        boolean grid = layout == R.layout.item_comic_grid;
        ((TextView) root.findViewById(R.id.tv_name)).setText(comic.getComicName());
        ((TextView) root.findViewById(R.id.tv_desc)).setText(grid ? comic.getCategory() : comic.getComicDescribe());
        if (!grid) {
            ((TextView) root.findViewById(R.id.tv_author)).setText(comic.getComicAuthorName());
            ((TextView) root.findViewById(R.id.tv_update)).setText(comic.getNewestComicChapterName());
        }
        ImageLoader.loadImage(root.findViewById(R.id.img_cover), comic.getCoverImageUrl());
        root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The details screen gets both the id and the whole DTO, so it can show data
                // before its own request returns.
                DetailsActivity.launchWithComic(context, comic.getId(), comic);
            }
        });
    }
}
