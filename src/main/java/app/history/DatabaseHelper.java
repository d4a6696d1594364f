/*
 * Process-wide holder of the greenDAO session. initDatabase must run before getDaoSession, which
 * returns null until then; later calls reuse the session already open.
 */
package app.history;

import android.content.Context;

import app.db.DaoMaster;
import app.db.DaoSession;

import org.greenrobot.greendao.database.Database;

/**
 * Opens the drama database (history, follow and unlock records) once per process and hands out its
 * session.
 */
public class DatabaseHelper {
    public static final String DB_NAME = "drama.db";

    private static final DatabaseHelper INSTANCE = new DatabaseHelper();

    private DaoSession daoSession;

    private DatabaseHelper() {
    }

    public static DatabaseHelper getInstance() {
        return INSTANCE;
    }

    public synchronized void initDatabase(Context context) {
        if (daoSession == null) {
            // The application context keeps the open helper from holding on to an activity.
            DaoMaster.OpenHelper helper = new DaoMaster.OpenHelper(context.getApplicationContext(), DB_NAME) {
                @Override
                public void onUpgrade(Database db, int oldVersion, int newVersion) {
                    // On a version change, tables are created only where missing; existing tables
                    // and their rows stay as they are, so changed columns are not migrated.
                    DaoMaster.createAllTables(db, true);
                }
            };
            daoSession = new DaoMaster(helper.getWritableDatabase()).newSession();
        }
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }
}
