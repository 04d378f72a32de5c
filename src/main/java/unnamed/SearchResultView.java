package unnamed;

import java.util.List;

/**
 * SearchDataActivity as its presenter sees it: onSearchResult gets one page of the keyword search.
 */
public interface SearchResultView {
    void clearRecords();

    void showRecords(List<SearchRecord> records);

    void showRecord(SearchRecord record);

    /**
     * items may be empty; page and total then tell which page the list stands at.
     */
    void onSearchResult(boolean clear, List<ComicPageBox.ComicItem> items, int total, int page);
}
