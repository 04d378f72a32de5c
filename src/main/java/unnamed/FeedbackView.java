/*
 * The feedback screen's view contract, adding nothing to BaseView.
 */
package unnamed;

public interface FeedbackView extends BaseView {
}
