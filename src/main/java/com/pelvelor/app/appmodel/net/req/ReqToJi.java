/*
 * Request body that identifies a comic by its integer id.
 */
package com.pelvelor.app.appmodel.net.req;

public class ReqToJi {
    public int comicId;

    public ReqToJi(int comicId) {
        this.comicId = comicId;
    }
}
