package unnamed;

/**
 * ImageLoader under another name.
 */
public class ImageLoader2 extends ImageLoader {
}
