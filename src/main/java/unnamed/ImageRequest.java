package unnamed;

import android.widget.ImageView;

/**
 * Loads a page's picture at the chosen URL into its row.
 */
public class ImageRequest {
    public final ImageInfo item;
    public final ImageView view;
    public final String url;

    public ImageRequest(ImageInfo item, ImageView view, String url) {
        this.item = item;
        this.view = view;
        this.url = url;
    }

    /**
     * Loads url as given. The caller chooses low, middle or high from item.
     */
    public void load() {
        ImageLoader.load(view, url);
    }
}
