package unnamed;

/** The server refused the stored token (code 40118). */
public class LoginException extends RuntimeException {
    /**
     * The message is passed through unchanged.
     */
    public LoginException(String message) {
        super(message);
    }
}
