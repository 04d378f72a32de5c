package unnamed;

import android.app.Activity;

/**
 * Holds the screen a comic would be shared from; the details presenter only creates it.
 */
public class ShareHelper {
    /**
     * Keeps a reference to the Activity, so the helper should not outlive that screen.
     */
    public final Activity activity;

    public ShareHelper(Activity activity) {
        this.activity = activity;
    }
}
