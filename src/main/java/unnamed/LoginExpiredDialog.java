package unnamed;

import android.content.Context;

/**
 * LoginDialog (login expired) under the reader's names: 取消 = onExit, 去登錄 = onSignIn.
 */
public class LoginExpiredDialog extends LoginDialog {

    public LoginExpiredDialog(Context context, Listener listener) {
        super(context, listener);
    }

    public interface Listener extends LoginDialog.Listener {
        void onExit();

        void onSignIn();

        /**
         * These defaults send the base callbacks to the reader's names, so an implementer writes
         * only onExit and onSignIn. Overriding onCancel or onLogin would skip them.
         */
        @Override
        default void onCancel() {
            onExit();
        }

        @Override
        default void onLogin() {
            onSignIn();
        }
    }
}
