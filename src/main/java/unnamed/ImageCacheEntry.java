/*
 * Receives a Glide download-only result as a File and updates the shared ImageInfo. Loading is set
 * on start and cleared on every outcome, while size and loaded are set only on success.
 */
package unnamed;

import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.io.File;

/**
 * A page picture downloaded ahead of display: marks the page loading/loaded and learns its size.
 */
public class ImageCacheEntry extends CustomTarget<File> {
    public final ImageInfo item;

    public ImageCacheEntry(ImageInfo item) {
        this.item = item;
    }

    @Override
    public void onLoadStarted(Drawable placeholder) {
        item.setLoading(true);
    }

    @Override
    public void onResourceReady(File file, Transition<? super File> transition) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Decoding only the bounds reads the picture's dimensions without allocating its pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getPath(), options);
        // A file that cannot be decoded leaves outWidth and outHeight at -1, yet the item is still
        // marked loaded.
        item.setWidth(options.outWidth);
        item.setHeight(options.outHeight);
        item.setLoaded(true);
        item.setLoading(false);
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        item.setLoading(false);
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
        item.setLoading(false);
    }
}
