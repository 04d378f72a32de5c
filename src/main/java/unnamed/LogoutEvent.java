package unnamed;

/**
 * Posted when the user logs out: the shelf shows its login view.
 */
public class LogoutEvent extends BaseEvent {
}
