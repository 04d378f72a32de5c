package unnamed;

import android.content.Context;

/**
 * The two ways to unlock a member chapter: 觀看廣告 (onWatchAd) or 使用激活碼 (onUseCode).
 */
public class VipChoiceDialog extends ChoiceDialog {
    public Listener listener;

    public VipChoiceDialog(Context context, Listener listener) {
        super("解鎖章節", "本章節需要會員權限，可觀看廣告或使用激活碼解鎖", "觀看廣告", "使用激活碼");
        this.listener = listener;
    }

    @Override
    public void onLeft() {
        // The listener must be non-null, or either button throws.
        listener.onWatchAd();
    }

    @Override
    public void onRight() {
        listener.onUseCode();
    }

    public interface Listener {
        void onWatchAd();

        void onUseCode();
    }
}
