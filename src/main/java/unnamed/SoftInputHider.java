package unnamed;

import android.app.Activity;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.KeyboardUtils;

/**
 * Hides the soft keyboard of the screen in front.
 */
public class SoftInputHider {

    public void hide() {
        Activity top = ActivityUtils.getTopActivity();
        // With no activity in front there is nothing to hide, so the call does nothing.
        if (top != null) {
            KeyboardUtils.hideSoftInput(top);
        }
    }
}
