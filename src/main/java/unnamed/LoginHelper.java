package unnamed;

import android.app.Activity;

/**
 * After a login: the shelf reloads the user's collections.
 */
public class LoginHelper {

    /**
     * Only posts the event. The shelf's subscriber does the reload.
     */
    public static void onLoggedIn(Activity activity) {
        new ShelfRefreshEvent().post();
    }
}
