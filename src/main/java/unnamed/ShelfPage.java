package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvelor.app.appmodel.net.box.NewDetailsBox;
import com.pelvelor.app.bookdetail.DetailsActivity;

import java.util.List;

import tggggggh.c.gfg.R;

/**
 * The 書架 page: the collected comics as a grid or a list. A tap opens the comic, or in edit mode
 * selects it; the selected comics are deleted on the server, then from the list.
 */
public class ShelfPage extends SelectableComicAdapter<ShelfRecord> {

    public ShelfPage(FragmentManager fragmentManager, Context context, ComicAdapterConfig presenter) {
        super(context, presenter);
    }

    @Override
    public void initView() {
        super.initView();
        // Two delegates share the items. isForViewType picks grid or row by gridMode, so exactly
        // one of them matches each item.
        adapter.addItemDelegate(new ShelfItem(R.layout.item_shelf_grid, true))
                .addItemDelegate(new ShelfItem(R.layout.item_shelf_row, false));
    }

    public void setData(List<ShelfRecord> records) {
        setItems(records);
    }

    public void refresh() {
        mPresenter.loadShelf();
    }

    /** Back on the screen (e.g. after signing in or collecting a comic): load the shelf again. */
    @Override
    public void onResume() {
        refresh();
    }

    @Override
    public void deleteItems(Long[] ids) {
        // deleteSelected is passed as a callback, so rows leave the list only when mPresenter
        // calls it back.
        mPresenter.deleteShelf(ids, this::deleteSelected);
    }

    @Override
    public Long toId(ShelfRecord item) {
        // Widens the int comic id to Long. The record must carry data, or getData().getId() throws
        // here.
        return (long) item.getData().getId();
    }

    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
        // In edit mode a tap toggles the selection instead of opening the comic.
        ShelfRecord item = items.get(position);
        if (!editMode) {
            DetailsActivity.launchWithComic(context, item.getData().getId(), item.getData());
        } else if (isSelected(item)) {
            removeSelected(item);
        } else {
            select(item);
        }
    }

    /** A grid cell or a list row, whichever the current mode shows. */
    public class ShelfItem implements ItemDelegate<ShelfRecord> {
        public final int layoutId;
        public final boolean grid;

        public ShelfItem(int layoutId, boolean grid) {
            this.layoutId = layoutId;
            this.grid = grid;
        }

        @Override
        public int getLayoutId() {
            return layoutId;
        }

        @Override
        public boolean isForViewType(ShelfRecord item, int position) {
            // gridMode is read at bind time, so after changing the mode the list must be redrawn
            // for the other layout to apply.
            return grid == gridMode;
        }

        @Override
        public void convert(ViewHolder holder, ShelfRecord item, int position) {
            NewDetailsBox.ComicDTO comic = item.getData();
            ImageLoader.load(holder.getView(R.id.img_cover), comic.getCoverImageUrl());
            holder.<TextView>getView(R.id.tv_name).setText(comic.getComicName());
            holder.<TextView>getView(R.id.tv_desc).setText(comic.getNewestComicChapterName());
            ImageView mark = holder.getView(R.id.img_shelf_select);
            // The mark is hidden outside edit mode, but its icon still follows the selection.
            mark.setVisibility(editMode ? View.VISIBLE : View.GONE);
            mark.setImageResource(isSelected(item) ? R.mipmap.icon_sel : R.mipmap.icon_un_sel);
        }
    }
}
