package unnamed;

/**
 * butterknife.internal.Utils under another name (see Utils).
 */
public class BindingUtils extends Utils {
}
