/*
 * Checks that follow rows in the cache table, CSJ history rows and CSJ unlock rows written through
 * the shared DatabaseHelper session reach the SQLite file. It reads them back through a second
 * greenDAO session opened on that same file. The three tables are emptied first, then filled, then
 * reread to check ordering, lookup by drama id and a uniqueness rule on unlock rows. Only the
 * second connection is closed at the end.
 */
package com.videoanswer.infinitebrush.dramas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

import android.content.Context;
import android.database.sqlite.SQLiteConstraintException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import app.cache2.CacheEntry;
import app.db.DaoMaster;
import app.db.DaoSession;
import app.drama.db.CsjHistoryRecord;
import app.drama.db.CsjUnlockRecord;
import app.history.DatabaseHelper;

@RunWith(RobolectricTestRunner.class)
public class DramaStorageTest {

    /**
     * Builds a cache row with flags 1, carrying the follow value as the page count and the update
     * time as the expiry, which the follow query below filters and sorts on.
     */
    private static CacheEntry entry(String dramaId, int follow, long updateTime) {
        CacheEntry entry = new CacheEntry();
        entry.setKey(dramaId);
        entry.setTitle("drama " + dramaId);
        entry.setPageCount(follow);
        entry.setFlags(1);
        entry.setExpiry(updateTime);
        return entry;
    }

    @Test
    public void followHistoryAndUnlockRowsPersistInTheDramaDatabase() {
        Context context = RuntimeEnvironment.getApplication();
        DatabaseHelper.getInstance().initDatabase(context);
        DaoSession session = DatabaseHelper.getInstance().getDaoSession();
        session.getCacheEntryDao().deleteAll();
        session.getCsjUnlockDao().deleteAll();
        session.getDramaHistoryDao().deleteAll();
        // Rows 11 and 13 are followed, with update times 100 and 200. Row 12 has follow 0 and the
        // newest time, 300, so the query must filter it out rather than sort it first.
        session.getCacheEntryDao().insertOrReplace(entry("11", 1, 100));
        session.getCacheEntryDao().insertOrReplace(entry("12", 0, 300));
        session.getCacheEntryDao().insertOrReplace(entry("13", 1, 200));
        CsjHistoryRecord history = new CsjHistoryRecord();
        history.setDramaId(7);
        history.setDramaIndex(4);
        history.setFollow(1);
        session.getDramaHistoryDao().insert(history);
        session.getCsjUnlockDao().insert(new CsjUnlockRecord(null, 7, 0));

        // A second connection to the same file reads what the first one wrote.
        // (The helper's session outlives a test; its file is the one to read.)
        String file = ((org.greenrobot.greendao.database.StandardDatabase) session.getDatabase()).getSQLiteDatabase().getPath();
        // openDatabase with flags 0 opens the file read-write. The DaoMaster over it yields a
        // session with its own identity scope, so its reads come from the file.
        DaoSession reopened = new DaoMaster(new org.greenrobot.greendao.database.StandardDatabase(
                android.database.sqlite.SQLiteDatabase.openDatabase(file, null, 0))).newSession();
        // Follows come back newest first: 13 (time 200), then 11 (time 100).
        List<CacheEntry> follows = reopened.getCacheEntryDao().queryBuilder()
                .where(com.zenvovia.app.core.data.dao.DramaHistoryDao.Properties.follow.eq(1))
                .orderDesc(com.zenvovia.app.core.data.dao.DramaHistoryDao.Properties.updateTime).list();
        assertEquals(2, follows.size());
        assertEquals("13", follows.get(0).getKey());
        assertEquals("11", follows.get(1).getKey());
        CsjHistoryRecord stored = reopened.getDramaHistoryDao().queryBuilder()
                .where(app.drama.db.DramaHistoryDao.Properties.dramaId.eq(7)).unique();
        assertNotNull(stored);
        assertEquals(4, stored.getDramaIndex());
        // The unlock table holds just the one row inserted above.
        assertEquals(1, reopened.getCsjUnlockDao().count());

        // The same episode of a drama is stored as unlocked only once.
        try {
            // Inserting drama 7, episode 0 again must throw SQLiteConstraintException; if the row
            // is stored instead, fail() reports it.
            reopened.getCsjUnlockDao().insert(new CsjUnlockRecord(null, 7, 0));
            fail("a second unlock row for the same episode was stored");
        } catch (SQLiteConstraintException expected) {
        }
        // Closing only the second connection leaves the helper's shared session usable by later
        // tests.
        reopened.getDatabase().close();
    }
}
