/*
 * The business cooperation screen's presenter, which the screen calls to leave.
 */
package unnamed;

public interface BusinessCooperationPresenter {

    void goBack();
}
