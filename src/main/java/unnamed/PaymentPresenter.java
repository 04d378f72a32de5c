/*
 * Sends the member screen's order and payment requests through OrderApi and turns each reply into
 * view calls, a sign-in redirect, a web view for some payment URLs, or posted events. Order
 * creation and payment check UserSession first. If no one is logged in they open the sign-in
 * screen instead of sending a request. Cancel, recharge and pay-type results are posted as
 * StatusMessage, RechargeResultEvent and PayTypeListEvent rather than passed to the view. Payment
 * polling is the only Rx flow. Its observer goes into the shared disposables, which onDestroy
 * disposes; detachView also reaches onDestroy.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import android.app.Activity;
import android.net.ParseException;

import com.google.gson.JsonParseException;
import com.pelvelor.app.appmodel.net.box.OrderBox;
import com.pelvelor.app.appmodel.net.box.OrderStatus;
import com.pelvelor.app.appmodel.net.box.PayTypeBox;
import com.pelvelor.app.user.SignInActivity;
import com.pelvelor.app.webview.WebviewActivity;

import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;

/**
 * Presenter for ordering and payment. It drives OrderView from OrderApi callbacks. Cancel results
 * and pay-type lists are not sent to the view; they go out through StatusMessage and PayTypeListEvent
 * on the EventBus. MemberActivity uses it as its MemberPresenter.
 */
