/*
 * Pairs two lists of untyped entries fixed at construction; the final fields block reassignment,
 * yet both lists are handed back as the same references passed in.
 */
package com.pelvelor.app.appmodel.net.box;

import java.util.List;

public class HomeBox {
    private final List<Object> boList;
    private final List<Object> itemList;

    public HomeBox(List<Object> boList, List<Object> itemList) {
        this.boList = boList;
        this.itemList = itemList;
    }

    public List<Object> getBoList() {
        return boList;
    }

    public List<Object> getItemList() {
        return itemList;
    }
}
