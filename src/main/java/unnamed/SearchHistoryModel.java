package unnamed;

/**
 * A SearchHistory row as SearchHistoryRepository hands it out.
 */
public class SearchHistoryModel extends SearchHistory {
}
