package unnamed;

import com.blankj.utilcode.util.RegexUtils;

/**
 * Input format checks.
 */
public class RegexUtil {

    public static boolean isEmail(CharSequence input) {
        return RegexUtils.isEmail(input);
    }
}
