package unnamed;

/**
 * Asks the reader to show its popup ad (slot 2).
 */
public class PopupAdEvent extends BaseEvent {
}
