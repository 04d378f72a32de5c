package unnamed;

/**
 * ConfigManager under the name the details and user screens use.
 */
public class AppConfig extends ConfigManager {
}
