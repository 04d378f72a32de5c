/*
 * Static pass-throughs to SPStaticUtils: each method forwards key and value unchanged, so all
 * callers share one store. getInt and getLong return the caller's default for an absent key, and
 * put(String, String) and putString write the same way.
 */
package unnamed;

import com.blankj.utilcode.util.SPStaticUtils;

/**
 * The app's settings store (the default SharedPreferences, through blankj SPStaticUtils).
 */
public class SpUtils {

    /** The stored text, or "" when there is none. */
    public static String getString(String key) {
        return SPStaticUtils.getString(key);
    }

    public static int getInt(String key, int defaultValue) {
        return SPStaticUtils.getInt(key, defaultValue);
    }

    public static long getLong(String key, long defaultValue) {
        return SPStaticUtils.getLong(key, defaultValue);
    }

    public static void put(String key, String value) {
        SPStaticUtils.put(key, value);
    }

    public static void put(String key, long value) {
        SPStaticUtils.put(key, value);
    }

    public static void putString(String key, String value) {
        SPStaticUtils.put(key, value);
    }

    /**
     * Stored as an int, so it reads back through getInt.
     */
    public static void putNumber(String key, int value) {
        SPStaticUtils.put(key, value);
    }
}
