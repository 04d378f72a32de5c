/*
 * Request body that identifies a single comic by its integer id.
 */
package com.pelvelor.app.appmodel.net.req;

public class ReqLog {
    public int comicId;

    public ReqLog(int comicId) {
        this.comicId = comicId;
    }
}
