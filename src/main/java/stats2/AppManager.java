/*
 * SQLiteOpenHelper for the version 1 ad_limit.db database, which holds the single ad_record table.
 */
package stats2;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Opens the local log of ad impressions and clicks that BaseCrashModule writes and counts.
 */
public class AppManager extends SQLiteOpenHelper {

    private static final String DB_NAME = "ad_limit.db";
    private static final int DB_VERSION = 1;

    public AppManager(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // IF NOT EXISTS leaves an existing table untouched. AUTOINCREMENT keeps _id rising, so
        // rows sort in insertion order.
        db.execSQL("CREATE TABLE IF NOT EXISTS ad_record (_id INTEGER PRIMARY KEY AUTOINCREMENT, ad_key TEXT,"
                + " from_type INTEGER, ab_key TEXT, event_code INTEGER, create_time INTEGER, adspace_id TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
