package unnamed;

import android.widget.ImageView;

import com.bumptech.glide.request.target.DrawableImageViewTarget;

/**
 * Shows a loaded picture in its image view.
 */
public class ImageLoadCallback extends DrawableImageViewTarget {

    public ImageLoadCallback(ImageView view) {
        super(view);
    }
}
