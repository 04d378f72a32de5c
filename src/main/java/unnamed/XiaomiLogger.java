/*
 * Logger whose methods have empty bodies, so every message and throwable is dropped.
 */
package unnamed;

public class XiaomiLogger implements Logger {
    public String vendor = "xiaomi";

    @Override
    public void logInfo(String msg) {
    }

    @Override
    public void logError(String msg, Throwable t) {
    }
}
