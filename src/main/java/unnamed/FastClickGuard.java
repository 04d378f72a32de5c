package unnamed;

import android.os.SystemClock;

/** A click within 500 ms after the previous one counts as a repeat. */
public class FastClickGuard {
    public static long lastClick = Long.MIN_VALUE / 2;

    public static boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        long since = now - lastClick;
        lastClick = now;
        return since > 0 && since < 500;
    }
}
