package unnamed;

import org.greenrobot.eventbus.EventBus;

/** The result of cancelling an order: 200, 500 with the server's message, or 400. */
public class StatusMessage {
    public final int code;
    public final String message;

    public StatusMessage(int code, String message) {
        this.code = code;
        this.message = message;
    }

    /**
     * Posts this instance on EventBus's default bus; subscribers must take StatusMessage itself.
     */
    public void send() {
        EventBus.getDefault().post(this);
    }
}
