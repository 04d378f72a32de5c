/*
 * Adds nothing to BaseView; it only names the web screen's view.
 */
package unnamed;

public interface WebviewView extends BaseView {
}
