package unnamed;

import android.app.Activity;

/**
 * ActivityStack under another name.
 */
public class AppNavigator extends ActivityStack {

    public static void closeAll() {
        finishAllActivities();
    }

    /** Goes back to the given screen, closing the screens above it. */
    public static void startActivity(Class<? extends Activity> cls, boolean includeSelf) {
        // Starts nothing: it only closes screens, and includeSelf is passed on to
        // finishToActivity.
        finishToActivity(cls, includeSelf);
    }
}
