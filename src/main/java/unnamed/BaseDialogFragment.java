package unnamed;

import android.view.View;

/**
 * The dialog base under the name whose subclasses fill the view in bindView(root).
 */
public abstract class BaseDialogFragment extends BaseDialog {

    public abstract void bindView(View root);

    @Override
    public void onViewCreated(View root) {
        // Subclasses fill the view in bindView instead of in onViewCreated(View).
        bindView(root);
    }

    public void setDialogCancelable(boolean cancelable) {
        setCancelable(cancelable);
    }

    public void setOutsideCancelable(boolean cancelOutside) {
        // This is read in onStart, so set it before the dialog shows.
        setCancelOutside(cancelOutside);
    }
}
