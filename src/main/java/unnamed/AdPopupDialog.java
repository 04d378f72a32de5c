package unnamed;

import android.content.Context;

import com.pelvelor.app.appmodel.net.box.ADLuanchBox;

/**
 * AdDialog under the name the details screen uses for its popup ad.
 */
public class AdPopupDialog extends AdDialog {

    public AdPopupDialog(Context context, ADLuanchBox adBox, int position) {
        super(context, adBox, position);
    }
}
