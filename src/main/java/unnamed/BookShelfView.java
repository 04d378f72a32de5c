package unnamed;

import java.util.List;

/**
 * The shelf screen: shows the collected comics.
 */
public interface BookShelfView {

    void showBooks(List<BookInfo> books);

    /**
     * Empty when logged out; one record holding null after code 40118.
     */
    void showShelf(List<ShelfRecord> records);
}
