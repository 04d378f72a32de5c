/*
 * Maps SearchHistoryDb entities to rows of SEARCH_HISTORY_DB. The Properties ordinals 0, 1 and 2
 * give the column order. bindValues uses them as 1-based statement indices (ordinal + 1), and
 * readEntity uses them as offsets from the entity's first cursor column. createTable and dropTable
 * are called by DaoMaster, and the other methods are hooks greenDAO's AbstractDao calls while
 * inserting, loading and tracking keys.
 */
package com.pelvelor.app.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import unnamed.SearchHistoryDb;

/**
 * DAO for table "SEARCH_HISTORY_DB", written by hand in the shape greenDAO's generator (a Gradle
 * plugin, not run in this build) gives for the SearchHistoryDb entity.
 */
public class SearchHistoryDbDao extends AbstractDao<SearchHistoryDb, Long> {

    public static final String TABLENAME = "SEARCH_HISTORY_DB";

    /** Entity properties; DaoConfig reads all of them to build the table's statements. */
    public static class Properties {
        /**
         * The key maps to "_id". It is a nullable Long, so an entity without an id gets one from
         * AUTOINCREMENT.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Search_word = new Property(1, String.class, "search_word", false, "SEARCH_WORD");
        /**
         * A primitive long, matching the NOT NULL TIME column; it can never be missing.
         */
        public final static Property Time = new Property(2, long.class, "time", false, "TIME");
    }

    public SearchHistoryDbDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists, creating over an existing table is not an error.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"SEARCH_HISTORY_DB\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "\"SEARCH_WORD\" TEXT," +
                "\"TIME\" INTEGER NOT NULL );");
    }

    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SEARCH_HISTORY_DB\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SearchHistoryDb entity) {
        // The statement is reused between entities. Clearing first makes a null id or word bind as
        // NULL rather than keep the previous entity's value.
        stmt.clearBindings();
        Long id = entity.getId();
        // An unbound id stays NULL, so SQLite assigns the next rowid.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String search_word = entity.getSearchWord();
        if (search_word != null) {
            stmt.bindString(2, search_word);
        }
        stmt.bindLong(3, entity.getTime());
    }

    /**
     * Makes the same binds as the overload above, for the raw Android statement type.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, SearchHistoryDb entity) {
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String search_word = entity.getSearchWord();
        if (search_word != null) {
            stmt.bindString(2, search_word);
        }
        stmt.bindLong(3, entity.getTime());
    }

    @Override
    protected Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    protected SearchHistoryDb readEntity(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor. With offset 0, _id is at 0,
        // SEARCH_WORD at 1 and TIME at 2.
        return new SearchHistoryDb(
                cursor.isNull(offset) ? null : cursor.getLong(offset),
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1),
                cursor.getLong(offset + 2));
    }

    @Override
    protected void readEntity(Cursor cursor, SearchHistoryDb entity, int offset) {
        // Rows are never updated after insert (word and time stay as written), so only the key is read back.
        entity.setId(cursor.isNull(offset) ? null : cursor.getLong(offset));
    }

    @Override
    protected final Long updateKeyAfterInsert(SearchHistoryDb entity, long rowId) {
        // Stores the new rowid in the entity, so later updates and deletes find its row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    protected Long getKey(SearchHistoryDb entity) {
        // A null entity gives a null key instead of throwing.
        return entity != null ? entity.getId() : null;
    }

    @Override
    protected boolean hasKey(SearchHistoryDb entity) {
        // A null id means the entity has not been inserted yet.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
