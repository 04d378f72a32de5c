package unnamed;

/**
 * One search-history row: the keyword and when it was last searched (also named
 * SearchHistoryModel by the repository and SearchRecord by the result screen).
 */
public class SearchHistory {
    private Long id;
    private String searchWord;
    private long time;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * getKeyword reads searchWord, and setSearchWord writes it, so the two names refer to one
     * value.
     */
    public String getKeyword() {
        return searchWord;
    }

    public void setSearchWord(String searchWord) {
        this.searchWord = searchWord;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
