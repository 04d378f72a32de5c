package unnamed;

import com.bumptech.glide.request.target.CustomTarget;

/**
 * A picture loaded outside a view (Glide's CustomTarget).
 */
public abstract class ImageResult<T> extends CustomTarget<T> {
}
