package unnamed;

/**
 * StatusBarUtils under another name.
 */
public class StatusBarHelper extends StatusBarUtils {
}
