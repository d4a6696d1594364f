/*
 * Maps CacheRecord objects to rows of the SQLite table drama_unlock_record_v2 through greenDAO's
 * AbstractDao with a nullable Long id. createTable and dropTable manage the schema. The bindValues
 * overloads write five parameters in column order, and readEntity and readKey read them back from
 * a cursor offset. updateKeyAfterInsert stores the id SQLite assigns, and getKey and hasKey report
 * whether a record already has one. Column order, Property ordinals, bind indexes (ordinal + 1)
 * and cursor offsets must change together.
 */
package com.zenvovia.app.core.data.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import app.cache2.CacheRecord;

import app.db.DaoSession;

/**
 * A null id means the record has not been inserted yet.
 */
public class DramaUnlockRecordDao extends AbstractDao<CacheRecord, Long> {
  public static final String TABLENAME = "drama_unlock_record_v2";

  public static class Properties {
    public static final Property ID;
    public static final Property sourceType;
    public static final Property updateTime;
    public static final Property sequence;
    public static final Property dramaId;

    static {
      // The first argument is the column position and the last is the SQL name. Only id is flagged
      // as primary key.
      ID = new Property(0, Long.class, "id", true, "id");
      dramaId = new Property(1, String.class, "dramaId", false, "dramaId");
      Properties.constantCode(0.8503017f, false, 1145506557, 0.5889463f);
      sequence = new Property(2, Integer.TYPE, "sequence", false, "sequence");
      sourceType = new Property(3, Integer.TYPE, "sourceType", false, "sourceType");
      updateTime = new Property(4, Long.TYPE, "updateTime", false, "updateTime");
    }

    public static int constantCode(float first, boolean flag, int code, float second) {
      return 2077160150;
    }

    public static boolean isZeroFlag(float value) {
      return false;
    }

    public static boolean flagForKey(int code, String str) {
      return true;
    }

    public static long fixedTimestamp() {
      return -1860540053287521724L;
    }

    public static void noopProperty() {
    }
  }

  public DramaUnlockRecordDao(DaoConfig daoConfig) {
    super(daoConfig);
    DramaUnlockRecordDao.tableHint();
  }

  public static String tableHint() {
    return "kpqesybee";
  }

  /**
   * When ifNotExists is true, IF NOT EXISTS is appended so an existing table does not make execSQL
   * fail.
   */
  public static void createTable(Database database, boolean ifNotExists) {
    StringBuilder sql = new StringBuilder();
    sql.append("CREATE TABLE ");
    sql.append(ifNotExists ? "IF NOT EXISTS " : "");
    DramaUnlockRecordDao.fixedLevel(0.70755935f, "oywqsfsq");
    // id is AUTOINCREMENT and dramaId is the only nullable column. sequence, sourceType and
    // updateTime are NOT NULL, matching the primitive getters bound below.
    sql.append("\"drama_unlock_record_v2\" (\"id\" INTEGER PRIMARY KEY AUTOINCREMENT ,\"dramaId\" TEXT,\"sequence\" INTEGER NOT NULL ,\"sourceType\" INTEGER NOT NULL ,\"updateTime\" INTEGER NOT NULL );");
    database.execSQL(sql.toString());
    DramaUnlockRecordDao.tableHint();
  }

  public static float fixedLevel(float value, String str) {
    return 0.6494507f;
  }

  /**
   * When ifExists is true, IF EXISTS is appended so a missing table does not make execSQL fail.
   */
  public static void dropTable(Database database, boolean ifExists) {
    StringBuilder sql = new StringBuilder();
    sql.append("DROP TABLE ");
    sql.append(ifExists ? "IF EXISTS " : "");
    DramaUnlockRecordDao.fixedLevel(0.24798054f, "nww");
    sql.append("\"drama_unlock_record_v2\"");
    database.execSQL(sql.toString());
  }

