package unnamed;

import android.content.Context;

import tggggggh.c.gfg.R;

/**
 * One row of the 發現 list; a tap opens the comic's details.
 */
public class FindBookItem extends ComicCell {

    /**
     * Every row of this list uses the same item_comic_row layout.
     */
    public FindBookItem(Context context, FindBean.BookItem book) {
        super(context, book, R.layout.item_comic_row);
    }
}
