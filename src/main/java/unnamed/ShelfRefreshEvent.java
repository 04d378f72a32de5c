package unnamed;

/**
 * Asks the shelf to load the user's collection again.
 */
public class ShelfRefreshEvent extends BaseEvent {
}
