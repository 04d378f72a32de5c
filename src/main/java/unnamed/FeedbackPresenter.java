/*
 * Declares the feedback screen's single action, leaving the current screen.
 */
package unnamed;

public interface FeedbackPresenter {

    void goBack();
}
