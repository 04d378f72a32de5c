/*
 * Aliases that return DateUtils' now() and parse(time) unchanged.
 */
package unnamed;

/**
 * DateUtils under another name.
 */
public class TimeUtil extends DateUtils {

    public static long nowMillis() {
        return now();
    }

    public static long toMillis(String time) {
        return parse(time);
    }
}
