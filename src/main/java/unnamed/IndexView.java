package unnamed;

/**
 * The home page (推薦) screen.
 */
public interface IndexView {
    /**
     * IndexPresenterImpl reports through IndexDataEvent, not through this call.
     */
    void showError(int code, String msg);
}
