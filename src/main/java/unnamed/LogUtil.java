/*
 * Writes info-level lines to the Android log under the single tag "comic".
 */
package unnamed;

import android.util.Log;

/**
 * The app's log.
 */
public class LogUtil {
    public static final String TAG = "comic";

    public static void i(String message) {
        Log.i(TAG, message);
    }
}
