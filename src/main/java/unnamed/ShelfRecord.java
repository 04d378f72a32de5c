package unnamed;

import com.pelvelor.app.appmodel.net.box.NewDetailsBox;

/**
 * One comic on the user's shelf. A record without data stands for a session the server no longer
 * accepts.
 */
public class ShelfRecord {
    /**
     * data may be null, and readers such as ShelfPage call its methods directly, so check it
     * before use.
     */
    public final NewDetailsBox.ComicDTO data;

    public ShelfRecord(NewDetailsBox.ComicDTO data) {
        this.data = data;
    }

    public NewDetailsBox.ComicDTO getData() {
        return data;
    }
}
