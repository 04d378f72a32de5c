/*
 * Builds the session's single DAO. It clones the SearchHistoryDbDao config that DaoMaster
 * registered and gives the clone its own identity scope of the requested type. It then registers
 * the DAO for SearchHistoryDb, so the base session's generic entity calls reach it.
 */
package com.pelvelor.app.greendao.gen;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import unnamed.SearchHistoryDb;

/**
 * greenDAO session holding the app's DAOs, written by hand in the shape greenDAO's generator gives.
 * Obtain it from DaoMaster.newSession().
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig searchHistoryDbDaoConfig;
    private final SearchHistoryDbDao searchHistoryDbDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloned so this session's identity scope stays separate from the master's shared config.
        searchHistoryDbDaoConfig = daoConfigMap.get(SearchHistoryDbDao.class).clone();
        searchHistoryDbDaoConfig.initIdentityScope(type);

        searchHistoryDbDao = new SearchHistoryDbDao(searchHistoryDbDaoConfig, this);

        registerDao(SearchHistoryDb.class, searchHistoryDbDao);
    }

    public SearchHistoryDbDao getSearchHistoryDbDao() {
        return searchHistoryDbDao;
    }
}
