/*
 * Loads the signed-in user's shelf of collected comics into the view and removes comics from the
 * server-side collection. loadShelf either answers at once with an empty list or asks the server
 * and hands its reply to BookShelfView.showShelf. deleteShelf sends one removal request for all
 * the selected ids. The caller's onDeleted runs only after the server confirms with 200. Every
 * failure ends in a toast, and the view is left unchanged.
 */
package unnamed;

import android.app.Activity;

import com.blankj.utilcode.util.ToastUtils;
import com.pelvelor.app.appmodel.net.box.NewDetailsBox;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The user's shelf: the comics collected on the server. Logged out, the shelf is empty; a reply
 * 40118 (session no longer valid) gives one record without data.
 */
public class BookShelfPresenter extends BasePresenter<BookShelfView> implements ComicAdapterConfig {
    public final ComicModel comicModel = new ComicModel();

    public BookShelfPresenter(Activity activity, BookShelfView view) {
        super(activity, view);
    }

    @Override
    public void loadShelf() {
        // When logged out, no request is made; the view gets an empty list right away.
        if (!UserSession.isLoggedIn()) {
            view.showShelf(new ArrayList<>());
            return;
        }
        BaseApi.call(BaseApi.api().getCollections(), new Callback<ApiResponse<ArrayList<NewDetailsBox.ComicDTO>>>() {
            @Override
            public void onSuccess(ApiResponse<ArrayList<NewDetailsBox.ComicDTO>> response) {
                if (response.getCode() == 200) {
                    List<ShelfRecord> records = new ArrayList<>();
                    // One ShelfRecord per comic, kept in the server's order.
                    for (NewDetailsBox.ComicDTO comic : response.getData()) {
                        records.add(new ShelfRecord(comic));
                    }
                    view.showShelf(records);
                } else if (response.getCode() == 40118) {
                    // The view gets a one-element list whose record wraps null; singletonList
                    // cannot be modified.
                    view.showShelf(Collections.singletonList(new ShelfRecord(null)));
                } else {
                    // Any other code only shows a toast, so the shelf keeps whatever it showed
                    // before.
                    ToastUtils.showShort(response.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                ToastUtils.showShort(e.getMessage());
            }
        });
    }

    /**
     * This does not refresh separately; it repeats the full loadShelf path, including the login
     * check.
     */
    public void reloadShelf() {
        loadShelf();
    }

    @Override
    public void deleteShelf(Long[] ids, Runnable onDeleted) {
        // Each Long is narrowed with intValue, which keeps only the low 32 bits: 4294967301 (2^32
        // + 5) becomes 5.
        List<Integer> comicIds = new ArrayList<>();
        for (Long id : ids) {
            comicIds.add(id.intValue());
        }
        // operationType 1 removes the comics from the collection
        comicModel.addCollection(comicIds, 0, 1, new Callback<ApiResponse<Boolean>>() {
            @Override
            public void onSuccess(ApiResponse<Boolean> response) {
                // onDeleted runs only on 200, so the caller removes items from its list only after
                // the server accepted the removal.
                if (response.getCode() == 200) {
                    onDeleted.run();
                } else {
                    ToastUtils.showShort(response.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                ToastUtils.showShort(e.getMessage());
            }
        });
    }
}
