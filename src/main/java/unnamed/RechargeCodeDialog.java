/*
 * Reuses RechargeDialog for entering a recharge code. The caller's OnRechargeListener is wrapped
 * in a RechargeListener, so activating the entered code calls onConfirm with it and the get-code
 * action calls onCancel. After the parent builds its views, the code field gets a recharge-code
 * hint and the tv_getjihuo view is hidden.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import tggggggh.c.gfg.R;

/** The code dialog (RechargeDialog, layout dailog_recharge) asking for a recharge code. */
public class RechargeCodeDialog extends RechargeDialog {

    public RechargeCodeDialog(Context context, final OnRechargeListener listener) {
        super(context, new RechargeListener() {
            @Override
            public void onActivate(String code) {
                // The code is handed on exactly as the parent dialog passes it.
                listener.onConfirm(code);
            }

            @Override
            public void onGetCodeClick() {
                listener.onCancel();
            }
        });
    }

    @Override
    public void onViewCreated(View rootView) {
        // The parent's setup runs first; the changes below are made on the views it has built.
        super.onViewCreated(rootView);
        ((EditText) rootView.findViewById(R.id.et_chongzhi)).setHint("請輸入充值碼");
        rootView.findViewById(R.id.tv_getjihuo).setVisibility(View.GONE);
    }

    public interface OnRechargeListener {
        void onConfirm(String code);

        void onCancel();
    }
}
