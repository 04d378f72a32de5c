package unnamed;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.io.File;

/**
 * ImageLoader under another name, plus the reader's loads: app pictures, page downloads ahead of
 * display and their cancelling.
 */
public class ImageLoader2 extends ImageLoader {

    public static void loadResource(ImageView view, int resId, ImageLoadCallback callback) {
        Glide.with(view).load(resId).into(callback);
    }

    public static void download(Context context, String url, ImageCacheEntry entry) {
        Glide.with(context).downloadOnly().load(url).into(entry);
    }

    public static void cancel(Context context, ImageResult<File> result) {
        Glide.with(context).clear(result);
    }
}
