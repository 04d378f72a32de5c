package unnamed;

/**
 * FastClickGuard under the name the user tab uses.
 */
public class ClickGuard extends FastClickGuard {
}
