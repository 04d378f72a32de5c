package unnamed;

/**
 * An activation code was accepted: the details screens reload.
 */
public class ActivatedEvent extends BaseEvent {
}
