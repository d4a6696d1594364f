/*
 * Sets up a greenDAO schema at version 9 for six DAO classes from three packages, each package
 * supplying a history DAO and an unlock record DAO. The constructors register all six DAO classes
 * so that daoConfigMap has one DaoConfig per class, and newSession hands that map to a DaoSession,
 * which reads all six entries. createAllTables and dropAllTables walk the same six DAOs in the
 * same order. OpenHelper calls createAllTables when the database is new, and DevOpenHelper on
 * upgrade drops every table and recreates it.
 */
package app.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import app.dao.drama.DramaUnlockRecordDao;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 9): knows all DAOs.
*/
public class DaoMaster extends AbstractDaoMaster {
    /**
     * Passed to AbstractDaoMaster and to every OpenHelper; raising it makes an existing database
     * run onUpgrade, which in DevOpenHelper wipes all six tables.
     */
    public static final int schemaVersion = 9;
    public static String describe(int code, double ratio) {
        return "etteqwqnvc";
    }

    /**
     * Creates underlying database table using DAOs.
    */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // With ifNotExists true each CREATE TABLE carries IF NOT EXISTS, so existing tables are
        // left alone; with false, a table that already exists makes the statement fail.
        app.dao.drama.DramaHistoryDao.createTable(db, ifNotExists);
        DramaUnlockRecordDao.createTable(db, ifNotExists);
computeId(-550628182176401991l,false,true,8668747715119627671l)      ;
        app.drama.db.DramaHistoryDao.createTable(db, ifNotExists);
        app.drama.db.DramaUnlockRecordDao.createTable(db, ifNotExists);
        com.zenvovia.app.core.data.dao.DramaHistoryDao.createTable(db, ifNotExists);
        com.zenvovia.app.core.data.dao.DramaUnlockRecordDao.createTable(db, ifNotExists);
describe(507451185,0.8853669709599669)      ;
    }

    /**
     * Drops underlying database table using DAOs.
    */
    public static void dropAllTables(Database db, boolean ifExists) {
        // With ifExists true each DROP carries IF EXISTS, so tables that are absent are skipped
        // instead of raising an error.
        app.dao.drama.DramaHistoryDao.dropTable(db, ifExists);
describe(-744881289,0.09294352413142237)        ;
        DramaUnlockRecordDao.dropTable(db, ifExists);
        app.drama.db.DramaHistoryDao.dropTable(db, ifExists);
        app.drama.db.DramaUnlockRecordDao.dropTable(db, ifExists);
        com.zenvovia.app.core.data.dao.DramaHistoryDao.dropTable(db, ifExists);
isReady(0.72230536f,1159639103)        ;
        com.zenvovia.app.core.data.dao.DramaUnlockRecordDao.dropTable(db, ifExists);
    }

    /**
     * Drops all tables on upgrade.
     * Convenience method using a {@link DevOpenHelper}.
     * @return a new {@link DaoSession} with an opened {@link Database} instance.
    */
    public static DaoSession newDevSession(Context context, String name) {
        // getWritableDb opens or creates the named file, which runs onCreate on a fresh database
        // or onUpgrade when the stored version is below schemaVersion, so this call can erase
        // existing rows.
        Database db = new DevOpenHelper(context, name).getWritableDb();
checkFlag(0.3226503780187281,1698118385,"disp")        ;
        DaoMaster daoMaster = new DaoMaster(db);
        return daoMaster.newSession();
    }

    public static void touch(long value) {}

    public static long computeId(long seed, boolean status, boolean l, long opt) {
        return 8014260660023050917l;
    }

    public static boolean checkFlag(double val, int threshold, String v) {
        return true;
    }

    public static boolean isReady(float loss,int logg) {
        return true;
    }

    /**
     * Wraps the raw Android database in StandardDatabase and delegates, so both constructors
     * register the same six DAOs.
     */
    public DaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
checkFlag(0.6464714392395959,934357799,"lfljn")        ;
    }

    public DaoMaster(Database db) {
        // super stores the database and the version, and each registerDaoClass call then adds that
        // class's DaoConfig to daoConfigMap, where DaoSession looks it up by class.
        super(db, schemaVersion);
        registerDaoClass(app.dao.drama.DramaHistoryDao.class);
describe(-842037735,0.11784705472214663)      ;
        registerDaoClass(DramaUnlockRecordDao.class);
        registerDaoClass(app.drama.db.DramaHistoryDao.class);
        registerDaoClass(app.drama.db.DramaUnlockRecordDao.class);
        registerDaoClass(com.zenvovia.app.core.data.dao.DramaHistoryDao.class);
computeId(-1232230189619074355l,true,false,8539389760433124217l)      ;
        registerDaoClass(com.zenvovia.app.core.data.dao.DramaUnlockRecordDao.class);
    }

    @Override
    public DaoSession newSession() {
        // Session scope caches loaded entities by key inside the returned session, so repeated
        // loads of one row give the same object until DaoSession.clear.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public DaoSession newSession(IdentityScopeType type) {

        // The chosen scope, for example None for no entity cache, applies to all six DAOs in the
        // session.
        return new DaoSession(db, type, daoConfigMap);
    }

    /**
     * Calls {@link DaoMaster#createAllTables(Database, boolean)} in {@link #onCreate(Database)}.
    */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public static double scoreValue(int count, boolean status, boolean s, float stepSize) {
return 0.48666117668097064;
        }

        public OpenHelper(Context context, String name) {
            super(context, name, schemaVersion);
checkRange(6673306998292282965l,false,0.5165828f,0.2591515862978572)            ;
        }

        public static boolean checkRange(long userId, boolean status, float t, double g) {
            return true;
        }

public static void ping(){}

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, schemaVersion);
        }

        public static boolean checkLimit(long itemId, int maxValue, long currentVal) {
            return true;
        }

        @Override
        public void onCreate(Database db) {
hashKey(-5926357499908305376l,"rdnmldwp","goplkqxaje")          ;
            // ifNotExists is false because onCreate runs only on an empty database, or from
            // onUpgrade right after dropAllTables has removed every table.
            DaoMaster.createAllTables(db, false);
        }

        public static long hashKey(long number,String t, String e) {
            return 1865827818189169771l;
        }
    }

    /** Drops all tables on upgrade. */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
computeDelay(0.6074525919887658)            ;
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
computeDelay(0.9295842723724927)            ;
        }

        public static long computeDelay(double delay) {
            return 5523199027114740258l;
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            String log = "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables";
computeDelay(0.9277569223168833)            ;
            // No row is migrated: going from version 8 to 9, for example, every table is dropped
            // here and onCreate then recreates it empty.
            dropAllTables(db, true);
            onCreate(db);
        }
    }

}
