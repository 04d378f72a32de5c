/*
 * Request body listing one or more collection ids together with a collection type code and an
 * operation type code.
 */
package com.pelvelor.app.appmodel.net.req;

import java.util.List;

public class ReqCollect {
    public List<Integer> collectionId;
    public int collectionType;
    public int operationType;

    public ReqCollect(List<Integer> collectionId,int collectionType, int operationType) {
        this.collectionId = collectionId;
        this.collectionType = collectionType;
        this.operationType = operationType;
    }
}
