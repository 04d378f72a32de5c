package unnamed;

import com.blankj.utilcode.util.AppUtils;

/**
 * Whether the partner app (its package name) is installed on the device.
 */
public class RequestTransformer {

    /**
     * Answers for this device at the moment of the call; nothing is cached.
     */
    public static boolean isAppInstalled(String packageName) {
        return AppUtils.isAppInstalled(packageName);
    }
}
