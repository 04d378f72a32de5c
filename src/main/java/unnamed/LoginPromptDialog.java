package unnamed;

import android.content.Context;

/**
 * LoginDialog telling that the account logged in on another device: 去登錄 runs onConfirm.
 */
public class LoginPromptDialog extends LoginDialog {

    public LoginPromptDialog(Context context, Listener listener) {
        super(context, "異地登錄", "您的賬號已在其他設備登錄，請重新登錄", listener);
    }

    public interface Listener extends LoginDialog.Listener {
        void onConfirm();

        /**
         * Only 去登錄 is routed; onCancel is still the implementer's to write.
         */
        @Override
        default void onLogin() {
            onConfirm();
        }
    }
}
