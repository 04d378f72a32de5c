/*
 * Dialog that collects an activation code. The confirm button checks the trimmed text and either
 * shows a toast or hands the code to onActivate and closes. Tapping the background closes the
 * dialog, and the get-code link calls onGetCodeClick.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import com.blankj.utilcode.util.ToastUtils;

import tggggggh.c.gfg.R;

public class RechargeDialog extends BaseDialog {
    public RechargeListener listener;

    public RechargeDialog(Context context, RechargeListener listener) {
        this.listener = listener;
    }

    public static RechargeListener getListener(RechargeDialog dialog) {
        return dialog.listener;
    }

    @Override
    public void onViewCreated(View rootView) {
        EditText et_time = rootView.findViewById(R.id.et_chongzhi);
        rootView.findViewById(R.id.tv_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener, the confirm button does nothing, not even the input toasts.
                if (listener != null) {
                    // Input made only of whitespace counts as empty after trim and gets the first
                    // toast.
                    if (et_time.getText().toString().trim() == null || et_time.getText().toString().trim().equals(""))
                        ToastUtils.showShort("請輸入激活碼");
                    else {
                        // At least 8 characters after trimming; the trimmed text is what gets
                        // passed on.
                        if (et_time.getText().toString().trim().length() > 7){
                            listener.onActivate(et_time.getText().toString().trim());
                            // Only a successful activation closes the dialog; when the code is too
                            // short, the dialog stays open for another try.
                            dismiss();
                        }

                        else
                            ToastUtils.showShort("激活碼錯誤");
                    }
                }
            }
        });

        // The background closes the dialog whether or not a listener is set.
        rootView.findViewById(R.id.devBg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        rootView.findViewById(R.id.tv_getjihuo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a null listener, the get-code link does nothing.
                if (listener != null) {
                    listener.onGetCodeClick();
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.dailog_recharge;
    }

    public interface RechargeListener {
        void onActivate(String code);

        void onGetCodeClick();
    }
}
