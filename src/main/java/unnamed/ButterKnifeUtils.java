package unnamed;

/**
 * butterknife.internal.Utils under another name (see Utils).
 */
public class ButterKnifeUtils extends Utils {
}
