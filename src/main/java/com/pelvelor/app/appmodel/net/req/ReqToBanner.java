/*
 * Request body that identifies a banner by its integer id.
 */
package com.pelvelor.app.appmodel.net.req;

public class ReqToBanner {
    public int bannerId;

    public ReqToBanner(int bannerId) {
        this.bannerId = bannerId;
    }
}
