package unnamed;

import android.content.Context;

import java.util.List;

/**
 * The test BlankFragment's comic grid: TypeContentAdapter under another name.
 */
public class ComicAdapter extends TypeContentAdapter {

    /**
     * Accepts a list of any ComicItem subtype, such as ComicPageBox.Comic.
     */
    public ComicAdapter(Context context, List<? extends ComicPageBox.ComicItem> comics) {
        super(context, comics);
    }
}
