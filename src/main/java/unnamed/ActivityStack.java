package unnamed;

import android.app.Activity;

import com.blankj.utilcode.util.ActivityUtils;

/**
 * The app's open screens (blankj ActivityUtils keeps the list); also under the names
 * ActivityStackUtil and AppNavigator.
 */
public class ActivityStack {

    public static void finishAllActivities() {
        ActivityUtils.finishAllActivities();
    }

    /** Closes the screens above the given one (and it too when includeSelf). */
    public static void finishToActivity(Class<? extends Activity> cls, boolean includeSelf) {
        ActivityUtils.finishToActivity(cls, includeSelf);
    }
}
