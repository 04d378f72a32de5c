/*
 * Signs the user out by calling UserSession's logout with the given context.
 */
package unnamed;

import android.content.Context;

public class SessionHelper extends UserSession {
    public static void clearSession(Context context) {
        logout(context);
    }
}
