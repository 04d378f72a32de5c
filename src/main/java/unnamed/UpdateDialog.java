package unnamed;

import android.content.Context;

import com.pelvelor.app.appmodel.net.box.AppUpdataBox;

/**
 * Offers the newer version the server announced: 立即更新 runs onDownload (the caller opens the
 * download link), 以後再說 closes.
 */
public class UpdateDialog extends ChoiceDialog {
    public int updateStatus;
    public UpdateDialogListener listener;

    public UpdateDialog(Context context, int updateStatus, AppUpdataBox box, UpdateDialogListener listener) {
        // The title reads e.g. "發現新版本 2.1"; 以後再說 is the left button and 立即更新 the right one.
        super("發現新版本 " + box.getVersionName(), box.getModifyContent(), "以後再說", "立即更新");
        this.updateStatus = updateStatus;
        this.listener = listener;
    }

    /**
     * 以後再說 only closes; updateStatus is stored, but nothing in this class reads it.
     */
    @Override
    public void onLeft() {
    }

    @Override
    public void onRight() {
        // listener must be non-null, or the tap on 立即更新 throws.
        listener.onDownload();
    }

    public interface UpdateDialogListener {
        void onDownload();
    }
}
