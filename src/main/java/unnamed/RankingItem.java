package unnamed;

import android.content.Context;

import com.pelvelor.app.appmodel.net.box.RankingBox;

import tggggggh.c.gfg.R;

/**
 * One row of a ranking tab (TabRankingFragment); a tap opens the comic's details.
 */
public class RankingItem extends ComicCell {

    /**
     * Uses the same row layout as the other ranking lists.
     */
    public RankingItem(Context context, RankingBox.ComicsDTO comic) {
        super(context, comic, R.layout.item_comic_row);
    }
}
