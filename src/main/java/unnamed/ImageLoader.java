package unnamed;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.DrawableImageViewTarget;

import java.io.File;

/**
 * Loads pictures into image views (Glide), plus the reader's loads: app pictures, page downloads
 * ahead of display and their cancelling.
 */
public class ImageLoader {

    public static void load(ImageView view, String url) {
        // Glide.with(view) ties the load to the view's host lifecycle, and into(view) cancels any
        // earlier load into that view.
        Glide.with(view).load(url).into(view);
    }

    public static void loadImage(ImageView view, String url) {
        load(view, url);
    }

    /** Stops the view's load and empties it, e.g. for a recycled row; a row without one has none. */
    public static void clear(ImageView view) {
        if (view != null) Glide.with(view).clear(view);
    }

    public static void loadResource(ImageView view, int resId, DrawableImageViewTarget callback) {
        Glide.with(view).load(resId).into(callback);
    }

    public static void download(Context context, String url, ImageCacheEntry entry) {
        // downloadOnly fetches the file without decoding it, and entry receives the File.
        Glide.with(context).downloadOnly().load(url).into(entry);
    }

    public static void cancel(Context context, CustomTarget<File> result) {
        // Clearing the target cancels a running download and calls the target's onLoadCleared.
        Glide.with(context).clear(result);
    }
}
