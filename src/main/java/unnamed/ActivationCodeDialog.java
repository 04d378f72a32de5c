package unnamed;

import android.content.Context;

/**
 * The activation-code dialog (RechargeDialog) under the name the details and reader screens use;
 * their listeners name the "get a code" button onGetCode or onWatchAd.
 */
public class ActivationCodeDialog extends RechargeDialog {

    public ActivationCodeDialog(Context context, Listener listener) {
        super(context, listener);
    }

    public interface Listener extends RechargeListener {
        default void onGetCode() {
            onWatchAd();
        }

        default void onWatchAd() {
            onGetCode();
        }

        @Override
        default void onGetCodeClick() {
            onGetCode();
        }
    }
}
