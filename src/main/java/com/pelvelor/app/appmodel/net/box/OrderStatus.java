/*
 * Read-only reply that pairs an order id with its payment state, so a status can be matched to the
 * order it belongs to.
 */
package com.pelvelor.app.appmodel.net.box;

/** paystatus: 0 unpaid, 1 paid, 2 failed/cancelled. */
public class OrderStatus {
    private String orderId;
    private int paystatus;

    public String getOrderId() { return orderId; }
    public int getPaystatus() { return paystatus; }
}
