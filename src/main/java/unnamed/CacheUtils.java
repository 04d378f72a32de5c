package unnamed;

import com.blankj.utilcode.util.SPUtils;

/**
 * Cached server replies (JSON text by key), kept apart from the settings.
 */
public class CacheUtils {

    /** The cached text, or null when there is none. */
    public static String getString(String key) {
        // The separate "cache" file keeps these entries apart from settings stored in other files.
        return SPUtils.getInstance("cache").getString(key, null);
    }

    public static void putString(String key, String value) {
        SPUtils.getInstance("cache").put(key, value);
    }
}
