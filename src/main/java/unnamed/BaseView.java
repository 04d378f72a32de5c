package unnamed;

import com.blankj.utilcode.util.ToastUtils;

/**
 * Base of the screens' view interfaces: errors and notes are shown as a toast unless the screen
 * shows them otherwise.
 */
public interface BaseView {

    /**
     * Errors and notes look the same unless a screen overrides one of them.
     */
    default void showError(String message) {
        ToastUtils.showShort(message);
    }

    default void showToast(String message) {
        ToastUtils.showShort(message);
    }
}
