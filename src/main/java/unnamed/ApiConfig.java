package unnamed;

/**
 * Where the server is. One setting, the system property "api.base.url" (set by the tests and
 * LaunchApp to the stand-in server's loopback address); the scraped home page lives under it.
 */
public class ApiConfig {
    public static final String KEY = "api.base.url";

    public static String getBaseUrl() {
        // Without the property the loopback address on port 8080 is used.
        String url = System.getProperty(KEY, "http://127.0.0.1:8080/");
        return url.endsWith("/") ? url : url + "/";
    }

    public static String getHomePageUrl() {
        return getBaseUrl() + "home.html";
    }
}
