/*
 * Keeps search history in a greenDAO table obtained from the app's component. Each public method
 * wraps one database operation in an Observable that runs on the IO scheduler and reports to the
 * given Observer on the Android main thread. Saving deletes any row with the same word before
 * inserting a new one stamped with DateUtils.now(), so a repeated search ends up as one row with a
 * fresh id and time. Rows leave this class only as SearchHistoryModel objects.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import android.content.Context;

import com.pelvelor.app.greendao.gen.DaoSession;
import com.pelvelor.app.greendao.gen.SearchHistoryDbDao;

import java.util.ArrayList;
import java.util.List;

public class SearchHistoryRepository {
    public final SearchHistoryDbDao searchHistoryDao;

    /**
     * Requires AppInitializer to yield a component for this context; the DAO is fetched once here
     * and reused by every call.
     */
    public SearchHistoryRepository(Context context) {
        AppComponent component = AppInitializer.getComponent(context);
        DaoSession daoSession = component.getDaoSession();
        searchHistoryDao = daoSession.getSearchHistoryDbDao();
    }

    private void clearHistory(ObservableEmitter<Long> emitter) {
        try {
            searchHistoryDao.deleteAll();
            // 0L is only a completion signal and carries no row count.
            emitter.onNext(0L);
        } catch (Exception e) {
            emitter.onError(e);
            e.printStackTrace();
        } finally {
            // onComplete after onError is ignored by the create emitter, which stops at its first
            // terminal event, so the observer still sees exactly one.
            emitter.onComplete();
        }
    }

    private void saveSearchWord(String searchWord, ObservableEmitter<SearchHistoryModel> emitter) {
        try {
            // unique() returns null when the word is absent and throws when several rows match;
            // that exception reaches the observer through onError.
            SearchHistoryDb searchHistoryDb = searchHistoryDao.queryBuilder().where(SearchHistoryDbDao.Properties.Search_word.eq(searchWord)).unique();
            if (searchHistoryDb != null) {
                searchHistoryDao.delete(searchHistoryDb);
            }
            // A null id lets the database assign the key; insert returns that key, and it is
            // copied onto the entity before conversion.
            SearchHistoryDb entity = new SearchHistoryDb(null, searchWord, DateUtils.now());
            long id = searchHistoryDao.insert(entity);
            entity.setId(id);
            emitter.onNext(toModel(entity));
        } catch (Exception e) {
            emitter.onError(e);
            e.printStackTrace();
        } finally {
            emitter.onComplete();
        }
    }

    private void loadHistory(ObservableEmitter<List<SearchHistoryModel>> emitter) {
        try {
            List<SearchHistoryDb> list = searchHistoryDao.loadAll();
            emitter.onNext(toModelList(list));
        } catch (Exception e) {
            emitter.onError(e);
            e.printStackTrace();
        } finally {
            emitter.onComplete();
        }
    }


    public final SearchHistoryModel toModel(SearchHistoryDb searchHistoryDb) {
        SearchHistoryModel model = new SearchHistoryModel();
        model.setId(searchHistoryDb.getId());
        model.setSearchWord(searchHistoryDb.getSearchWord());
        model.setTime(searchHistoryDb.getTime());
        return model;
    }

    public final List<SearchHistoryModel> toModelList(List<SearchHistoryDb> searchHistoryDbs) {
        List<SearchHistoryModel> models = new ArrayList<>();
        // Null or empty input yields an empty list, never null.
        if (searchHistoryDbs != null && searchHistoryDbs.size() > 0) {
            for (SearchHistoryDb searchHistoryDb : searchHistoryDbs)
                models.add(toModel(searchHistoryDb));
        }
        return models;
    }

    public void clearAllHistory(Observer<Long> callback) {
        // Disposal also happens on the IO scheduler; only the callbacks move to the main thread.
        Observable.<Long>create(emitter -> clearHistory(emitter))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    public void saveSearch(String searchWord, Observer<SearchHistoryModel> callback) {
        Observable.<SearchHistoryModel>create(emitter -> saveSearchWord(searchWord, emitter))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    public void getAllHistory(Observer<List<SearchHistoryModel>> callback) {
        Observable.<List<SearchHistoryModel>>create(emitter -> loadHistory(emitter))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }
}
