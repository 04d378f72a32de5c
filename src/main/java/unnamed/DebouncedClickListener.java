package unnamed;

/**
 * butterknife.internal.DebouncingOnClickListener under another name: subclasses implement doClick.
 */
public abstract class DebouncedClickListener extends butterknife.internal.DebouncingOnClickListener {
}
