package com.pelvelor.app;

import android.app.Application;
import android.content.Context;

import com.blankj.utilcode.util.Utils;

/**
 * The application: keeps the app context for code that has none, and starts the utility library
 * that the toast, storage and activity-stack helpers run on.
 */
public class App extends Application {
    /**
     * Set in onCreate, so it is null for any code that runs before the application object is
     * created.
     */
    private static Context appContext;

    public static Context getAppContext() {
        return appContext;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = this;
        // Must run before any toast, storage or activity-stack helper of the utility library is
        // used.
        Utils.init(this);
    }
}
