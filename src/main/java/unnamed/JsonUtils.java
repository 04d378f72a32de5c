package unnamed;

import com.blankj.utilcode.util.GsonUtils;

/**
 * JSON to and from objects (Gson).
 */
public class JsonUtils {

    public static <T> T fromJson(String json, Class<T> type) {
        return GsonUtils.fromJson(json, type);
    }

    public static String toJson(Object object) {
        return GsonUtils.toJson(object);
    }
}
