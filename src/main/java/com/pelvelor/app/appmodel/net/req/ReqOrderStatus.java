/*
 * Request body carrying an order id string so its status can be queried.
 */
package com.pelvelor.app.appmodel.net.req;

public class ReqOrderStatus {
    public String orderid;

    public ReqOrderStatus(String orderid) {
        this.orderid = orderid;
    }
}
