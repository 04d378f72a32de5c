/*
 * Abstract builder that produces a URL from a base string and a list of UrlParam, for a given
 * Context and limit.
 */
package unnamed;

import android.content.Context;

import java.net.MalformedURLException;
import java.util.List;

/**
 * UrlBuilder, 用于生成url
 *
 */
public abstract class UrlBuilder {
    /**
     * Only stored and returned here.
     */
    public int limit;

    public UrlBuilder(int limit) {
        this.limit = limit;
    }

    public int getLimit() {
        return limit;
    }

    public abstract String buildUrl(Context context, String url, List<UrlParam> urlParams) throws MalformedURLException;

    /**
     * The default accepts every request; subclasses override it to narrow when they apply.
     */
    public boolean accepts(Context context, String url, List<UrlParam> urlParams) {
        return true;
    }
}
