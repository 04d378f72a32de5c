/*
 * Adds backToActivity, which forwards the class and the includeSelf flag to finishToActivity
 * unchanged.
 */
package unnamed;

import android.app.Activity;

/**
 * ActivityStack under another name.
 */
public class ActivityStackUtil extends ActivityStack {

    public static void backToActivity(Class<? extends Activity> cls, boolean includeSelf) {
        finishToActivity(cls, includeSelf);
    }
}
