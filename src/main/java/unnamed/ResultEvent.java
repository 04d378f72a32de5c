package unnamed;

/**
 * The result of an activation code (200 activated, 500 refused with the server's message, 400 an
 * error).
 */
public class ResultEvent extends BaseEvent {
    public int code;
    public String message;

    /**
     * Leaves message null; use the two-argument form when the server sent text.
     */
    public ResultEvent(int code) {
        this.code = code;
    }

    public ResultEvent(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
