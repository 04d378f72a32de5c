package unnamed;

import android.content.Context;

/**
 * Hands out the AppComponent of the running application (built on first use).
 */
public class AppInitializer {
    private static Context application;
    private static AppComponent component;

    /**
     * Synchronized, so concurrent first calls build only one component.
     */
    public static synchronized AppComponent getComponent(Context context) {
        Context app = context.getApplicationContext();
        // A different application context gets a new component and database session instead of
        // reusing the old one.
        if (component == null || application != app) {
            component = new AppComponent(app);
            application = app;
        }
        return component;
    }
}
