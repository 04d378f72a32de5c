package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * The install channel sent as userCode at login and registration: the manifest meta-data
 * "CHANNEL", "" when the build names none.
 */
public class ChannelUtils {

    public static String getChannel() {
        Context app = com.blankj.utilcode.util.Utils.getApp();
        try {
            // metaData is null when the manifest declares no meta-data at all.
            Bundle meta = app.getPackageManager().getApplicationInfo(app.getPackageName(), PackageManager.GET_META_DATA).metaData;
            return meta == null ? "" : meta.getString("CHANNEL", "");
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
