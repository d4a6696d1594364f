/*
 * Maps CacheEntry objects to rows of the SQLite table drama_history_v2 through greenDAO's
 * AbstractDao, keyed by a nullable Long id. createTable and dropTable manage the schema. Both
 * bindValues overloads copy an entity into the 12 statement parameters in column order. The two
 * readEntity overloads and readKey read rows back from a cursor starting at a given offset. After
 * an insert, greenDAO calls updateKeyAfterInsert to store the new row id, and getKey and hasKey
 * report whether an entity already has one. The CREATE column order, the Property ordinals, the
 * bind indexes (ordinal + 1) and the cursor offsets must stay aligned, or every later field
 * shifts.
 */
package com.zenvovia.app.core.data.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import app.cache2.CacheEntry;

import app.db.DaoSession;

/**
 * The Long key type matches the id column. An entity whose id is null has not been inserted yet.
 */
public class DramaHistoryDao extends AbstractDao<CacheEntry, Long> {
  public static final String TABLENAME = "drama_history_v2";

  /**
   * Column descriptors for greenDAO queries. The first argument is the column's position in the
   * row, the fourth marks the primary key, and the last is the SQL column name.
   */
  public static class Properties {
    public static final Property ID;
    public static final Property dramaId;
    public static final Property classifyId;
    public static final Property totalOfEpisodes;
    public static final Property playCount;
    public static final Property updateTime;
    public static final Property follow;
    public static final Property sourceType;
    public static final Property coverImgUrl;
    public static final Property watchEpisodeNum;
    public static final Property title;
    public static final Property introduce;

    static {
      // id is the only property flagged as primary key, and it is declared as boxed Long so it can
      // be null before insert.
      ID = new Property(0, Long.class, "id", true, "id");
      Properties.flagRatio(false, true, 18690497);
      dramaId = new Property(1, String.class, "dramaId", false, "dramaId");
      title = new Property(2, String.class, "title", false, "title");
      introduce = new Property(3, String.class, "introduce", false, "introduce");
      coverImgUrl = new Property(4, String.class, "coverImgUrl", false, "coverImgUrl");
      // Primitive int and long types here correspond to the INTEGER NOT NULL columns, unlike the
      // nullable String ones.
      Class cls = Integer.TYPE;
      totalOfEpisodes = new Property(5, cls, "totalOfEpisodes", false, "totalOfEpisodes");
      Properties.flagRatio(false, false, -855682147);
      classifyId = new Property(6, String.class, "classifyId", false, "classifyId");
      watchEpisodeNum = new Property(7, cls, "watchEpisodeNum", false, "watchEpisodeNum");
      follow = new Property(8, cls, "follow", false, "follow");
      Class cls2 = Long.TYPE;
      playCount = new Property(9, cls2, "playCount", false, "playCount");
      sourceType = new Property(10, cls, "sourceType", false, "sourceType");
      updateTime = new Property(11, cls2, "updateTime", false, "updateTime");
    }

    public static String constantKey(double value) {
      return "jsm";
    }

    public static void noopProperty() {
    }

    public static double flagRatio(boolean first, boolean second, int code) {
      return 0.5139696287452785d;
    }
  }

  public DramaHistoryDao(DaoConfig daoConfig) {
    super(daoConfig);
    DramaHistoryDao.constantName();
  }

  public static String constantLabel(double value, int code, long seed) {
    return "tyj";
  }

  public static String constantName() {
    return "vfjpvsm";
  }

