package unnamed;

import android.content.Context;

/**
 * LoginDialog ("login expired") with the listener the account screens use: 去登錄 runs onConfirm.
 */
public class TokenExpiredDialog extends LoginDialog {

    public TokenExpiredDialog(Context context, Listener listener) {
        super(context, listener);
    }

    /**
     * Adds nothing to LoginPromptDialog.Listener, so any implementation of that listener fits here
     * unchanged.
     */
    public interface Listener extends LoginPromptDialog.Listener {
    }
}
