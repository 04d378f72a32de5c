/*
 * Static helpers for null-tolerant equality, argument checks and three-way comparison of ints and
 * longs.
 */
package unnamed;

import java.util.Objects;

public final class ObjectUtils {
    public static boolean equalsNullable(Object a, Object b) {
        // Two nulls are equal, but null against non-null is not.
        return (a == b) || (a != null && a.equals(b));
    }

    public static <T> T requireNonNull(T obj, String message) {
        return Objects.requireNonNull(obj, message);
    }

    public static int requirePositive(int value, String errorMessage) {
        if (value <= 0) {
            // For value 0 and message "count", this throws "count > 0 required but it was 0".
            throw new IllegalArgumentException(errorMessage + " > 0 required but it was " + value);
        }
        return value;
    }

    public static int compareInts(int a, int b) {
        // Returns only -1, 0 or 1.
        return a < b ? -1 : a == b ? 0 : 1;
    }

    public static int compareLongs(long a, long b) {
        return a < b ? -1 : a == b ? 0 : 1;
    }
}
