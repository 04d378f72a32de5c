/*
 * Bundles a ComicInfo with one XiInfo, MuInfo and ZiInfo and a list of ComicInfo, all set once
 * through the constructor; afterwards only the book can be swapped, via setBook.
 */
package com.pelvelor.app.appmodel.net.box;

import java.util.List;

import unnamed.XiInfo;
import unnamed.ZiInfo;
import unnamed.ComicInfo;
import unnamed.MuInfo;

public class DetailsBox {
    private ComicInfo book;
    private XiInfo xi;
    private MuInfo mu;
    private ZiInfo zi;
    /**
     * Final and exposed by reference: the field cannot be reassigned, but the list passed in is
     * returned as is.
     */
    private final List<ComicInfo> xgBookList;

    public DetailsBox(ComicInfo book, XiInfo xi, MuInfo mu, ZiInfo zi, List<ComicInfo> xgBookList) {
        this.book = book;
        this.xi = xi;
        this.mu = mu;
        this.zi = zi;
        this.xgBookList = xgBookList;
    }

    public ComicInfo getBook() {
        return book;
    }

    public MuInfo getMu() {
        return mu;
    }

    public List<ComicInfo> getXgBookList() {
        return xgBookList;
    }

    public XiInfo getXi() {
        return xi;
    }

    public ZiInfo getZi() {
        return zi;
    }

    public void setBook(ComicInfo book) {
        this.book = book;
    }
}
