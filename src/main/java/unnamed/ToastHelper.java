package unnamed;

import com.blankj.utilcode.util.ToastUtils;

/**
 * A short toast.
 */
public class ToastHelper {

    public static void show(String message) {
        ToastUtils.showShort(message);
    }
}