public class PaymentPresenter extends BasePresenter<OrderView>
        implements MemberPresenter {

    /**
     * Created per presenter, and every request below goes through this one instance.
     */
    public final OrderApi orderApi;
    /**
     * Shared between pollPayStatus, which adds the polling observer, and both a status-1 reply and
     * onDestroy, which dispose it.
     */
    public DisposableHolder disposables;

    public PaymentPresenter(Activity activity, OrderView view) {
        super(activity, view);
        orderApi = new OrderApi();
        disposables = new DisposableHolder();
    }

    @Override
    public void loadMemberStatistics(final int productId) {
        // An id of -1 sends nothing. Any other id sends the statistics request, and its reply
        // never reaches the view.
        if (productId != -1) {
            orderApi.getMemberStatistics(productId, new Callback<ApiResponse<Boolean>>() {
                @Override
                public void onSuccess(ApiResponse<Boolean> data) {
                    String str = "進入會員頁面統計---" + "成功" + data.getData();
                }

                @Override
                public void onError(Throwable error) {
                }
            });

        }
    }

    /**
     * 輪詢支付狀態
     */
    @Override
    public void pollPayStatus(final String orderId) {
        // 從0開始發射2個值, 0延遲, 間隔5秒, 只取前2個
        Observable<Long> observable = Observable.intervalRange(0, 2, 0, 5000, TimeUnit.MILLISECONDS)
                .take(2).doOnNext(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        // Each tick sends one status request: tick 0 at once and tick 1 five
                        // seconds later. Replies arrive asynchronously, so one can come in after
                        // the sequence has completed.
                        orderApi.getOrderStatus(orderId, new Callback<ApiResponse<OrderStatus>>() {
                            @Override
                            public void onSuccess(ApiResponse<OrderStatus> data) {
                                if (data.getCode() ==200) {
                                    if (data.getData() == null) return;
                                    // Only paystatus 1 shows a status and ends polling early.
                                    // Statuses 0 and 2, null data and non-200 codes leave the
                                    // countdown running, and its onComplete then shows null.
                                    if (data.getData().getPaystatus() == 1) {
                                        view.showOrderStatus(data.getData());
                                        // Disposes the holder that the polling observer is added
                                        // to at the end of pollPayStatus.
                                        disposables.dispose();
                                    } else if (data.getData().getPaystatus() == 0) {
                                    } else if (data.getData().getPaystatus() == 2) {
                                    }
                                }
                            }

                            @Override
                            public void onError(Throwable error) {
                            }
                        });
                    }
                });
        // The observer, not the status callbacks, decides what the view sees when the ticks run
        // out.
        AtomicDisposableObserver<Long> observer = createCountdownObserver();
        // Ticks are produced on the io scheduler and delivered on the main thread, so onComplete
        // can touch the view.
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
        // Kept in the holder so that onDestroy and a status-1 reply can dispose it.
        disposables.add(observer);
    }

    /**
     * 訂閱者 - 更新UI
     */
    public final AtomicDisposableObserver<Long> createCountdownObserver() {
        // Only onComplete touches the view: after the second tick it shows a null order status.
        // onNext and onError leave the view alone.
        return new AtomicDisposableObserver<Long>() {
            @Override
            public void onComplete() {
                view.showOrderStatus(null);
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(Long aLong) {
                String data = "下一步：" + aLong;
            }
        };
    }
    @Override
    public void loadMemberList() {
        orderApi.getMemberList(new Callback<ApiResponse<ArrayList<MemberProduct>>>() {
            @Override
            public void onError(Throwable error) {
                error.printStackTrace();
                if (error instanceof LoginException) {

                } else if (error instanceof ConnectException
                        || error instanceof UnknownHostException) {

                } else if (error instanceof InterruptedIOException) {

                } else if (error instanceof JsonParseException
                        || error instanceof JSONException
                        || error instanceof ParseException) {

                }
                // Every failure, whatever its type, ends in this same message, because the type
                // checks above do nothing.
                view.showMessage("數據異常");
            }

            @Override
            public void onSuccess(ApiResponse<ArrayList<MemberProduct>> data) {
                if (data.getCode()  == 200) {
                    // A 200 reply with a null or empty list shows nothing. Any other code shows
                    // the server message through showError.
                    if (data.getData() == null || data.getData().size() <= 0) return;
                    view.showList(data.getData());
                } else {
                    view.showError("Error:" + data.getMessage());
                }
            }
        });
    }

    @Override
    public void createOrder(int productId, int payTypeId, int num, int addressId) {
        // When no one is logged in, no request is sent and the sign-in screen opens instead.
        if (UserSession.isLoggedIn()) {
            orderApi.createOrder(productId, payTypeId, num, addressId, new Callback<ApiResponse<OrderBox>>() {
                @Override
                public void onError(Throwable error) {
                    error.printStackTrace();
                    // Messages are chosen by error type: LoginException, connection or
                    // unknown-host failures and timeouts each get their own text. JSON or parse
                    // errors show nothing, and anything else shows 未知錯誤.
                    if (error instanceof LoginException) {
                        view.showMessage("http無響應");
                    } else if (error instanceof ConnectException
                            || error instanceof UnknownHostException) {
                        view.showMessage("連接錯誤");
                    } else if (error instanceof InterruptedIOException) {
                        view.showMessage("連接超時");
                    } else if (error instanceof JsonParseException
                            || error instanceof JSONException
                            || error instanceof ParseException) {

                    } else {
                        view.showMessage("未知錯誤");
                    }
                }

                @Override
                public void onSuccess(ApiResponse<OrderBox> data) {
                    if (data.getCode() ==200) {
                        if (data.getData() == null) return;
                        // The payment kind is picked by a substring of the URL. A URL containing
                        // weixin only reports the order. One containing alipay also opens in a web
                        // view titled 支付. Any other URL leaves the view unchanged.
                        if (data.getData().getUrl().contains("weixin")) { // 微信支付
                            view.showOrderCreated(data.getData().getOrderId(), data.getData().getUrl());
                        } else if (data.getData().getUrl().contains("alipay")) { // 支付寶支付
                            view.showOrderCreated(data.getData().getOrderId(), data.getData().getUrl());
                            WebviewActivity.startWebview(activity, data.getData().getUrl(), "支付");
                        }
                    } else {
                        view.showError("Error:" + data.getMessage());
                    }
                }
            });
        } else {
            SignInActivity.start2(activity);
        }
    }

    @Override
    public void cancelOrder(String sn) {
        orderApi.cancelOrder(sn, new Callback<ApiResponse>() {
            @Override
            public void onError(Throwable error) {
                new StatusMessage(400, "異常").send();
            }

            @Override
            public void onSuccess(ApiResponse data) {
                // Maps the reply onto StatusMessage codes. For example, 200 posts (200, 成功) and
                // 500 posts (500, server message). A null reply or any other code such as 404
                // posts (400, 異常), as does a request error.
                if (data != null && data.getCode() == 200) {
                    new StatusMessage(200, "成功").send();
                } else if (data != null && data.getCode() == 500) {
                    new StatusMessage(500, data.getMessage()).send();
                } else {
                    new StatusMessage(400, "異常").send();
                }
            }
        });
    }

    @Override
    public void payOrder(int productId, int payTypeId, int num, int addressId, int resultType) {
        if (UserSession.isLoggedIn()) {
            orderApi.payOrder(productId, payTypeId, num, addressId, resultType, new Callback<ApiResponse<OrderBox>>() {
                @Override
                public void onError(Throwable error) {
                    error.printStackTrace();
                    if (error instanceof LoginException) {
                        view.showMessage("http無響應");
                    } else if (error instanceof ConnectException
                            || error instanceof UnknownHostException) {
                        view.showMessage("連接錯誤");
                    } else if (error instanceof InterruptedIOException) {
                        view.showMessage("連接超時");
                    } else if (error instanceof JsonParseException
                            || error instanceof JSONException
                            || error instanceof ParseException) {

                    } else {
                        view.showMessage("未知錯誤");
                    }
                }

                @Override
                public void onSuccess(ApiResponse<OrderBox> data) {
                    if (data.getCode() ==200) {
                        if (data.getData() == null) return;
                        // Routes like createOrder, except that URLs containing adapaytc01 are
                        // handled like weixin, and resultType is passed on unchanged to
                        // showOrderResult.
                        if (data.getData().getUrl().contains("weixin") || data.getData().getUrl().contains("adapaytc01")) {
                            view.showOrderResult(data.getData().getOrderId(), data.getData().getUrl(), resultType);
                        } else if (data.getData().getUrl().contains("alipay")) { // 支付寶支付
                            view.showOrderResult(data.getData().getOrderId(), data.getData().getUrl(), resultType);
                            WebviewActivity.startWebview(activity, data.getData().getUrl(), "支付");
                        }
                    } else {
                        view.showError("Error:" + data.getMessage());
                    }
                }
            });
        } else {
            SignInActivity.start2(activity);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // disposables is public and not final, so it is checked for null before disposing.
        if (null != disposables) {
            disposables.dispose();
        }
    }

    @Override
    public void checkPayStatus(String orderId, int paystatus) {
        orderApi.checkPayStatus(orderId, paystatus, new Callback<ApiResponse<OrderStatus>>() {

            @Override
            public void onSuccess(ApiResponse<OrderStatus> data) {
                if (data.getCode() ==200) {
                    if (data.getData() == null) return;
                    // Status 1 shows the status, and statuses 0 and 2 both show null. Other
                    // values, null data, non-200 codes and request errors leave the view
                    // unchanged.
                    if (data.getData().getPaystatus() == 1) {
                        view.showOrderStatus(data.getData());
                    } else if (data.getData().getPaystatus() == 0) {
                        view.showOrderStatus(null);
                    } else if (data.getData().getPaystatus() == 2) {
                        view.showOrderStatus(null);
                    }

                }
            }

            @Override
            public void onError(Throwable error) {
            }
        });
    }

    @Override
    public void rechargeByCode(String code) {
        orderApi.recharge(code, new Callback<ApiResponse<Object>>() {
            @Override
            public void onSuccess(ApiResponse<Object> data) {
                // Collapses the code to one of three values: 200 and 500 are kept and everything
                // else becomes 400. For example, 403 with message m posts (400, m).
                int result = data.getCode() == 200 || data.getCode() == 500 ? data.getCode() : 400;
                new RechargeResultEvent(result, data.getMessage()).post();
            }

            @Override
            public void onError(Throwable error) {
                // A failed request posts the same 400 code that an unexpected reply code gets.
                new RechargeResultEvent(400, "異常").post();
            }
        });
    }

    @Override
    public void goBack() {
        activity.finish();
    }

    @Override
    public void detachView() {
        // Detaching runs the full onDestroy, so super.onDestroy also runs and the polling holder
        // is disposed.
        onDestroy();
    }

    @Override
    public void loadPayTypes() {
        orderApi.getPayTypes(new Callback<ApiResponse<ArrayList<PayTypeBox>>>() {
            @Override
            public void onError(Throwable error) {
                // A failed request posts a null list tagged 失敗, so listeners must handle a null
                // list.
                new PayTypeListEvent(null, "失敗").post();
            }

            @Override
            public void onSuccess(ApiResponse<ArrayList<PayTypeBox>> data) {
                // A null reply or a non-200 code posts no event at all. On 200 the list is posted
                // as it is, even if it is null.
                if (data == null || data.getCode() != 200) return;
                new PayTypeListEvent(data.getData(), "成功").post();
            }
        });
    }
}
