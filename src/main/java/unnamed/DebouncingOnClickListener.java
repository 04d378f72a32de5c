package unnamed;

/**
 * butterknife.internal.DebouncingOnClickListener under another name: subclasses implement doClick.
 */
public abstract class DebouncingOnClickListener extends butterknife.internal.DebouncingOnClickListener {
}
