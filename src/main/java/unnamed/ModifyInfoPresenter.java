/*
 * The screen's presenter offers a single action, goBack.
 */
package unnamed;

public interface ModifyInfoPresenter {

    void goBack();
}
