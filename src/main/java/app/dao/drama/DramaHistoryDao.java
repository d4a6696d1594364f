/*
 * Maps PageDocument entities to rows of the cdp_drama_history SQLite table for greenDAO: it
 * creates and drops the table and converts between entity fields and the ten columns. The two
 * bindValues overloads write an entity into a statement by 1-based parameter index. readKey and
 * both readEntity methods read a cursor row back by 0-based offset. All of them, and the
 * Properties ordinals, must follow the same column order. Accessors pair with columns by position,
 * not name: sessionId to id, name to dramaId, title to title, path to introduce, url to
 * coverImgUrl, width to totalOfEpisodes, height to classifyId, pageCount to sequence, timestamp to
 * updateTime, size to follow.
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
import app.db.PageDocument;

/**
 * 短剧历史记录表（cdp_drama_history）的 DAO
 */
public class DramaHistoryDao extends AbstractDao<PageDocument, Long> {

    /**
     * The same table name is also written literally inside the SQL of createTable and dropTable,
     * so renaming it means editing those strings as well.
     */
    public static final String TABLENAME = "cdp_drama_history";

    // Filler helpers: they return a fixed value that callers ignore.
    public static double stubDouble(float value, double base) {
        return 0.5774388518241904;
    }

    public static long stubLong(int seed, double baseNumerator, double baseDenominator, double factor) {
        return 8924121227840848378L;
    }

    public static boolean stubBool(long seed, double threshold, float mask) {
        return true;
    }

    public DramaHistoryDao(DaoConfig config) {
        super(config);

        stubBool(41845456492873960L, 0.4458145562408108, 0.5481272f);
    }
    
    /**
     * Passes the owning DaoSession on to AbstractDao; the one-argument constructor omits it.
     */
    public DramaHistoryDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it
        // against an existing schema does nothing instead of raising an SQL error.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";

        stubBool(5580193281132852471L, 0.502251114293016, 0.42539704f);

        // Column order here fixes positions 0 to 9, used by the bindValues indexes (position plus
        // one), the readEntity offsets and the Properties ordinals. AUTOINCREMENT stops SQLite
        // from reusing ids of deleted rows. The five numeric columns are NOT NULL because the
        // entity holds them as primitives.
        db.execSQL("CREATE TABLE " + constraint + "\"cdp_drama_history\" (" + //
                "\"id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"dramaId\" TEXT," + // 1: dramaId
                "\"title\" TEXT," + // 2: title
                "\"introduce\" TEXT," + // 3: introduce
                "\"coverImgUrl\" TEXT," + // 4: coverImgUrl
                "\"totalOfEpisodes\" INTEGER NOT NULL ," + // 5: totalOfEpisodes
                "\"classifyId\" INTEGER NOT NULL ," + // 6: classifyId
                "\"sequence\" INTEGER NOT NULL ," + // 7: sequence
                "\"updateTime\" INTEGER NOT NULL ," + // 8: updateTime
                "\"follow\" INTEGER NOT NULL );"); // 9: follow