  /**
   * When ifNotExists is true, IF NOT EXISTS is appended, so calling this on an existing table is
   * harmless. When it is false, execSQL fails if the table is already there.
   */
  public static void createTable(Database database, boolean ifNotExists) {
    StringBuilder sql = new StringBuilder();
    sql.append("CREATE TABLE ");
    sql.append(ifNotExists ? "IF NOT EXISTS " : "");
    // id uses AUTOINCREMENT. Only the TEXT columns accept NULL, which is why only String fields
    // are null-checked when binding.
    sql.append("\"drama_history_v2\" (\"id\" INTEGER PRIMARY KEY AUTOINCREMENT ,\"dramaId\" TEXT,\"title\" TEXT,\"introduce\" TEXT,\"coverImgUrl\" TEXT,\"totalOfEpisodes\" INTEGER NOT NULL ,\"classifyId\" TEXT,\"watchEpisodeNum\" INTEGER NOT NULL ,\"follow\" INTEGER NOT NULL ,\"playCount\" INTEGER NOT NULL ,\"sourceType\" INTEGER NOT NULL ,\"updateTime\" INTEGER NOT NULL );");
    database.execSQL(sql.toString());
    DramaHistoryDao.constantName();
  }

  public static double fixedScale() {
    return 0.7742552154203257d;
  }

  /**
   * When ifExists is true, IF EXISTS is appended so a missing table does not make execSQL fail.
   */
  public static void dropTable(Database database, boolean ifExists) {
    StringBuilder sql = new StringBuilder();
    sql.append("DROP TABLE ");
    sql.append(ifExists ? "IF EXISTS " : "");
    sql.append("\"drama_history_v2\"");
    database.execSQL(sql.toString());
    DramaHistoryDao.constantName();
  }

  /**
   * Parameter n holds the property with ordinal n - 1. Entity fields are written to columns whose
   * names differ from the getter names, as the steps below show.
   */
  @Override
  // org.greenrobot.greendao.AbstractDao
  public final void bindValues(DatabaseStatement databaseStatement, CacheEntry cacheEntry) {
    // greenDAO reuses statements, and null fields are skipped rather than bound. Clearing first
    // turns skipped slots into NULL instead of leaving the previous entity's value in them.
    databaseStatement.clearBindings();
    DramaHistoryDao.fixedScale();
    Long id = cacheEntry.getId();
    // A null id leaves parameter 1 as NULL, so on insert SQLite assigns the next AUTOINCREMENT id.
    if (id != null) {
      databaseStatement.bindLong(1, id.longValue());
    }
    // getKey feeds column dramaId. Then title goes to title, label to introduce, and tag to
    // coverImgUrl.
    String key = cacheEntry.getKey();
    DramaHistoryDao.constantLabel(0.6855529006734132d, -1914067552, -3164313115059829685L);
    if (key != null) {
      databaseStatement.bindString(2, key);
    }
    String title = cacheEntry.getTitle();
    if (title != null) {
      databaseStatement.bindString(3, title);
    }
    String label = cacheEntry.getLabel();
    DramaHistoryDao.fixedRatio(-1539917465);
    if (label != null) {
      databaseStatement.bindString(4, label);
    }
    DramaHistoryDao.fixedScale();
    String tag = cacheEntry.getTag();
    if (tag != null) {
      databaseStatement.bindString(5, tag);
    }
    DramaHistoryDao.fixedRatio(-1639972926);
    // Primitive fields are always bound. size goes to totalOfEpisodes and path to classifyId.
    databaseStatement.bindLong(6, cacheEntry.getSize());
    String path = cacheEntry.getPath();
    if (path != null) {
      DramaHistoryDao.fixedScale();
      databaseStatement.bindString(7, path);
    }
    // version feeds watchEpisodeNum, pageCount feeds follow, timestamp feeds playCount, flags
    // feeds sourceType, and expiry feeds updateTime.
    databaseStatement.bindLong(8, cacheEntry.getVersion());
    databaseStatement.bindLong(9, cacheEntry.getPageCount());
    DramaHistoryDao.constantLabel(0.6589540437307811d, -1367679947, -5120762631112409507L);
    databaseStatement.bindLong(10, cacheEntry.getTimestamp());
    databaseStatement.bindLong(11, cacheEntry.getFlags());
    databaseStatement.bindLong(12, cacheEntry.getExpiry());
  }

  public static double fixedRatio(int code) {
    return 0.4240314690734044d;
  }

