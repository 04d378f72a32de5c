/*
 * Shows a spinner dialog for an Activity, which a tap outside does not close, and keeps it in a
 * shared map. A second show on the same Activity does nothing until dismiss removes the map entry.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.ProgressBar;

import java.util.HashMap;
import java.util.Map;

/**
 * The "loading" spinner dialog, at most one per screen.
 */
public class LoadingManager {
    public static final LoadingManager INSTANCE = new LoadingManager();
    public final Map<Activity, Dialog> dialogs = new HashMap<>();

    public static LoadingManager getInstance() {
        return INSTANCE;
    }

    public void show(Activity activity) {
        // Skips a null or finishing activity, and one that already has a dialog in the map.
        if (activity == null || activity.isFinishing() || dialogs.containsKey(activity)) {
            return;
        }
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(new ProgressBar(activity));
        dialog.setCanceledOnTouchOutside(false);
        if (dialog.getWindow() != null) {
            // A transparent window background leaves only the ProgressBar visible.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialogs.put(activity, dialog);
        dialog.show();
    }

    public void dismiss(Activity activity) {
        // The entry is removed even if the dialog was already closed, so a later show can build a
        // new one.
        Dialog dialog = dialogs.remove(activity);
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
