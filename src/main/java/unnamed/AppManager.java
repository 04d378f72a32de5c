package unnamed;

import com.blankj.utilcode.util.AppUtils;

/**
 * Leaves the app: closes every screen and ends the process.
 */
public class AppManager {

    public static void exitApp() {
        AppUtils.exitApp();
    }
}
