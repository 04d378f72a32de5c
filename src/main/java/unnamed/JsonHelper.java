package unnamed;

/**
 * JsonUtils under another name.
 */
public class JsonHelper extends JsonUtils {
}
