package unnamed;

/**
 * StatusBarUtils under another name.
 */
public class StatusBarUtil extends StatusBarUtils {
}
