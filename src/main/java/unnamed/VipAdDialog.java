package unnamed;

import android.content.Context;

import com.pelvelor.app.appmodel.net.box.ADLuanchBox;

/**
 * The ad (AdLaunchDialog) shown to get an activation code; nothing follows its countdown.
 */
public class VipAdDialog extends AdLaunchDialog {

    public VipAdDialog(Context context, ADLuanchBox adBox, int position, Listener listener) {
        super(context, adBox, position, listener);
    }

    /**
     * This empty default makes the end of the countdown do nothing, so implementers need not
     * override it.
     */
    public interface Listener extends AdLaunchListener {
        @Override
        default void onCountdownFinish() {
        }
    }
}
