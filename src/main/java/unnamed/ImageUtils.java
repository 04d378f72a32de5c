package unnamed;

/**
 * ImageLoader under another name.
 */
public class ImageUtils extends ImageLoader {
}
