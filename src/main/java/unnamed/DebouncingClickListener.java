package unnamed;

/**
 * butterknife.internal.DebouncingOnClickListener under another name: subclasses implement doClick.
 */
public abstract class DebouncingClickListener extends butterknife.internal.DebouncingOnClickListener {
}