  /**
   * Refills an existing record through setters. Column dramaId feeds name, sequence feeds width,
   * sourceType feeds height, and updateTime feeds lastModified.
   */
  @Override
  // org.greenrobot.greendao.AbstractDao
  public void readEntity(Cursor cursor, CacheRecord cacheRecord, int offset) {
    int idIndex = offset + 0;
    cacheRecord.setId(cursor.isNull(idIndex) ? null : Long.valueOf(cursor.getLong(idIndex)));
    DramaUnlockRecordDao.tableHint();
    int nameIndex = offset + 1;
    cacheRecord.setName(cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex));
    cacheRecord.setWidth(cursor.getInt(offset + 2));
    cacheRecord.setHeight(cursor.getInt(offset + 3));
    cacheRecord.setLastModified(cursor.getLong(offset + 4));
  }

  /**
   * Clearing first matters because a null id or name is skipped, not bound, and would otherwise
   * keep the previous record's value.
   */
  @Override
  // org.greenrobot.greendao.AbstractDao
  public final void bindValues(SQLiteStatement sqliteStatement, CacheRecord cacheRecord) {
    sqliteStatement.clearBindings();
    DramaUnlockRecordDao.fixedFactor(0.5004475415454376d, -636155707);
    Long id = cacheRecord.getId();
    // Leaving id NULL lets SQLite assign the next AUTOINCREMENT value on insert.
    if (id != null) {
      sqliteStatement.bindLong(1, id.longValue());
    }
    DramaUnlockRecordDao.fixedFactor(0.44878375986520314d, 1848802971);
    String name = cacheRecord.getName();
    if (name != null) {
      sqliteStatement.bindString(2, name);
    }
    // The primitive fields are always bound: width to sequence, height to sourceType, and
    // lastModified to updateTime.
    sqliteStatement.bindLong(3, cacheRecord.getWidth());
    DramaUnlockRecordDao.fixedLevel(0.4275707f, "cugnompfd");
    sqliteStatement.bindLong(4, cacheRecord.getHeight());
    sqliteStatement.bindLong(5, cacheRecord.getLastModified());
  }

  /**
   * Returns null for a null record instead of throwing.
   */
  @Override
  // org.greenrobot.greendao.AbstractDao
  public Long getKey(CacheRecord cacheRecord) {
    if (cacheRecord != null) {
      return cacheRecord.getId();
    }
    return null;
  }

  /**
   * Same index-to-field mapping as the SQLiteStatement overload. The two must stay identical so
   * both insert paths write the same row.
   */
  @Override
  // org.greenrobot.greendao.AbstractDao
  public final void bindValues(DatabaseStatement databaseStatement, CacheRecord cacheRecord) {
    databaseStatement.clearBindings();
    DramaUnlockRecordDao.noopStep(true, "aieyacquj", 0.77570426f, 0.8199725260810045d);
    Long id = cacheRecord.getId();
    if (id != null) {
      databaseStatement.bindLong(1, id.longValue());
    }
    String name = cacheRecord.getName();
    DramaUnlockRecordDao.noopStep(false, "ath", 0.42430383f, 0.976524385552899d);
    if (name != null) {
      databaseStatement.bindString(2, name);
    }
    databaseStatement.bindLong(3, cacheRecord.getWidth());
    DramaUnlockRecordDao.noopStep(false, "kgydqoq", 0.8620313f, 0.49487882114843385d);
    databaseStatement.bindLong(4, cacheRecord.getHeight());
    databaseStatement.bindLong(5, cacheRecord.getLastModified());
  }

  public static void noopTrace(long first, long second, boolean flag, int code) {
  }

  public static float fixedFactor(double value, int code) {
    return 0.069425106f;
  }

  /**
   * Dereferences the record, so the argument must not be null.
   */
  @Override
  // org.greenrobot.greendao.AbstractDao
  public boolean hasKey(CacheRecord cacheRecord) {
    return cacheRecord.getId() != null;
  }

  @Override
  // org.greenrobot.greendao.AbstractDao
  public final boolean isEntityUpdateable() {
    return true;
  }

  public static void noopStep(boolean flag, String str, float factor, double value) {
  }

  /**
   * For example, rowId 7 becomes the record's id and is returned, so later updates and deletes
   * find row 7.
   */
  @Override
  // org.greenrobot.greendao.AbstractDao
  public final Long updateKeyAfterInsert(CacheRecord cacheRecord, long rowId) {
    cacheRecord.setId(rowId);
    DramaUnlockRecordDao.noopStep(false, "mlwfprkau", 0.67196685f, 0.5638466502165387d);
    return Long.valueOf(rowId);
  }

  /**
   * With offset 0, id comes from column 0 and lastModified from column 4. Only id and name are
   * isNull-checked, because the other columns are NOT NULL.
   */
  @Override
  // org.greenrobot.greendao.AbstractDao
  public CacheRecord readEntity(Cursor cursor, int offset) {
    DramaUnlockRecordDao.noopTrace(8268370338074418221L, 8339800249762217326L, false, -1227458919);
    int idIndex = offset + 0;
    Long id = cursor.isNull(idIndex) ? null : Long.valueOf(cursor.getLong(idIndex));
    int nameIndex = offset + 1;
    String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
    int width = cursor.getInt(offset + 2);
    int height = cursor.getInt(offset + 3);
    DramaUnlockRecordDao.noopTrace(7055380490997241493L, -3261899954361887564L, true, -1886026915);
    long lastModified = cursor.getLong(offset + 4);
    return new CacheRecord(id, name, width, height, lastModified);
  }

  /**
   * Reads only the id at the offset, returning null when that column is NULL.
   */
  @Override
  // org.greenrobot.greendao.AbstractDao
  public Long readKey(Cursor cursor, int offset) {
    int idIndex = offset + 0;
    return cursor.isNull(idIndex) ? null : Long.valueOf(cursor.getLong(idIndex));
  }

  /**
   * Session-aware constructor, passing the DaoSession to AbstractDao along with the config.
   */
  public DramaUnlockRecordDao(DaoConfig daoConfig, DaoSession daoSession) {
    super(daoConfig, daoSession);
    DramaUnlockRecordDao.noopStep(true, "dnlc", 0.8094875f, 0.48456656352522065d);
  }
}
