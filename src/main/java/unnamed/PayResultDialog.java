package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import tggggggh.c.gfg.R;

/** Asked on return from a payment: confirming lets the screen query the order. */
public class PayResultDialog extends BaseDialog {
    public OnConfirmListener listener;

    public PayResultDialog(Context context, OnConfirmListener listener) {
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_member_tip;
    }

    @Override
    public void onViewCreated(View root) {
        ((TextView) root.findViewById(R.id.tv_tip_title)).setText("支付結果");
        ((TextView) root.findViewById(R.id.tv_tip_content)).setText("支付完成後，請點擊下方按鈕查詢訂單");
        TextView yes = root.findViewById(R.id.tv_yes);
        yes.setText("已完成支付");
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onConfirm();
                dismiss();
            }
        });
        root.findViewById(R.id.devBg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public interface OnConfirmListener {
        void onConfirm();
    }
}
