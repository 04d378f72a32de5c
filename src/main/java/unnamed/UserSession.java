package unnamed;

import android.content.Context;

import com.blankj.utilcode.util.SPUtils;

/**
 * The login state: logged in = a stored "accessToken" (blankj SPUtils default store, the one
 * SpUtils uses). LoginManager, UserManager and SessionHelper are the same store under other names.
 */
public class UserSession {
    /**
     * These are all the keys logout removes; a newly stored login value must be added here, or it
     * outlives logout.
     */
    public static final String[] KEYS = {"accessToken", "refreshToken", "userId", "username", "userpassword", "userviptime"};

    public static String getToken() {
        return SPUtils.getInstance().getString("accessToken", "");
    }

    public static boolean isLoggedIn() {
        // An empty string, the default when the key is absent, counts as logged out.
        return !getToken().isEmpty();
    }

    public static void logout(Context context) {
        for (String key : KEYS) SPUtils.getInstance().remove(key);
    }
}
