package unnamed;

import com.pelvelor.app.appmodel.net.box.NewDetailsBox;
import com.pelvelor.app.appmodel.net.box.RecommendBox;

import java.util.ArrayList;

/**
 * "猜你喜歡" comics with the result ("成功"/"失敗"), read as comics/status (details) or list/message
 * (search); the 精選 page also carries its groups in boxes (null for the other senders).
 */
public class RecommendEvent extends BaseEvent {
    public final ArrayList<NewDetailsBox.ComicDTO> comics;
    public final ArrayList<NewDetailsBox.ComicDTO> list;
    public final String status;
    public final String message;
    public boolean success;
    public ArrayList<RecommendBox> boxes;

    /**
     * comics and list are one list, and status and message one text, so either name gives the same
     * value. success stays false and boxes null unless the sender sets them.
     */
    public RecommendEvent(ArrayList<NewDetailsBox.ComicDTO> comics, String status) {
        this.comics = this.list = comics;
        this.status = this.message = status;
    }
}
