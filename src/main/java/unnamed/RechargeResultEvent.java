package unnamed;

import org.greenrobot.eventbus.EventBus;

/** The answer to a recharge code: 200 recharged, 500 with the server's message, 400 failed. */
public class RechargeResultEvent {
    public final int code;
    public final String message;

    public RechargeResultEvent(int code, String message) {
        this.code = code;
        this.message = message;
    }

    /**
     * Posts this instance on EventBus's default bus; subscribers receive the object itself.
     */
    public void post() {
        EventBus.getDefault().post(this);
    }
}
