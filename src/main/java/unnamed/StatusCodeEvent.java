package unnamed;

/**
 * The login state's code after a sign-in (200 = logged in).
 */
public class StatusCodeEvent extends BaseEvent {
    public int code;

    /**
     * Any code other than 200 means the sign-in did not leave the user logged in.
     */
    public StatusCodeEvent(int code) {
        this.code = code;
    }
}
