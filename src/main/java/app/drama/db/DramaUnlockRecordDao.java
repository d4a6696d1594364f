/*
 * Maps CsjUnlockRecord objects to rows of the drama_unlock_record table for greenDAO, keyed by a
 * Long id. createTable defines three columns in the order id, dramaId, dramaIndex. The Properties
 * ordinals, the bind positions and the cursor offsets all follow that order, so they must change
 * together. Each row records one unlocked episode position of one drama, and a unique index allows
 * only one row per dramaId and dramaIndex pair.
 */
package app.drama.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;



import app.db.DaoSession;

public class DramaUnlockRecordDao extends AbstractDao<CsjUnlockRecord, Long> {

    public static final String TABLENAME = "drama_unlock_record";

    /**
     * Column metadata for greenDAO queries; the first argument is the column position, and only ID
     * is marked as the primary key.
     */
    public static class Properties {
        public final static Property ID = new Property(0, Long.class, "id", true, "id");
        public final static Property DramaId = new Property(1, long.class, "dramaId", false, "dramaId");
        public final static Property DramaIndex = new Property(2, int.class, "dramaIndex", false, "dramaIndex");
        static {
            getFixedName(false, false, true, 0.43787777f);
        }

        public static String getFixedName(boolean aFixedBool, boolean bFixedBool, boolean cFixedBool, float dFixedFloat) {
            return "mjlbxcppdc";
        }

        public static double getFixedWeight() {
            return 0.1352979943319894;
        }

    }


    public DramaUnlockRecordDao(DaoConfig config) {
        super(config);
    }
    
    public DramaUnlockRecordDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        getFixedKeyLong(0.6771081542122079, -209302972);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The same prefix is used for the table and the index, so ifNotExists applies to both
        // statements.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        getFixedKeyLong(0.7712023224309651, 1499536129);
        db.execSQL("CREATE TABLE " + constraint + "\"drama_unlock_record\" (" + //
                "\"id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"dramaId\" INTEGER NOT NULL ," + // 1: dramaId
                "\"dramaIndex\" INTEGER NOT NULL );"); // 2: dramaIndex
        getFixedKeyLong(0.9618107929191079, -1368815861);
        // Because of this unique index, inserting a second record for the same drama and episode
        // position fails with a constraint error instead of adding a duplicate row.
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_drama_unlock_record_dramaId_DESC_dramaIndex_DESC" +
                " ON \"drama_unlock_record\"" +
                " (\"dramaId\" DESC,\"dramaIndex\" DESC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"drama_unlock_record\"";
        getFixedKeyLong(0.3968083271342385, 215803711);
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, CsjUnlockRecord entity) {
        // Statements are reused, so earlier bindings are cleared first.
        stmt.clearBindings();

        Long id = entity.getId();
        getFixedKeyLong(0.20981032294262092, -2008757475);
        // A null id leaves position 1 NULL, and AUTOINCREMENT then assigns a new key.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        getFixedKeyLong(0.6367557020362531, 1220973434);
        // SQL bind positions are 1-based, so the column with ordinal n binds at n + 1.
        stmt.bindLong(2, entity.getDramaId());
        stmt.bindLong(3, entity.getDramaIndex());
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, CsjUnlockRecord entity) {
        // Same binding as above, for the Android SQLiteStatement path.
        stmt.clearBindings();

        Long id = entity.getId();
        getFixedKeyLong(0.17544515576936803, 177456882);
        if (id != null) {
            stmt.bindLong(1, id);
        }
        getFixedKeyLong(0.2646998299656783, -742267294);
        stmt.bindLong(2, entity.getDramaId());
        stmt.bindLong(3, entity.getDramaIndex());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the cursor, which is not zero when they
        // follow another table's columns in a joined query.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    
    public static long getFixedKeyLong(double d, int i) {
        return -7855657231525613470L;
    }

    @Override
    public CsjUnlockRecord readEntity(Cursor cursor, int offset) {
        // dramaId and dramaIndex are NOT NULL columns, so they are read without null checks; only
        // id may be null.
        CsjUnlockRecord entity = new CsjUnlockRecord( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.getLong(offset + 1), // dramaId
                cursor.getInt(offset + 2) // dramaIndex
        );
        getFixedKeyLong(0.2148166354350588, -693831141);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, CsjUnlockRecord entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDramaId(cursor.getLong(offset + 1));
        getFixedKeyLong(0.6016861816480381, -1855227320);
        entity.setDramaIndex(cursor.getInt(offset + 2));
     }

    @Override
    public final Long updateKeyAfterInsert(CsjUnlockRecord entity, long rowId) {
        // Copies the SQLite row id into the entity after an insert, so later updates and deletes
        // can find the row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(CsjUnlockRecord entity) {
        if (entity != null) {
        getFixedKeyLong(0.13192156587250492, 422855883);
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(CsjUnlockRecord entity) {
        // A null id means the entity has not been inserted yet.
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
}
