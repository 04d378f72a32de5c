/*
 * Presenter that loads comic tags and paged comics through ComicHomeApi and reports to
 * ContentView, treating only response code 200 as success. Failures reach the view as messages,
 * and the detail path also shows the server or exception text. cancelRequests passes the
 * presenter's disposables to HttpUtils.cancel.
 */
package unnamed;

import android.app.Activity;
import android.net.ParseException;

import com.google.gson.JsonParseException;

import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.UnknownHostException;
import java.util.ArrayList;

import org.json.JSONException;

public class ContentPresenter extends BasePresenter<ContentView> implements ContentContract {
    public final ComicHomeApi dataModel;

    public ContentPresenter(Activity activity, ContentView view) {
        super(activity, view);
        dataModel = new ComicHomeApi();
    }

    @Override
    public void loadDetail(int tagId, final int page, final boolean isPullTorefresh) {
        // This screen always asks for type 2.
        int type = 2;
        // page and isPullTorefresh are echoed back to showPage together with the comics and the
        // total from the response.
        dataModel.getComicPage(type, tagId, page, new Callback<ResponseBox<ComicPageBox>>() {
            @Override
            public void onNext(ResponseBox<ComicPageBox> result) {
                if (result.getCode() == 200) {
                    view.showPage(isPullTorefresh, result.getData().getComics(), result.getData().getTotal(), page);
                } else {
                    // A non-200 reply forwards the server's own code, while a transport failure
                    // below always reports 500.
                    view.showError(result.getCode(), result.getMessage());
                    view.showErrorDetail("Error:" + result.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                view.showError(500, "數據獲取異常");
                view.showErrorDetail("Error:" + e.getMessage());
            }
        });
    }

    @Override
    public void loadList() {
        dataModel.getComicTags(new Callback<ResponseBox<ArrayList<ComicTag>>>() {
            @Override
            public void onNext(ResponseBox<ArrayList<ComicTag>> result) {
                if (result.getCode() == 200) {
                    view.showList(result.getData());
                } else {
                    // The server code and message are dropped here; the view only gets a fixed
                    // text.
                    view.showMessage("數據異常");
                }
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                if (e instanceof LoginException) {
                } else if (e instanceof ConnectException) {
                } else if (e instanceof UnknownHostException) {
                } else if (e instanceof InterruptedIOException) {
                } else if (e instanceof JsonParseException || e instanceof JSONException || e instanceof ParseException) {
                }
                // Whatever the exception type, the stack trace is printed and the view gets the
                // same fixed message.
                view.showMessage("數據異常");
            }
        });
    }

    @Override
    public void cancelRequests() {
        // 取消所有请求
        HttpUtils.cancel(disposables);
    }
}
