/*
 * Binds each comic row: the name and description go into their text views, and the cover url goes
 * through ImageLoader into the cover image view.
 */
package unnamed;

import android.content.Context;
import android.widget.TextView;

import com.pelvelor.app.appmodel.net.box.NewDetailsBox;

import java.util.ArrayList;

import tggggggh.c.gfg.R;

/**
 * 3-column grid of comics (cover, name, description) over a list shared with its screen.
 */
public class BookGridAdapter extends SingleTypeAdapter<NewDetailsBox.ComicDTO> {

    public BookGridAdapter(Context context, ArrayList<NewDetailsBox.ComicDTO> books) {
        super(context, R.layout.item_comic_grid, books);
    }

    @Override
    public void convert(ViewHolder holder, NewDetailsBox.ComicDTO book, int position) {
        // A null name or description shows as empty text, since TextView.setText accepts null.
        holder.<TextView>getView(R.id.tv_name).setText(book.getComicName());
        holder.<TextView>getView(R.id.tv_desc).setText(book.getComicDescribe());
        ImageLoader.load(holder.getView(R.id.img_cover), book.getCoverImageUrl());
    }
}
