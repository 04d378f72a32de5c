/*
 * View callbacks for a book list: a loading state, an error text, or a list of ComicInfo.
 */
package unnamed;

import java.util.List;

public interface BookListView extends BaseDetailView {
    void showLoading();
    void showError(String error);
    void showBookList(List<ComicInfo> books);
}
