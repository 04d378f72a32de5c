package unnamed;

/**
 * An activation code was accepted on the user tab (an ActivatedEvent, so the details screens hear
 * it too).
 */
public class ActivateSuccessEvent extends ActivatedEvent {
}
