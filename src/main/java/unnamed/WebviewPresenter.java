/*
 * Declares the one back action that the web screen's presenter handles.
 */
package unnamed;

public interface WebviewPresenter {

    void onBack();
}
