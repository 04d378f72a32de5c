/*
 * Request body for placing an order: a comic id, a payment type, a product id and product type,
 * plus a string field holding comic ids.
 */
package com.pelvelor.app.appmodel.net.req;

public class ReqOrder {
    public int comicId;
    public int payType;
    public int productId;
    public int productType;
    public String comicIds;

    public ReqOrder(int comicId, int payType, int productId, int productType,String comicIds) {
        this.comicId = comicId;
        this.payType = payType;
        this.productId = productId;
        this.productType = productType;
        this.comicIds = comicIds;
    }
}
