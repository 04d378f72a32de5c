/*
 * Passes ad click reports to ApiClient.reportAdClick unchanged.
 */
package unnamed;

/** Ad click reports. */
public class AdStatistics {
    public static void reportAdEvent(int adId, int type, int position) {
        ApiClient.reportAdClick(adId, type, position);
    }
}
