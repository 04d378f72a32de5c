package unnamed;

import java.util.ArrayList;

/**
 * A chapter loaded for the details screen: status "成功", "需要vip", "登陸過期" or an error text.
 */
public class ChapterDataEvent extends BaseEvent {
    /**
     * Besides the three fixed texts, any other value is an error message to show.
     */
    public String status;
    public ComicInfo book;
    public ArrayList<ChapterInfo> chapters;
    public boolean first;
    public int lastChapterId;
    public int nextChapterId;
}
