package unnamed;

import android.app.Activity;

/**
 * SearchDataActivity's presenter: the keyword search of SearchPresenter, reported to a
 * SearchResultView.
 */
public class SearchPresenterImpl extends SearchPresenter {

    public SearchPresenterImpl(Activity activity, SearchResultView view) {
        // Passes no SearchView; results go to resultView, which is set right after.
        super(activity, null);
        resultView = view;
    }
}
