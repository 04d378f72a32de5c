package unnamed;

/**
 * The user's VIP state changed; 200 = reading may go on.
 */
public class VipStateEvent extends BaseEvent {
    /**
     * Compare against 200; no other value has a separate meaning in this class.
     */
    public final int code;

    public VipStateEvent(int code) {
        this.code = code;
    }
}
