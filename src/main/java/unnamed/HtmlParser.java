/*
 * Turns the home page's HTML into NewBox and RankBox by selecting each section's list items with
 * CSS queries and reading each item into a ComicInfo. The three rank lists are built in the order
 * popularity, tip, monthly, the argument order RankBox receives.
 */
package unnamed;

import com.pelvelor.app.appmodel.net.box.NewBox;
import com.pelvelor.app.appmodel.net.box.RankBox;

import java.util.ArrayList;
import java.util.List;

import org.jsoup.nodes.Element;

/**
 * Reads the home page: {@code <section id="new">} and {@code <section class="rank"
 * data-type="popularity|tip|monthly">}, each a list of
 * {@code <li data-id data-chapter><img src><h3>name</h3><p class="author"><p class="latest"></li>}.
 */
public class HtmlParser {

    public static NewBox parseNewBox(Element body) {
        return new NewBox(comics(body, "section#new li"));
    }

    public static RankBox parseRankBox(Element body) {
        return new RankBox(comics(body, "section.rank[data-type=popularity] li"),
                comics(body, "section.rank[data-type=tip] li"),
                comics(body, "section.rank[data-type=monthly] li"));
    }

    /**
     * Returns an empty list when nothing matches the query.
     */
    private static List<ComicInfo> comics(Element body, String query) {
        List<ComicInfo> list = new ArrayList<>();
        for (Element li : body.select(query)) {
            ComicInfo comic = new ComicInfo();
            // A missing or non-numeric data-id or data-chapter makes Integer.parseInt throw,
            // ending the whole parse.
            comic.setId(Integer.parseInt(li.attr("data-id")));
            comic.setLastChapterId(Integer.parseInt(li.attr("data-chapter")));
            comic.setName(li.select("h3").text());
            comic.setAuthor(li.select(".author").text());
            comic.setLastChapter(li.select(".latest").text());
            comic.setCover(li.select("img").attr("src"));
            list.add(comic);
        }
        return list;
    }
}
