/*
 * Shows an app-download dialog filled from a DownAppBox: its content string supplies three text
 * lines, a download button opens the box's URL in a browser, and a confirm button calls the
 * listener. ConfigManager's register mode is read again on each check and decides whether the code
 * field is visible and whether confirm needs it filled. Tapping the background view dismisses the
 * dialog.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.pelvelor.app.MainActivity;
import com.pelvelor.app.appmodel.net.box.DownAppBox;

import tggggggh.c.gfg.R;

public class DownloadAppDialog extends BaseDialogFragment {


    public Context context;
    public DownloadAppDialog.DownloadConfirmListener listener;

    public DownAppBox downAppBox;

    public DownloadAppDialog(Context context, DownAppBox downAppBox, DownloadAppDialog.DownloadConfirmListener listener) {
        this.context = context;
        this.listener = listener;
        this.downAppBox = downAppBox;
    }


    @Override
    public int getLayoutId() {
        return R.layout.dialog_download_app;
    }

    @Override
    public void bindView(View mContentView) {
        setDialogCancelable(true);
        TextView tv_onetxt = mContentView.findViewById(R.id.tv_onetxt);
        TextView tv_twotxt = mContentView.findViewById(R.id.tv_twotxt);
        TextView tv_threetxt = mContentView.findViewById(R.id.tv_threetxt);
        if(downAppBox.getContent() != null) {
            // Content must split into at least three parts, as in "a;b;c", and fewer throws
            // ArrayIndexOutOfBoundsException. split drops trailing empty parts, so "a;b;" also
            // yields only two. Parts past the third are ignored.
            String content[] = downAppBox.getContent().split(";");
            tv_onetxt.setText(content[0]);
            tv_twotxt.setText(content[1]);
            tv_threetxt.setText(content[2]);
        }
        EditText et_code = mContentView.findViewById(R.id.et_code);
        // Mode 1 shows the code field and mode 2 hides it. Any other value leaves the visibility
        // set by the layout.
        if(ConfigManager.getInstance().getRegisterMode() == 1)
            et_code.setVisibility(View.VISIBLE);
        else if(ConfigManager.getInstance().getRegisterMode() == 2)
            et_code.setVisibility(View.GONE);

        mContentView.findViewById(R.id.tv_down).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null download address shows a toast instead of opening the browser.
                if(downAppBox.getDownload() != null)
                    MainActivity.openUrlInBrowser(context, downAppBox.getDownload());
                else
                    ToastUtils.showShort("下載地址不正確，請稍後重試");
            }
        });

        mContentView.findViewById(R.id.tv_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Only mode 1 checks the field, rejecting blank or whitespace-only input with
                    // a toast; every other mode confirms at once. onConfirm takes no argument, so
                    // the typed text is not passed on, and confirming does not dismiss the dialog
                    // here.
                    if(ConfigManager.getInstance().getRegisterMode() == 1) {
                        if(et_code.getText().toString().trim().equals("")){
                            ToastUtils.showShort("註冊ID錯誤，請重新填寫！");
                        } else {
                            listener.onConfirm();
                        }
                    } else if(ConfigManager.getInstance().getRegisterMode() == 2) {
                        listener.onConfirm();
                    } else {
                        listener.onConfirm();
                    }

                }
            }
        });


        mContentView.findViewById(R.id.devBg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissDialog();
            }
        });

    }


    public interface DownloadConfirmListener {
        void onConfirm();
    }

}
