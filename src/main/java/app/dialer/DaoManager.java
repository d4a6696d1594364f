/*
 * Holds the single greenDAO DaoSession for the app, created lazily through the Holder class.
 * openDatabase must run before any AppManager call; until then getDaoSession returns null.
 */
package app.dialer;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import app.dialer.show.data.DaoMaster;
import app.dialer.show.data.DaoSession;

public class DaoManager {
    private DaoSession session;

    private DaoManager() {
    }

    public static class Holder {
        private static DaoManager INSTANCE = new DaoManager();

        private Holder() {
        }

        public static DaoManager getInstance() {
            return INSTANCE;
        }
    }

    public static DaoManager getInstance() {
        return Holder.getInstance();
    }

    public void openDatabase(Context context, String name) {
        // On a schema version change greenDAO's DevOpenHelper drops and recreates its tables, so
        // stored rows do not survive an upgrade.
        DaoMaster.DevOpenHelper devOpenHelper = new DaoMaster.DevOpenHelper(context, name);

        SQLiteDatabase writableDatabase = devOpenHelper.getWritableDatabase();
        DaoMaster daoMaster = new DaoMaster(writableDatabase);
        // Each call replaces the session that every later getDaoSession caller sees.
        session = daoMaster.newSession();
    }

    public DaoSession getDaoSession() {
        return session;
    }
}
