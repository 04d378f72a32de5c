package unnamed;

import android.content.Context;

/** Tells a user without (or past) VIP what membership gives; the button calls onAction. */
public class VipTipDialog extends MemberTipDialog {
    /**
     * fromTag is stored, but nothing in this class reads it.
     */
    public String fromTag;
    public OnActionListener listener;

    public VipTipDialog(Context context, String fromTag, OnActionListener listener) {
        super("開通會員", "您還不是會員或會員已到期，開通會員即可暢讀全部漫畫", "立即開通");
        this.fromTag = fromTag;
        this.listener = listener;
    }

    @Override
    protected void onYes() {
        listener.onAction();
    }

    public interface OnActionListener {
        void onAction();
    }
}
