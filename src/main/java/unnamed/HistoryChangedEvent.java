package unnamed;

/**
 * Posted when a keyword was saved to the search history.
 */
public class HistoryChangedEvent extends BaseEvent {
}
