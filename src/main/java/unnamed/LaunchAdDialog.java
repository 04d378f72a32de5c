package unnamed;

import android.content.Context;

import com.pelvelor.app.appmodel.net.box.ADLuanchBox;

/**
 * The home page's launch ad: AdLaunchDialog with nothing to do after the ad, so a tap on the
 * image still reports the click and opens the ad's link.
 */
public class LaunchAdDialog extends AdLaunchDialog {

    public LaunchAdDialog(Context context, ADLuanchBox adBox, int adPosition) {
        // The callbacks are empty, so countdown end and clicks do nothing beyond AdLaunchDialog's
        // own handling.
        super(context, adBox, adPosition, new AdLaunchListener() {
            @Override
            public void onCountdownFinish() {
            }

            @Override
            public void onAdClick() {
            }
        });
    }
}
