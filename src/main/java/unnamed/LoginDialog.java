package unnamed;

import android.content.Context;

/**
 * "Login expired" prompt: 去登錄 runs onLogin, 取消 runs onCancel (the callers leave the app). It
 * only closes through its buttons.
 */
public class LoginDialog extends ChoiceDialog {
    /**
     * Must not be null: both buttons call it directly.
     */
    public Listener listener;

    public LoginDialog(Context context, Listener listener) {
        this(context, "登錄失效", "您的登錄已失效，請重新登錄", listener);
    }

    public LoginDialog(Context context, String title, String message, Listener listener) {
        super(title, message, "取消", "去登錄");
        this.listener = listener;
        // Back and outside taps do not close it, so the prompt ends only through one of the two
        // listeners.
        setCancelable(false);
    }

    @Override
    public void onLeft() {
        listener.onCancel();
    }

    @Override
    public void onRight() {
        listener.onLogin();
    }

    public interface Listener {
        void onCancel();

        void onLogin();
    }

    /** The listener under the name the shelf uses. */
    public interface OnActionListener extends Listener {
    }
}
