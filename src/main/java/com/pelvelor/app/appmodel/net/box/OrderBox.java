/*
 * Read-only pair of an order id and the URL that comes with it.
 */
package com.pelvelor.app.appmodel.net.box;

public class OrderBox {
    private String orderId;
    private String url;

    public String getOrderId() { return orderId; }
    public String getUrl() { return url; }
}
