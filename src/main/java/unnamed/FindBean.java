/*
 * Holds one reply page of the 發現 list: the overall book count and this page's records.
 */
package unnamed;

import com.pelvelor.app.appmodel.net.box.NewDetailsBox;

import java.util.List;

/** A page of the 發現 list. */
public class FindBean {
    private int total;
    private List<BookItem> records;

    public int getTotal() { return total; }
    public List<BookItem> getRecords() { return records; }

    public static class BookItem extends NewDetailsBox.ComicDTO {
    }
}
