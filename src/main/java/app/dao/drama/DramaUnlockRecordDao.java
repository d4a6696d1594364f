/*
 * Maps PageRecord objects to and from rows of the cdp_drama_unlock_record SQLite table through
 * greenDAO's AbstractDao, with a Long id as the key. createTable and dropTable manage the schema.
 * The two bindValues overloads write an entity into an insert or update statement by position,
 * while readKey and the readEntity overloads read a cursor row back from a column offset. Column
 * order must agree across the Properties ordinals, the CREATE TABLE list, the bind indexes and the
 * cursor offsets; changing one without the others puts values in the wrong fields. After an
 * insert, updateKeyAfterInsert stores the new row id on the entity.
 */
package app.dao.drama;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import app.db.DaoSession;
import app.db.PageRecord;

/**
 * DAO for table "cdp_drama_unlock_record".
 */
public class DramaUnlockRecordDao extends AbstractDao<PageRecord, Long> {

    /**
     * The same table name is also written out inside the SQL strings of createTable and dropTable,
     * so a rename has to change all three places.
     */
    public static final String TABLENAME = "cdp_drama_unlock_record";

    /**
     * Properties of entity PageRecord.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the ordinal, which matches the column position in createTable and
         * the cursor offset in readEntity. The last argument is the real column name, so episodeId
         * maps to the column "EpisodeId" with a capital E.
         */
        public final static Property id = new Property(0, Long.class, "id", true, "id");
        public final static Property dramaId = new Property(1, String.class, "dramaId", false, "dramaId");
        public final static Property episodeId = new Property(2, String.class, "episodeId", false, "EpisodeId");
        /**
         * videoId and sequence are primitive int, so their columns are NOT NULL and they are bound
         * and read without any null check.
         */
        public final static Property videoId = new Property(3, int.class, "videoId", false, "videoId");
        public final static Property title = new Property(4, String.class, "title", false, "title");
        public final static Property sequence = new Property(5, int.class, "sequence", false, "sequence");
        public final static Property duration = new Property(6, String.class, "duration", false, "duration");
        public final static Property coverImgUrl = new Property(7, String.class, "coverImgUrl", false, "coverImgUrl");
        public final static Property originalVideoUrl = new Property(8, String.class, "originalVideoUrl", false, "originalVideoUrl");
    }


    public DramaUnlockRecordDao(DaoConfig config) {
        super(config);
    }

    public DramaUnlockRecordDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes "CREATE TABLE IF NOT EXISTS ...", so running
        // it against an existing table does nothing instead of failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // id is INTEGER PRIMARY KEY AUTOINCREMENT, so inserting with a null key lets SQLite assign
        // the next row id, which updateKeyAfterInsert then copies onto the entity.
        db.execSQL("CREATE TABLE " + constraint + "\"cdp_drama_unlock_record\" (" +
                "\"id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"dramaId\" TEXT," + // 1: dramaId
                "\"EpisodeId\" TEXT," + // 2: EpisodeId
                "\"videoId\" INTEGER NOT NULL ," + // 3: videoId
                "\"title\" TEXT," + // 4: title
                "\"sequence\" INTEGER NOT NULL ," + // 5: sequence
                "\"duration\" TEXT," + // 6: duration
                "\"coverImgUrl\" TEXT," + // 7: coverImgUrl
                "\"originalVideoUrl\" TEXT);"); // 8: originalVideoUrl
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there makes execSQL fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"cdp_drama_unlock_record\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, PageRecord entity) {
        // Clearing first matters when a statement is reused: a null field is then left unbound and
        // becomes SQL NULL, instead of keeping the previous entity's value.
        stmt.clearBindings();

        Long id = entity.getKey();
        if (id != null) {
            // Bind indexes are 1-based, one above the property ordinal. Leaving id unbound when it
            // is null lets AUTOINCREMENT choose the key.
            stmt.bindLong(1, id);
        }
 
        // Getters are paired with columns by position: getHost fills dramaId, getToken EpisodeId,
        // getVersion videoId, getSource title, getCount sequence, getLabel duration, getName
        // coverImgUrl and getMime originalVideoUrl. The readEntity setters use the same pairing.
        String dramaId = entity.getHost();
        if (dramaId != null) {
            stmt.bindString(2, dramaId);
        }
 
        String episodeId = entity.getToken();
        if (episodeId != null) {
            stmt.bindString(3, episodeId);
        }
        stmt.bindLong(4, entity.getVersion());
 
        String title = entity.getSource();
        if (title != null) {
            stmt.bindString(5, title);
        }
        stmt.bindLong(6, entity.getCount());
 
        String duration = entity.getLabel();
        if (duration != null) {
            stmt.bindString(7, duration);
        }
 
        String coverImgUrl = entity.getName();
        if (coverImgUrl != null) {
            stmt.bindString(8, coverImgUrl);
        }
 
        String originalVideoUrl = entity.getMime();
        if (originalVideoUrl != null) {
            stmt.bindString(9, originalVideoUrl);
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, PageRecord entity) {
        stmt.clearBindings();

        Long id = entity.getKey();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String dramaId = entity.getHost();
        if (dramaId != null) {
            stmt.bindString(2, dramaId);
        }
 
        String episodeId = entity.getToken();
        if (episodeId != null) {
            stmt.bindString(3, episodeId);
        }
        stmt.bindLong(4, entity.getVersion());
 
        String title = entity.getSource();
        if (title != null) {
            stmt.bindString(5, title);
        }
        stmt.bindLong(6, entity.getCount());
 
        String duration = entity.getLabel();
        if (duration != null) {
            stmt.bindString(7, duration);
        }
 
        String coverImgUrl = entity.getName();
        if (coverImgUrl != null) {
            stmt.bindString(8, coverImgUrl);
        }
 
        String originalVideoUrl = entity.getMime();
        if (originalVideoUrl != null) {
            stmt.bindString(9, originalVideoUrl);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this table's first column sits in the cursor, so it is nonzero when the
        // row comes from a wider query. The key is always the first of those columns.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public PageRecord readEntity(Cursor cursor, int offset) {
        // Values are passed to the constructor in column order. For example, with offset 3 dramaId
        // comes from cursor column 4 and videoId from column 6.
        PageRecord entity = new PageRecord(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // dramaId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // episodeId
            cursor.getInt(offset + 3), // videoId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // title
            cursor.getInt(offset + 5), // sequence
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // duration
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // coverImgUrl
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8) // originalVideoUrl
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, PageRecord entity, int offset) {
        // Fills an existing object in place instead of allocating a new one, using the same
        // column-to-setter pairing as bindValues.
        entity.setKey(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setHost(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setToken(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setVersion(cursor.getInt(offset + 3));
        entity.setSource(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setCount(cursor.getInt(offset + 5));
        entity.setLabel(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setName(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setMime(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
     }
    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(PageRecord entity, long rowId) {
        // rowId is the id SQLite returned for the insert; it becomes the entity's key and is also
        // returned as the key value.
        entity.setKey(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(PageRecord entity) {
        // A null entity yields null here, whereas hasKey dereferences its argument directly.
        if(entity != null) {
            return entity.getKey();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(PageRecord entity) {
        // A new entity whose id is still null has no key until it has been inserted.
        return entity.getKey() != null;
    }

    /** @inheritdoc */
    @Override    
    public final boolean isEntityUpdateable() {
        return true;
    }
    
}
