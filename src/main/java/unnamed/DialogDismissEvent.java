package unnamed;

/**
 * Closes an open token-expired prompt.
 */
public class DialogDismissEvent extends BaseEvent {
}
