package unnamed;

import android.app.Activity;
import android.view.WindowManager;

/**
 * Reading screens: the screen stays on while the activity is shown.
 */
public class ScreenHelper {

    public static void init(Activity activity) {
        // Nothing here clears the flag; it lasts as long as this activity's window.
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }
}
