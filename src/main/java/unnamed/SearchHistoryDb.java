package unnamed;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * greenDAO entity for one search-history row (id, word, time). Written by hand in the shape
 * greenDAO's generator gives; its DAO is com.pelvelor.app.greendao.gen.SearchHistoryDbDao.
 */
@Entity
public class SearchHistoryDb {
    /**
     * Autoincrement with a Long id: pass null on insert and the database assigns the id.
     */
    @Id(autoincrement = true)
    private Long id;
    private String search_word;
    private long time;

    /**
     * Takes every column; greenDAO builds loaded rows through this all-fields constructor.
     */
    public SearchHistoryDb(Long id, String search_word, long time) {
        this.id = id;
        this.search_word = search_word;
        this.time = time;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getSearchWord() {
        return search_word;
    }

    public long getTime() {
        return time;
    }
}
