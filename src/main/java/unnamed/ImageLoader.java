package unnamed;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Loads pictures into image views (Glide); also under the names ImageLoader2 and ImageUtils.
 */
public class ImageLoader {

    public static void load(ImageView view, String url) {
        Glide.with(view).load(url).into(view);
    }

    public static void loadImage(ImageView view, String url) {
        load(view, url);
    }

    /** Stops the view's load and empties it, e.g. for a recycled row; a row without one has none. */
    public static void clear(ImageView view) {
        if (view != null) Glide.with(view).clear(view);
    }
}