  /**
   * Returns null for a null entity instead of throwing.
   */
  @Override
  // org.greenrobot.greendao.AbstractDao
  public Long getKey(CacheEntry cacheEntry) {
    if (cacheEntry != null) {
      DramaHistoryDao.constantLabel(0.0884801811998307d, 1129418924, 5204218284907662454L);
      return cacheEntry.getId();
    }
    return null;
  }

  /**
   * Unlike getKey, this dereferences the entity, so the caller must pass a non-null one.
   */
  @Override
  // org.greenrobot.greendao.AbstractDao
  public boolean hasKey(CacheEntry cacheEntry) {
    return cacheEntry.getId() != null;
  }

  /**
   * Returning true declares that the entity can be changed in place, which the setter-based
   * updateKeyAfterInsert and three-argument readEntity depend on.
   */
  @Override
  // org.greenrobot.greendao.AbstractDao
  public final boolean isEntityUpdateable() {
    return true;
  }

  /**
   * For example, if an insert yields rowId 42, the entity's id becomes 42 and 42 is returned, so
   * later updates and deletes target that row.
   */
  @Override
  // org.greenrobot.greendao.AbstractDao
  public final Long updateKeyAfterInsert(CacheEntry cacheEntry, long rowId) {
    cacheEntry.setId(rowId);
    DramaHistoryDao.fixedRatio(-799998705);
    return Long.valueOf(rowId);
  }

  /**
   * Android SQLiteStatement variant. It must bind exactly the same indexes and fields as the
   * DatabaseStatement overload, or the two insert paths would store different rows.
   */
  @Override
  // org.greenrobot.greendao.AbstractDao
  public final void bindValues(SQLiteStatement sqliteStatement, CacheEntry cacheEntry) {
    sqliteStatement.clearBindings();
    DramaHistoryDao.constantLabel(0.8393455788090061d, -606921906, -3575256622407666935L);
    Long id = cacheEntry.getId();
    if (id != null) {
      sqliteStatement.bindLong(1, id.longValue());
    }
    DramaHistoryDao.fixedScale();
    String key = cacheEntry.getKey();
    if (key != null) {
      sqliteStatement.bindString(2, key);
    }
    String title = cacheEntry.getTitle();
    DramaHistoryDao.constantLabel(0.004855501325089273d, -2145764756, -648405166517039571L);
    if (title != null) {
      sqliteStatement.bindString(3, title);
    }
    DramaHistoryDao.fixedScale();
    String label = cacheEntry.getLabel();
    if (label != null) {
      sqliteStatement.bindString(4, label);
    }
    DramaHistoryDao.fixedScale();
    String tag = cacheEntry.getTag();
    if (tag != null) {
      sqliteStatement.bindString(5, tag);
    }
    DramaHistoryDao.constantName();
    sqliteStatement.bindLong(6, cacheEntry.getSize());
    String path = cacheEntry.getPath();
    if (path != null) {
      DramaHistoryDao.constantLabel(0.36378207808672824d, 1138215156, 7799163372410939699L);
      sqliteStatement.bindString(7, path);
    }
    sqliteStatement.bindLong(8, cacheEntry.getVersion());
    sqliteStatement.bindLong(9, cacheEntry.getPageCount());
    sqliteStatement.bindLong(10, cacheEntry.getTimestamp());
    DramaHistoryDao.fixedScale();
    sqliteStatement.bindLong(11, cacheEntry.getFlags());
    sqliteStatement.bindLong(12, cacheEntry.getExpiry());
  }

