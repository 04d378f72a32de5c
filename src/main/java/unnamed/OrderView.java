/*
 * Callbacks through which order logic reports products, order outcomes, created orders with their
 * payment URL, status changes and messages.
 */
package unnamed;

import com.pelvelor.app.appmodel.net.box.OrderStatus;

import java.util.ArrayList;

public interface OrderView extends BaseView {

    void showOrderResult(String orderno, String orderTime, int counts);

    void showList(ArrayList<MemberProduct> list);

    void showMessage(String msg);

    void showOrderCreated(String orderNo, String payUrl);

    void showOrderStatus(OrderStatus orderStatus);
}
