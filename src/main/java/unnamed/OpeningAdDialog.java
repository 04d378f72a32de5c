package unnamed;

import android.content.Context;

import com.pelvelor.app.appmodel.net.box.ADLuanchBox;

/**
 * The popup ad (AdPopupDialog) under the reader's name; reportClick is AdDialog's.
 */
public class OpeningAdDialog extends AdPopupDialog {

    /**
     * Adds nothing to AdPopupDialog.
     */
    public OpeningAdDialog(Context context, ADLuanchBox adBox, int position) {
        super(context, adBox, position);
    }
}