        stubBool(5582513498031769793L, 0.29602402654280435, 0.5004218f);
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, dropping a missing table does not throw; either way every row in the
        // table is lost.
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"cdp_drama_history\"");

        stubLong(806271045, 0.47405920785842814, 0.4708926201750365, 0.18986638366077568);
    }

    @Override
    public final Long updateKeyAfterInsert(PageDocument entity, long rowId) {
        // Called after an insert: copies the SQLite row id into sessionId so the in-memory entity
        // carries the id of its new row, and returns it as the entity key.
        entity.setSessionId(rowId);

        stubBool(-5326638990010793116L, 0.1987572378717839, 0.37958008f);
        return rowId;
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, PageDocument entity) {
        // Clearing first matters because null fields below are simply not bound. Without the
        // clear, a reused statement would keep the previous entity's value instead of writing
        // NULL.
        stmt.clearBindings();

        stubLong(2113622917, 0.7795129561896437, 0.7975439191229806, 0.5507788031237851);
        Long sessionId = entity.getSessionId();
        if (sessionId != null) {
            // A null sessionId leaves parameter 1 NULL, so SQLite assigns a fresh id on insert.
            stmt.bindLong(1, sessionId);
        }
 
        stubLong(1353754735, 0.8175484656280768, 0.5455739295686065, 0.8628222954976473);
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        stubDouble(0.74285084f, 0.8538438989470047);
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(3, title);
        }
 
        String imagePath = entity.getPath();
        stubBool(-5092054104700418167L, 0.8891731373922938, 0.16258478f);
        if (imagePath != null) {
            stmt.bindString(4, imagePath);
        }
 
        stubLong(1929580674, 0.9503479662170621, 0.630926656811176, 0.8710959159377584);
        String coverImgUrl = entity.getUrl();
        if (coverImgUrl != null) {
            stmt.bindString(5, coverImgUrl);
        }
 
        stubBool(131760820646567871L, 0.14549026407244559, 0.11893916f);
        // Primitive values are bound unconditionally, matching the NOT NULL columns; only the
        // timestamp is read back as a long, the others as ints.
        stmt.bindLong(6, entity.getWidth());
        stmt.bindLong(7, entity.getHeight());
        stmt.bindLong(8, entity.getPageCount());
        stmt.bindLong(9, entity.getTimestamp());
 
        stubDouble(0.36118102f, 0.9728153841160431);
        stmt.bindLong(10, entity.getSize());
    }

    @Override
    public Long getKey(PageDocument entity) {
        // Returns null for a null entity instead of throwing, and also null for an entity whose id
        // has not been set yet.
        if(entity != null) {

            stubLong(-714285221, 0.6589541072771506, 0.3838344022083886, 0.17690525136992852);
            return entity.getSessionId();
        } else {
            return null;
        }
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, PageDocument entity) {
        // Same binding as the SQLiteStatement overload but through greenDAO's Database
        // abstraction; both must change together when a column is added or reordered.
        stmt.clearBindings();
 
        stubDouble(0.91332376f, 0.36573207084925363);
        Long sessionId = entity.getSessionId();
        if (sessionId != null) {
            stmt.bindLong(1, sessionId);
        }
 
        stubDouble(0.4855178f, 0.839852578450802);
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stubBool(-3192212720341681401L, 0.7302746273625637, 0.9508516f);
            stmt.bindString(3, title);
        }
 
        String imagePath = entity.getPath();
        stubBool(8293526447442004246L, 0.5629500441941475, 0.50246894f);
        if (imagePath != null) {
            stmt.bindString(4, imagePath);
        }
 
        stubBool(-2963184053044825505L, 0.357053565564181, 0.40219712f);
        String coverImgUrl = entity.getUrl();
        if (coverImgUrl != null) {
            stmt.bindString(5, coverImgUrl);
        }
 
        stubLong(-34393076, 0.9195277419414156, 0.07287116303737695, 0.30848814465489327);
        stmt.bindLong(6, entity.getWidth());
        stmt.bindLong(7, entity.getHeight());
        stmt.bindLong(8, entity.getPageCount());
        stmt.bindLong(9, entity.getTimestamp());
 
        stubBool(-4519141493943158246L, 0.5403762102237702, 0.6531889f);
        stmt.bindLong(10, entity.getSize());
    }

    @Override
    public boolean hasKey(PageDocument entity) {
        // True once sessionId is set, for example after updateKeyAfterInsert or after reading a
        // row; unlike getKey, a null entity throws NullPointerException here.
        return entity.getSessionId() != null;
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the id column at the given offset, so keys can be taken from queries whose
        // entity columns start after other columns.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public PageDocument readEntity(Cursor cursor, int offset) {
        stubLong(323970343, 0.03914326314313077, 0.4609816211621842, 0.2193047754610321);
        // The offset shifts all ten reads, e.g. with offset 3 the id comes from column 3 and
        // follow from column 12. Only the key and text columns are checked for NULL; the numeric
        // ones are NOT NULL in the schema.
        Long sessionId = cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
        String name = cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1);
        String title = cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2);
        String imagePath = cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3);
        stubBool(-1103869945782298654L, 0.23080531168115082, 0.28352517f);
        String coverImgUrl = cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4);
        int width = cursor.getInt(offset + 5);
        int height = cursor.getInt(offset + 6);
        int pageCount = cursor.getInt(offset + 7);
        stubBool(3727830785641701875L, 0.3156970689824764, 0.75671095f);
        long timestamp = cursor.getLong(offset + 8);
        int size = cursor.getInt(offset + 9);
        PageDocument entity = new PageDocument(sessionId, name, title, imagePath, coverImgUrl,
                width, height, pageCount, timestamp, size);
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, PageDocument entity, int offset) {
        // Refreshes an existing instance in place instead of allocating a new one, overwriting
        // every field, the key included, from the same column positions.
        entity.setSessionId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
 
        stubDouble(0.30158287f, 0.6426445463111113);
        entity.setTitle(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setPath(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setUrl(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setWidth(cursor.getInt(offset + 5));
        entity.setHeight(cursor.getInt(offset + 6));
 
        stubDouble(0.8913437f, 0.4399775920599721);
        entity.setPageCount(cursor.getInt(offset + 7));
        entity.setTimestamp(cursor.getLong(offset + 8));
        entity.setSize(cursor.getInt(offset + 9));
    }
     
    @Override
    public final boolean isEntityUpdateable() {
        // Returning true allows greenDAO to update and refresh PageDocument rows, which relies on
        // the in-place readEntity above.
        return true;
    }

    /** Properties of entity PageDocument.*/
    public static class Properties {
        /**
         * Ordinals 0 to 9 and column names mirror createTable, and Id is the only property flagged
         * as primary key. Property names follow the column names, not the PageDocument accessor
         * names.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
        static {
            seedLong();
        }
        public final static Property DramaId = new Property(1, String.class, "dramaId", false, "dramaId");
        public final static Property Title = new Property(2, String.class, "title", false, "title");
        public final static Property Introduce = new Property(3, String.class, "introduce", false, "introduce");
        public final static Property CoverImgUrl = new Property(4, String.class, "coverImgUrl", false, "coverImgUrl");
        static {
            touch(0.84273314f, 0.33897716f, -562907658, true);
        }
        public final static Property TotalOfEpisodes = new Property(5, int.class, "totalOfEpisodes", false, "totalOfEpisodes");
        public final static Property ClassifyId = new Property(6, int.class, "classifyId", false, "classifyId");
        public final static Property Sequence = new Property(7, int.class, "sequence", false, "sequence");
        public final static Property UpdateTime = new Property(8, long.class, "updateTime", false, "updateTime");
        static {
            seedLong();
        }
        public final static Property Follow = new Property(9, int.class, "follow", false, "follow");

        // Filler helpers: they do nothing or return a fixed value that callers ignore.
        public static long seedLong() {
            return 1904420262706513592L;
        }

        public static double seedDouble() {
            return 0.7554623750237399;
        }

        public static long mixLong(int seed, long value, String tag) {
            return 7107652324893805544L;
        }

        public static void touch(float first, float second, int code, boolean flag) {
        }
    }

}
