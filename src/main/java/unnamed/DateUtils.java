package unnamed;

import com.blankj.utilcode.util.TimeUtils;

/**
 * Times in milliseconds; server times are "yyyy-MM-dd HH:mm:ss" text. Also under the name
 * TimeUtil.
 */
public class DateUtils {

    public static long now() {
        return System.currentTimeMillis();
    }

    public static long currentTime() {
        return now();
    }

    /** The time the text names, or -1 when it is not a time. */
    public static long parse(String time) {
        // Uses the library's default pattern, yyyy-MM-dd HH:mm:ss, and returns -1 on text that
        // does not parse.
        return TimeUtils.string2Millis(time);
    }
}
