package unnamed;

/**
 * butterknife.internal.DebouncingOnClickListener under another name: subclasses implement doClick.
 */
public abstract class ClickListener extends butterknife.internal.DebouncingOnClickListener {
}
