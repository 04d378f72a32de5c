package unnamed;

/**
 * Asks the pages that show server data (home, user tab) to reload.
 */
public class RefreshEvent extends BaseEvent {
    /**
     * Unset by default, so getData returns null unless the sender fills it.
     */
    public Object data;

    public Object getData() {
        return data;
    }
}
