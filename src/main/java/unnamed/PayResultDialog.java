package unnamed;

import android.content.Context;

/** Asked on return from a payment: confirming lets the screen query the order. */
public class PayResultDialog extends MemberTipDialog {
    public OnConfirmListener listener;

    public PayResultDialog(Context context, OnConfirmListener listener) {
        // The texts are fixed; only the listener varies.
        super("支付結果", "支付完成後，請點擊下方按鈕查詢訂單", "已完成支付");
        this.listener = listener;
    }

    @Override
    protected void onYes() {
        // The listener must not be null; the tip closes after this returns.
        listener.onConfirm();
    }

    public interface OnConfirmListener {
        void onConfirm();
    }
}
