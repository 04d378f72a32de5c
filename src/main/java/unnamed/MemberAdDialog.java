package unnamed;

import android.content.Context;

import com.pelvelor.app.appmodel.net.box.ADLuanchBox;

/**
 * The reward ad (AdLaunchDialog) that asks for membership when its countdown ends (onUpgrade).
 */
public class MemberAdDialog extends AdLaunchDialog {

    public MemberAdDialog(Context context, ADLuanchBox adBox, int position, Listener listener) {
        super(context, adBox, position, listener);
    }

    public interface Listener extends AdLaunchListener {
        void onUpgrade();

        /**
         * The end of the countdown is routed to onUpgrade.
         */
        @Override
        default void onCountdownFinish() {
            onUpgrade();
        }
    }
}
