package unnamed;

import android.content.Context;

import com.pelvelor.app.greendao.gen.DaoMaster;
import com.pelvelor.app.greendao.gen.DaoSession;

/**
 * The objects the app builds once: the greenDAO session of its local database.
 */
public class AppComponent {
    private final DaoSession daoSession;

    public AppComponent(Context context) {
        // Opens or creates the writable database "app.db" on the calling thread. greenDAO's
        // DevOpenHelper drops and recreates all tables when the schema version changes.
        daoSession = new DaoMaster(new DaoMaster.DevOpenHelper(context, "app.db").getWritableDb()).newSession();
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }
}
