/*
 * Callbacks SearchActivity takes from its presenter: result pages, a single history row, the whole
 * history, and notice that the history was cleared.
 */
package unnamed;

import java.util.List;

/**
 * SearchActivity as its presenter sees it.
 */
public interface SearchView {
    void showSearchResults(boolean clear, List<ComicPageBox.Item> items, int page, int position);

    void updateHistory(SearchHistory history);

    void showHistory(List<SearchHistory> list);

    void onHistoryCleared();
}
