package unnamed;

import com.pelvelor.app.appmodel.net.box.IndexBox;

/**
 * The home page's banners and modules (box), or no box and the failure code (500: no reply).
 */
public class IndexDataEvent extends BaseEvent {
    /**
     * Null after a failed request. Otherwise this is the reply's data, which may also be null.
     */
    public IndexBox box;
    public int code;

    public IndexDataEvent(IndexBox box, int code) {
        this.box = box;
        this.code = code;
    }
}
