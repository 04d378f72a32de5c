package unnamed;

import android.content.Context;

/**
 * Asks a logged-out user to log in first: 去登錄 runs onLogin, 取消 just closes.
 */
public class LoginTipDialog extends LoginDialog {

    public LoginTipDialog(Context context, final Listener listener) {
        // Wraps the caller's one-method listener in one whose onCancel does nothing, so 取消 only
        // closes.
        super(context, "提示", "該功能需要登錄後使用，是否前往登錄？", new LoginDialog.Listener() {
            @Override
            public void onCancel() {
            }

            @Override
            public void onLogin() {
                listener.onLogin();
            }
        });
        // Undoes the base's setCancelable(false): back or an outside tap closes the tip without
        // calling anything.
        setCancelable(true);
    }

    /**
     * Not a LoginDialog.Listener: callers supply only onLogin.
     */
    public interface Listener {
        void onLogin();
    }
}
