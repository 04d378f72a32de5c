package unnamed;

/** A server reply with an error code. */
public class ApiException extends RuntimeException {
    /**
     * The server's error code, kept beside the message.
     */
    public final int code;

    public ApiException(int code, String message) {
        super(message);
        this.code = code;
    }
}
