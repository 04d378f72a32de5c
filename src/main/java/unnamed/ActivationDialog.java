package unnamed;

import android.content.Context;

/**
 * The activation-code dialog (RechargeDialog) under the name the user tab uses: onConfirm is the
 * "get a code" button, onCodeEntered a code to redeem.
 */
public class ActivationDialog extends RechargeDialog {

    public ActivationDialog(Context context, Listener listener) {
        super(context, listener);
    }

    public interface Listener extends RechargeListener {
        void onConfirm();

        void onCodeEntered(String code);

        @Override
        default void onActivate(String code) {
            onCodeEntered(code);
        }

        @Override
        default void onGetCodeClick() {
            onConfirm();
        }
    }
}
