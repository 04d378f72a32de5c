package unnamed;

/**
 * Logging abstraction.
 */
public interface Logger {
    /**
     * Logs informational message.
     *
     * @param message info to log
     */
    void logInfo(String message);

    /**
     * Logs error messages and exceptions.
     *
     * @param message error message to log
     * @param t       exception to log
     */
    void logError(String message, Throwable t);
}
