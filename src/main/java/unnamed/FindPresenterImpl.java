/*
 * Sends the page request through BaseApi.call and turns each outcome into one view call. The
 * caller's page and refresh flag are echoed back to onBooksLoaded so the view can append or
 * replace.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

/**
 * Loads a page of the 發現 list (ApiClient.getFindList) into the FindView; a failed request is
 * reported as code 500.
 */
public class FindPresenterImpl extends BasePresenter<FindView> implements FindPresenter {

    public FindPresenterImpl(Context context, FindView view) {
        // The context must be an Activity, or this cast throws ClassCastException.
        super((Activity) context, view);
    }

    @Override
    public void loadBooks(final int page, final boolean refresh) {
        BaseApi.call(BaseApi.api().getFindList(page), new Callback<ApiResponse<FindBean>>() {
            @Override
            public void onSuccess(ApiResponse<FindBean> response) {
                // A 200 reply without data counts as a failure and passes on the server's own code
                // and message.
                if (response.getCode() == 200 && response.getData() != null) {
                    view.onBooksLoaded(refresh, response.getData().getRecords(), response.getData().getTotal(), page);
                } else {
                    view.onFailure(response.getCode(), response.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                view.onFailure(500, "數據獲取異常");
            }
        });
    }
}
