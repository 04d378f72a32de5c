/*
 * Request body for a click report, holding an item id, a display type code and a position.
 */
package com.pelvelor.app.appmodel.net.req;

public class ReqClickStatistics {
    public int id;
    public int openingDisplayType;
    public int position;

    public ReqClickStatistics(int id, int openingDisplayType, int position) {
        this.id = id;
        this.openingDisplayType = openingDisplayType;
        this.position = position;
    }

}
