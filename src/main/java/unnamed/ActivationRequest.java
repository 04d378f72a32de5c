/*
 * ActivationModel under another name; it adds nothing to activate.
 */
package unnamed;

public class ActivationRequest extends ActivationModel {
}
