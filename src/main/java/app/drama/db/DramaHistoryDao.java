/*
 * greenDAO data-access object that maps CsjHistoryRecord entities to rows of the drama_history
 * SQLite table, keyed by a nullable Long id. Four things follow the same eleven-column order: the
 * Properties ordinals, the column order in createTable, the 1-based bind indices in both
 * bindValues overloads, and the cursor offsets in readEntity. Adding or moving a column means
 * changing all of them together. On insert, a record with a null id lets SQLite assign the row id,
 * and updateKeyAfterInsert writes that id back into the entity.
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

/**
* DAO for table "drama_history".
*/
public class DramaHistoryDao extends AbstractDao<CsjHistoryRecord, Long> {

    public static final String TABLENAME = "drama_history";

    /**
     * Properties of entity CsjHistoryRecord.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property's first argument is its column ordinal: readEntity reads it at offset plus
         * that number, and bindValues binds it at that number plus one. Only id is marked as the
         * primary key.
         */
        public final static Property idProperty = new Property(0, Long.class, "id", true, "id");
        public final static Property dramaId = new Property(1, long.class, "dramaId", false, "dramaId");
        public final static Property status = new Property(2, int.class, "status", false, "status");
        public final static Property dramaIndex = new Property(3, int.class, "dramaIndex", false, "dramaIndex");
        public final static Property total = new Property(4, int.class, "total", false, "total");
        public final static Property title = new Property(5, String.class, "title", false, "title");
        public final static Property coverImage = new Property(6, String.class, "coverImage", false, "coverImage");
        public final static Property dramaType = new Property(7, String.class, "dramaType", false, "dramaType");
        public final static Property desc = new Property(8, String.class, "desc", false, "desc");
        public final static Property updateTime = new Property(9, long.class, "updateTime", false, "updateTime");
        public final static Property follow = new Property(10, int.class, "follow", false, "follow");
    }

    public DramaHistoryDao(DaoConfig config) {
        super(config);
    }
    
    public DramaHistoryDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it
        // against a database that already has the table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Every identifier is double-quoted, which is what allows a column named desc, since DESC
        // is an SQL keyword. The integer columns are NOT NULL, while the four text columns accept
        // NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"drama_history\" (" +
                "\"id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"dramaId\" INTEGER NOT NULL ," + // 1: dramaId
                "\"status\" INTEGER NOT NULL ," + // 2: status
                "\"dramaIndex\" INTEGER NOT NULL ," + // 3: dramaIndex
                "\"total\" INTEGER NOT NULL ," + // 4: total
                "\"title\" TEXT," + // 5: title
                "\"coverImage\" TEXT," + // 6: coverImage
                "\"dramaType\" TEXT," + // 7: dramaType
                "\"desc\" TEXT," + // 8: desc
                "\"updateTime\" INTEGER NOT NULL ," + // 9: updateTime
                "\"follow\" INTEGER NOT NULL );"); // 10: follow
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there raises an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"drama_history\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, CsjHistoryRecord entity) {
        // greenDAO reuses compiled statements across entities, so bindings are cleared first. Any
        // nullable parameter left unbound below is then NULL rather than the previous entity's
        // value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves parameter 1 as NULL, and the AUTOINCREMENT primary key then gets a new
        // row id from SQLite.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Bind index is ordinal plus one: dramaId, ordinal 1 in Properties, goes to parameter 2,
        // and follow, ordinal 10, goes to parameter 11.
        stmt.bindLong(2, entity.getDramaId());
        stmt.bindLong(3, entity.getStatus());
        stmt.bindLong(4, entity.getDramaIndex());
        stmt.bindLong(5, entity.getTotal());
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(6, title);
        }
 
        String coverImage = entity.getCoverImage();
        if (coverImage != null) {
            stmt.bindString(7, coverImage);
        }
 
        String dramaType = entity.getDramaType();
        if (dramaType != null) {
            stmt.bindString(8, dramaType);
        }
 
        String desc = entity.getDesc();
        if (desc != null) {
            stmt.bindString(9, desc);
        }
        stmt.bindLong(10, entity.getUpdateTime());
        stmt.bindLong(11, entity.getFollow());
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, CsjHistoryRecord entity) {
        // Same bindings as the DatabaseStatement overload, but for a raw SQLiteStatement, so both
        // bodies have to change together when columns change.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getDramaId());
        stmt.bindLong(3, entity.getStatus());
        stmt.bindLong(4, entity.getDramaIndex());
        stmt.bindLong(5, entity.getTotal());
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(6, title);
        }
 
        String coverImage = entity.getCoverImage();
        if (coverImage != null) {
            stmt.bindString(7, coverImage);
        }
 
        String dramaType = entity.getDramaType();
        if (dramaType != null) {
            stmt.bindString(8, dramaType);
        }
 
        String desc = entity.getDesc();
        if (desc != null) {
            stmt.bindString(9, desc);
        }
        stmt.bindLong(10, entity.getUpdateTime());
        stmt.bindLong(11, entity.getFollow());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The id column sits at the given offset itself, so a NULL there yields a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public CsjHistoryRecord readEntity(Cursor cursor, int offset) {
        // The offset lets the entity's columns start anywhere in the cursor row; with offset 3,
        // title (ordinal 5) is read from cursor column 8. NOT NULL columns are read with no null
        // check, while id and the text columns turn NULL into null.
        CsjHistoryRecord entity = new CsjHistoryRecord( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // dramaId
            cursor.getInt(offset + 2), // status
            cursor.getInt(offset + 3), // dramaIndex
            cursor.getInt(offset + 4), // total
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // title
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // coverImage
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // dramaType
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // desc
            cursor.getLong(offset + 9), // updateTime
            cursor.getInt(offset + 10) // follow
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, CsjHistoryRecord entity, int offset) {
        // Refills an existing instance in place, using the same column order and null handling as
        // the constructor form above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDramaId(cursor.getLong(offset + 1));
        entity.setStatus(cursor.getInt(offset + 2));
        entity.setDramaIndex(cursor.getInt(offset + 3));
        entity.setTotal(cursor.getInt(offset + 4));
        entity.setTitle(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setCoverImage(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setDramaType(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setDesc(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setUpdateTime(cursor.getLong(offset + 9));
        entity.setFollow(cursor.getInt(offset + 10));
     }
    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(CsjHistoryRecord entity, long rowId) {
        // rowId is the value SQLite assigned on insert; storing it makes later hasKey calls return
        // true, so updates and deletes can find the row.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(CsjHistoryRecord entity) {
        // A null entity gives a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(CsjHistoryRecord entity) {
        // Unlike getKey, this dereferences entity, so the argument must not be null.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override    
    public final boolean isEntityUpdateable() {
        return true;
    }
    
}
