/*
 * A view interface that adds nothing to BaseView.
 */
package unnamed;

public interface ModifyInfoView extends BaseView {
}
