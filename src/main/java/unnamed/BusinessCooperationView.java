/*
 * The business cooperation screen's view, with only the BaseView calls.
 */
package unnamed;

public interface BusinessCooperationView extends BaseView {
}
