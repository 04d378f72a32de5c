package unnamed;

/**
 * Asks a tab screen to show one of its pages; type is the page.
 */
public class TabSwitchEvent extends BaseEvent {
    public final int type;

    /**
     * Listeners may read the final field directly or through getType; both give the same value.
     */
    public TabSwitchEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
