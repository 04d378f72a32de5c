/*
 * Request body carrying a single recharge code order string.
 */
package com.pelvelor.app.appmodel.net.req;

public class ReqRecharge {
    public String rechargeCodeOrder;

    public ReqRecharge(String rechargeCodeOrder) {
        this.rechargeCodeOrder = rechargeCodeOrder;
    }
}
