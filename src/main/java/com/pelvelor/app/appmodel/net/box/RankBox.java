/*
 * Groups three ranking lists into one holder whose fields are final and set once in the
 * constructor. The lists are stored as passed, not copied, so later changes to them show through
 * the getters.
 */
package com.pelvelor.app.appmodel.net.box;

import java.util.List;

import unnamed.ComicInfo;

/** The home page's three rankings (scraped, HtmlParser): popularity, tips, monthly tickets. */
public class RankBox {
    private final List<ComicInfo> popularity;
    private final List<ComicInfo> tip;
    private final List<ComicInfo> monthlyTicket;

    public RankBox(List<ComicInfo> popularity, List<ComicInfo> tip, List<ComicInfo> monthlyTicket) {
        this.popularity = popularity;
        this.tip = tip;
        this.monthlyTicket = monthlyTicket;
    }

    public List<ComicInfo> getPopularity() { return popularity; }
    public List<ComicInfo> getTip() { return tip; }
    public List<ComicInfo> getMonthlyTicket() { return monthlyTicket; }
}
