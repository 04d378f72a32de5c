/*
 * Loads the 精選 groups from getRecommendFeed and posts the result as a RecommendEvent. Both the
 * success and the error path go through post. That method sets the success flag and the message,
 * and never leaves boxes null.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.pelvelor.app.appmodel.net.box.RecommendBox;

import java.util.ArrayList;

/**
 * Loads the 精選 groups and posts them as a RecommendEvent carrying boxes (empty on failure, with
 * the reason as message).
 */
public class RecommendPresenterImpl extends BasePresenter<RecommendView> implements RecommendPresenter {

    public RecommendPresenterImpl(Context context, RecommendView view) {
        // The context is cast to Activity, so passing any other Context throws ClassCastException.
        super((Activity) context, view);
    }

    @Override
    public void loadData(boolean refresh) {
        BaseApi.call(BaseApi.api().getRecommendFeed(), new Callback<ApiResponse<ArrayList<RecommendBox>>>() {
            @Override
            public void onSuccess(ApiResponse<ArrayList<RecommendBox>> response) {
                // Success needs both code 200 and data. A 200 reply with null data is posted as a
                // failure that carries the server's message.
                post(response.getCode() == 200 && response.getData() != null, response.getMessage(), response.getData());
            }

            @Override
            public void onError(Throwable e) {
                // A failed call posts a fixed message and no groups.
                post(false, "數據獲取異常", null);
            }
        });
    }

    public void post(boolean success, String message, ArrayList<RecommendBox> boxes) {
        // comics stays null here; the 精選 page reads boxes, and message carries the reason.
        RecommendEvent event = new RecommendEvent(null, message);
        event.success = success;
        // Null becomes an empty list, so a listener can always iterate boxes, even on failure.
        event.boxes = boxes == null ? new ArrayList<RecommendBox>() : boxes;
        event.post();
    }
}
