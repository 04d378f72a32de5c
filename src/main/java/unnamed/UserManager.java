/*
 * Aliases: isLogin means a stored access token, and clearUserInfo removes the session keys.
 */
package unnamed;

import android.content.Context;

public class UserManager extends UserSession {
    public static boolean isLogin() {
        return isLoggedIn();
    }

    public static void clearUserInfo(Context context) {
        logout(context);
    }
}
