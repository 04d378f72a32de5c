/*
 * Builds the first line of an HTTP/1.1 request, "METHOD target HTTP/1.1", choosing between the
 * full URL and the path with its query as the target.
 */
package unnamed;

import java.net.Proxy;

import okhttp3.HttpUrl;
import okhttp3.Request;

public final class RequestLineBuilder {

    /**
     * 构建HTTP请求行
     * 
     * @param request 请求对象
     * @param proxyType 代理类型
     * @return 请求行字符串
     */
    public static String buildRequestLine(Request request, Proxy.Type proxyType) {
        StringBuilder requestLine = new StringBuilder();
        requestLine.append(request.method());
        requestLine.append(' ');

        if (shouldUseFullUrl(request, proxyType)) {
            requestLine.append(request.url());
        } else {
            requestLine.append(getPathWithQuery(request.url()));
        }

        requestLine.append(" HTTP/1.1");
        return requestLine.toString();
    }

    /**
     * 判断是否应该使用完整的URL路径
     * 
     * @param request 请求对象
     * @param proxyType 代理类型
     * @return 使用完整URL返回true，否则返回false
     */
    public static boolean shouldUseFullUrl(Request request, Proxy.Type proxyType) {
        // The full URL form is used only for a non-HTTPS request going through an HTTP proxy;
        // HTTPS, direct and SOCKS requests get the path form.
        return !request.isHttps() && proxyType == Proxy.Type.HTTP;
    }

    /**
     * 获取带查询参数的路径
     * 
     * @param url URL对象
     * @return 完整路径字符串
     */
    public static String getPathWithQuery(HttpUrl url) {
        String path = url.encodedPath();
        String query = url.encodedQuery();
        // encodedQuery is null when the URL has no query, which gives the bare path such as /a;
        // path /a with query b=1 gives /a?b=1, and a present but empty query still adds "?".
        return query != null ? path + "?" + query : path;
    }
}