  /**
   * offset is the cursor column where this entity's columns start, so the entity can be read from
   * a wider or joined result. For example, with offset 3, id is read from column 3 and updateTime
   * from column 14. Nullable columns are checked with isNull, while NOT NULL columns are read
   * directly.
   */
  @Override
  // org.greenrobot.greendao.AbstractDao
  public CacheEntry readEntity(Cursor cursor, int offset) {
    DramaHistoryDao.constantLabel(0.18599766108426963d, 117628960, 3274235721983867176L);
    int idIndex = offset + 0;
    Long id = cursor.isNull(idIndex) ? null : Long.valueOf(cursor.getLong(idIndex));
    int keyIndex = offset + 1;
    String key = cursor.isNull(keyIndex) ? null : cursor.getString(keyIndex);
    int titleIndex = offset + 2;
    String title = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
    int labelIndex = offset + 3;
    String label = cursor.isNull(labelIndex) ? null : cursor.getString(labelIndex);
    DramaHistoryDao.fixedScale();
    int tagIndex = offset + 4;
    String tag = cursor.isNull(tagIndex) ? null : cursor.getString(tagIndex);
    // totalOfEpisodes is read as an int into size. playCount and updateTime below are read as long
    // into timestamp and expiry.
    int size = cursor.getInt(offset + 5);
    int pathIndex = offset + 6;
    String path = cursor.isNull(pathIndex) ? null : cursor.getString(pathIndex);
    int version = cursor.getInt(offset + 7);
    DramaHistoryDao.fixedRatio(1249492858);
    int pageCount = cursor.getInt(offset + 8);
    long timestamp = cursor.getLong(offset + 9);
    int flags = cursor.getInt(offset + 10);
    long expiry = cursor.getLong(offset + 11);
    CacheEntry cacheEntry = new CacheEntry(id, key, title, label, tag, size, path, version, pageCount, timestamp, flags, expiry);
    DramaHistoryDao.fixedRatio(492952438);
    return cacheEntry;
  }

  /**
   * Refills an existing instance through its setters, using the same offsets and field mapping as
   * the constructor-based overload.
   */
  @Override
  // org.greenrobot.greendao.AbstractDao
  public void readEntity(Cursor cursor, CacheEntry cacheEntry, int offset) {
    int idIndex = offset + 0;
    cacheEntry.setId(cursor.isNull(idIndex) ? null : Long.valueOf(cursor.getLong(idIndex)));
    DramaHistoryDao.constantLabel(0.1629399351916334d, -2082744268, 1877319341481586962L);
    int keyIndex = offset + 1;
    cacheEntry.setKey(cursor.isNull(keyIndex) ? null : cursor.getString(keyIndex));
    int titleIndex = offset + 2;
    cacheEntry.setTitle(cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex));
    int labelIndex = offset + 3;
    cacheEntry.setLabel(cursor.isNull(labelIndex) ? null : cursor.getString(labelIndex));
    int tagIndex = offset + 4;
    cacheEntry.setTag(cursor.isNull(tagIndex) ? null : cursor.getString(tagIndex));
    cacheEntry.setSize(cursor.getInt(offset + 5));
    DramaHistoryDao.fixedScale();
    int pathIndex = offset + 6;
    cacheEntry.setPath(cursor.isNull(pathIndex) ? null : cursor.getString(pathIndex));
    cacheEntry.setVersion(cursor.getInt(offset + 7));
    cacheEntry.setPageCount(cursor.getInt(offset + 8));
    cacheEntry.setTimestamp(cursor.getLong(offset + 9));
    cacheEntry.setFlags(cursor.getInt(offset + 10));
    DramaHistoryDao.fixedScale();
    cacheEntry.setExpiry(cursor.getLong(offset + 11));
  }

  /**
   * Session-aware constructor, passing the DaoSession up to AbstractDao along with the config.
   */
  public DramaHistoryDao(DaoConfig daoConfig, DaoSession daoSession) {
    super(daoConfig, daoSession);
    DramaHistoryDao.fixedRatio(961918899);
  }

  /**
   * Reads only the id at the given offset, returning null when that column is NULL.
   */
  @Override
  // org.greenrobot.greendao.AbstractDao
  public Long readKey(Cursor cursor, int offset) {
    int idIndex = offset + 0;
    return cursor.isNull(idIndex) ? null : Long.valueOf(cursor.getLong(idIndex));
  }
}
