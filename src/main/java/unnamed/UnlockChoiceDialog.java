/*
 * Reader code implements only onMembership and onActivationCode. The two default methods pass the
 * parent's left and right button calls on to them.
 */
package unnamed;

import android.content.Context;

/**
 * VipChoiceDialog under the reader's names: 觀看廣告 = onMembership, 使用激活碼 = onActivationCode.
 */
public class UnlockChoiceDialog extends VipChoiceDialog {

    public UnlockChoiceDialog(Context context, Listener listener) {
        super(context, listener);
    }

    public interface Listener extends VipChoiceDialog.Listener {
        void onMembership();

        void onActivationCode();

        @Override
        default void onWatchAd() {
            onMembership();
        }

        @Override
        default void onUseCode() {
            onActivationCode();
        }
    }
}
