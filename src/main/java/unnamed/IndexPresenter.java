package unnamed;

/**
 * The home page (推薦) presenter: loads banners and modules, reports banner taps.
 */
public interface IndexPresenter {
    void loadData();

    /**
     * Only the request is sent, and its result is never shown.
     */
    void reportBannerClick(int bannerId);
}
