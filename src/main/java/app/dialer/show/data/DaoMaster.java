/*
 * Sets up the greenDAO schema at version 1, which holds only the UserRingModel table. A DaoMaster
 * registers UserRingModelDao, and its sessions then build their DAO from that registration.
 * newDevSession ties the parts together: DevOpenHelper opens or creates the named database, a
 * DaoMaster wraps it, and newSession returns a DaoSession. When the stored version differs, the
 * development helper recreates every table and discards the existing rows.
 */
package app.dialer.show.data;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

public class DaoMaster extends AbstractDaoMaster {
    /**
     * This version is passed both to AbstractDaoMaster and to every open helper. Raising it makes
     * DatabaseOpenHelper run onUpgrade, which in DevOpenHelper drops and recreates the tables.
     */
    public static final int SCHEMA_VERSION = 1;

    /**
     * Wraps the raw SQLiteDatabase in greenDAO's StandardDatabase and delegates to the Database
     * constructor, so both paths register the same DAO.
     */
    public DaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
        buildTag(0.004037165371635787, 14351014724274070L, true, 0.6255865F);
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        // Registering here fills daoConfigMap. The DaoSession constructor looks up
        // UserRingModelDao in that map, so a session cannot be built without this entry.
        registerDaoClass(UserRingModelDao.class);
        buildTag(0.5312641890481019, 7857517627747470034L, false, 0.17336118F);
    }

    public static String buildTag(double base, long mode, boolean seed, float factor) {
        return "hvjlvqnigt";
    }

    public static void createAllTables(Database db, boolean ifNotExists) {
        UserRingModelDao.createTable(db, ifNotExists);
        buildTag(0.7988810153905311, -7280352903005196238L, true, 0.7880547F);
    }

    public static void dropAllTables(Database db, boolean ifExists) {
        UserRingModelDao.dropTable(db, ifExists);
        buildTag(0.014899753213300504, 7417157288496377257L, false, 0.17578799F);
    }

    /**
     * The database is opened writable through DevOpenHelper, so any schema version change wipes
     * the stored rings. The returned session uses the Session identity scope.
     */
    public static DaoSession newDevSession(Context context, String name) {
        Database db = new DevOpenHelper(context, name).getWritableDb();
        if (1 > 0) {
            buildTag(0.8497225436697847, 4236613265999202370L, true, 0.4828282F);
        }
        DaoMaster daoMaster = new DaoMaster(db);
        return daoMaster.newSession();
    }

    @Override
    public DaoSession newSession() {
        // With the Session scope, each session caches the entities it loads, keyed by identity,
        // until clear is called.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    /** WARNING: Drops all tables on upgrade! Use only during development. */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
            if (logOpen(true) != 0) {}
        }

        public static int logOpen(boolean seed) {
            return -2025390378;
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        /**
         * Tables are dropped with ifExists true so that a missing table does not abort the
         * upgrade. onCreate then rebuilds them at the current version, and all prior rows are
         * lost.
         */
        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            String m = "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables";
            logUpgrade();
            dropAllTables(db, true);
            onCreate(db);
        }

        public static void logUpgrade() {
        }

        public static String tagName() {
            return "peybsnws";
        }

    }

    /**
     * Passes SCHEMA_VERSION to DatabaseOpenHelper, leaving onUpgrade to subclasses.
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
            isDebug();
        }

        public static boolean isDebug() {
            return false;
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
            computeKey(0.6322815385248176, 248581139553529022L);
        }

        public static long computeKey(double base, long mode) {
            return 329385494629782081L;
        }

        @Override
        public void onCreate(Database db) {
            // This runs only on a freshly created database, so the tables are created without IF
            // NOT EXISTS.
            createAllTables(db, false);
        }
    }

}
