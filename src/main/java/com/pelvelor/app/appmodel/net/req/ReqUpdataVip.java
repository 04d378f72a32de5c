/*
 * Request body pairing a user id with an integer VIP state code.
 */
package com.pelvelor.app.appmodel.net.req;

public class ReqUpdataVip {
    public int userId;
    public int vipState;

    public ReqUpdataVip(int userId, int vipState) {
        this.userId = userId;
        this.vipState = vipState;
    }
}
