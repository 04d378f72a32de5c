/*
 * Wraps the payment endpoints of api() and passes each request with the caller's observer to
 * BaseApi.call, so every answer comes back as an ApiResponse. Request objects are built here from
 * plain arguments; the order calls send an empty last field in ReqOrder.
 */
package unnamed;

import com.pelvelor.app.appmodel.net.box.OrderBox;
import com.pelvelor.app.appmodel.net.box.OrderStatus;
import com.pelvelor.app.appmodel.net.box.PayTypeBox;
import com.pelvelor.app.appmodel.net.req.ReqOrder;
import com.pelvelor.app.appmodel.net.req.ReqOrderStatus;
import com.pelvelor.app.appmodel.net.req.ReqRecharge;
import com.pelvelor.app.appmodel.net.req.ReqToJi;

import java.util.ArrayList;

import io.reactivex.Observer;

/** Membership products and orders; whether an order is paid is the server's answer. */
public class OrderApi extends BaseApi {

    public void getMemberStatistics(int comicId, Observer<? super ApiResponse<Boolean>> observer) {
        // The comic id goes to reportMemberPage in a ReqToJi, and the answer is a Boolean.
        call(api().reportMemberPage(new ReqToJi(comicId)), observer);
    }

    public void getOrderStatus(String orderId, Observer<? super ApiResponse<OrderStatus>> observer) {
        call(api().getOrderStatus(new ReqOrderStatus(orderId)), observer);
    }

    public void checkPayStatus(String orderId, int payType, Observer<? super ApiResponse<OrderStatus>> observer) {
        // payType is not sent, so this is the same query as getOrderStatus for that order id.
        getOrderStatus(orderId, observer);
    }

    public void getMemberList(Observer<? super ApiResponse<ArrayList<MemberProduct>>> observer) {
        call(api().getProducts(), observer);
    }

    public void createOrder(int comicId, int payType, int productId, int productType, Observer<? super ApiResponse<OrderBox>> observer) {
        // The channel argument is fixed at 0 here.
        call(api().createOrder(new ReqOrder(comicId, payType, productId, productType, ""), 0), observer);
    }

    public void payOrder(int comicId, int payType, int productId, int productType, int channel, Observer<? super ApiResponse<OrderBox>> observer) {
        // Same request as createOrder, except that the caller picks the channel.
        call(api().createOrder(new ReqOrder(comicId, payType, productId, productType, ""), channel), observer);
    }

    public void cancelOrder(String sn, Observer<? super ApiResponse<Object>> observer) {
        // The order sn is sent as it is, without a request object.
        call(api().cancelOrder(sn), observer);
    }

    public void getPayTypes(Observer<? super ApiResponse<ArrayList<PayTypeBox>>> observer) {
        call(api().getPayTypes(), observer);
    }

    public void recharge(String code, Observer<? super ApiResponse<Object>> observer) {
        call(api().recharge(new ReqRecharge(code)), observer);
    }
}
