package unnamed;

/**
 * The VIP state may have changed (code 200): the user tab and the shelf reload.
 */
public class VipStatusEvent extends BaseEvent {
    public int code;

    public VipStatusEvent(boolean changed) {
        // true maps to 200 and false to 0; isChanged checks only for 200.
        code = changed ? 200 : 0;
    }

    public boolean isChanged() {
        return code == 200;
    }
}
