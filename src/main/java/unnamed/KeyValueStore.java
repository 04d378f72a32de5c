package unnamed;

/**
 * CacheUtils under another name.
 */
public class KeyValueStore extends CacheUtils {

    /**
     * Does the same as CacheUtils.putString under a shorter name.
     */
    public static void put(String key, String value) {
        putString(key, value);
    }
}
