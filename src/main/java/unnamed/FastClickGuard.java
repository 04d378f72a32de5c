package unnamed;

import android.os.SystemClock;

/** A click within 500 ms after the last accepted one counts as a repeat. */
public class FastClickGuard {
    /**
     * Starts far in the past so the first click passes, and half of MIN_VALUE keeps the
     * subtraction from overflowing.
     */
    public static long lastClick = Long.MIN_VALUE / 2;

    public static boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClick < 500) {
            return true;
        }
        // Only accepted clicks move the 500 ms window.
        lastClick = now;
        return false;
    }
}
