/*
 * Carries one details reply to the details screen: the comic, its chapter list, its collection
 * state and a status text. All fields are final and are set once by the constructor.
 */
package unnamed;

import com.pelvelor.app.appmodel.net.box.NewDetailsBox;

import java.util.List;

/**
 * A comic's chapter directory and collection state from the server ("成功"/"失敗").
 */
public class ComicDetailEvent extends BaseEvent {
    public final NewDetailsBox detail;
    public final List<NewDetailsBox.ComicChapterDTO> chapters;
    public final int collectionState;
    public final String status;

    public ComicDetailEvent(NewDetailsBox detail, List<NewDetailsBox.ComicChapterDTO> chapters, int collectionState, String status) {
        this.detail = detail;
        this.chapters = chapters;
        this.collectionState = collectionState;
        this.status = status;
    }
}
