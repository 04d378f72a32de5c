package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelvelor.app.MainActivity;
import com.pelvelor.app.appmodel.net.box.ADLuanchBox;

import tggggggh.c.gfg.R;

/**
 * A popup ad: a tap on the image reports the click and opens the ad's link in the browser; 關閉
 * closes it (then onClose). AdPopupDialog is this dialog under another name.
 */
public class AdDialog extends BaseDialog {
    public Context context;
    public ADLuanchBox adBox;
    public int position;
    public Listener listener;

    public AdDialog(Context context, ADLuanchBox adBox, int position) {
        this(context, adBox, position, null);
    }

    public AdDialog(Context context, ADLuanchBox adBox, int position, Listener listener) {
        this.context = context;
        this.adBox = adBox;
        this.position = position;
        this.listener = listener;
    }

    /** Reports an ad click (type and position as the server counts them). */
    public static void reportClick(int id, int type, int position) {
        AdStatistics.reportAdEvent(id, type, position);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_rewarded_ads;
    }

    @Override
    public void onViewCreated(View root) {
        ImageView image = root.findViewById(R.id.img_ad);
        TextView close = root.findViewById(R.id.tv_down);
        close.setText("關閉");
        ImageLoader.load(image, adBox.getOpeningDisplayImageUrl());
        image.setOnClickListener(v -> {
            reportClick(adBox.getId(), 2, position);
            MainActivity.openUrlInBrowser(context, adBox.getOpeningDisplayPath());
        });
        close.setOnClickListener(v -> dismissDialog());
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (listener != null) {
            listener.onClose();
        }
    }

    public interface Listener {
        void onClose();
    }
}
