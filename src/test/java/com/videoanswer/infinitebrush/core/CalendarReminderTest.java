/*
 * Checks CalendarHelper against a fake calendar provider registered under
 * CalendarContract.AUTHORITY, so every insert, query, update and delete the helper makes lands in
 * an in-memory SQLite database the test reads directly. The provider maps the first path segment
 * of each URI to a table of that name, so only calendars, events and reminders exist. The tests
 * cover the two-permission check, an event added once into the existing calendar with one alert
 * reminder, the time-range lookup, deletion by location, and the creation of a local calendar when
 * none exists.
 */
package com.videoanswer.infinitebrush.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.CalendarContract;

import org.robolectric.RuntimeEnvironment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import app.util4.CalendarHelper;

/** The withdraw reminder HomeActivity writes into the phone's calendar through CalendarHelper. */
@RunWith(RobolectricTestRunner.class)
public class CalendarReminderTest {

    /** The phone's calendar provider: one table per path, in an in-memory database. */
    public static class FakeCalendarProvider extends ContentProvider {
        /**
         * Opened in onCreate and closed in tearDown; the tests also query it directly to count
         * rows.
         */
        SQLiteDatabase db;

        @Override
        public boolean onCreate() {
            // A null path gives a memory-only database, so each provider instance starts with
            // empty tables.
            db = SQLiteDatabase.create(null);
            // A write that names a column missing here fails; SQLiteDatabase.insert then returns
            // -1, which insert below turns into null.
            db.execSQL("CREATE TABLE calendars (_id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT, account_name TEXT,"
                    + " account_type TEXT, calendar_displayName TEXT, visible INTEGER, calendar_color INTEGER,"
                    + " calendar_access_level INTEGER, sync_events INTEGER, calendar_timezone TEXT, ownerAccount TEXT,"
                    + " canOrganizerRespond INTEGER)");
            db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY AUTOINCREMENT, dtstart INTEGER, dtend INTEGER,"
                    + " title TEXT, description TEXT, calendar_id INTEGER, eventLocation TEXT, eventTimezone TEXT)");
            db.execSQL("CREATE TABLE reminders (_id INTEGER PRIMARY KEY AUTOINCREMENT, event_id INTEGER, minutes INTEGER, method INTEGER)");
            return true;
        }

        private static String table(Uri uri) {
            return uri.getPathSegments().get(0);
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            return db.query(table(uri), projection, selection, args, null, null, sort);
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            long id = db.insert(table(uri), null, values);
            // On success the new row id is appended, so the first event comes back as
            // .../events/1.
            return id < 0 ? null : ContentUris.withAppendedId(uri, id);
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return db.delete(table(uri), selection, args);
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return db.update(table(uri), values, selection, args);
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }
    }

    private Application app;
    private FakeCalendarProvider calendar;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Registering under the calendar authority makes the application's ContentResolver calls
        // on CalendarContract URIs reach this provider.
        calendar = Robolectric.setupContentProvider(FakeCalendarProvider.class, CalendarContract.AUTHORITY);
    }

    @After
    public void tearDown() {
        // Closing the in-memory database discards it, so no rows carry into another test.
        calendar.db.close();
    }

    /**
     * The table name is concatenated into the SQL, so this is only called with the fixed names
     * used below.
     */
    private int count(String table) {
        try (Cursor c = calendar.db.rawQuery("SELECT COUNT(*) FROM " + table, null)) {
            c.moveToFirst();
            return c.getInt(0);
        }
    }

    @Test
    public void reminderNeedsBothCalendarPermissions() {
        // No permission is granted at first, and WRITE_CALENDAR alone still gives false, so both
        // permissions are required.
        assertFalse(CalendarHelper.hasCalendarPermission(app));
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.WRITE_CALENDAR);
        assertFalse(CalendarHelper.hasCalendarPermission(app));
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.READ_CALENDAR);
        assertTrue(CalendarHelper.hasCalendarPermission(app));
    }

    @Test
    public void reminderGoesIntoTheFirstCalendarOnceWithAnAlert() {
        // A calendar row with _id 7 is added straight into the table; the event's calendar_id must
        // then be 7, showing the helper uses the existing calendar instead of creating its own.
        ContentValues work = new ContentValues();
        work.put("_id", 7);
        work.put("name", "work");
        calendar.db.insert("calendars", null, work);

        long start = 1_000_000L;
        assertTrue(CalendarHelper.addEvent(app, "t", "d", start, 0L, "loc"));
        // The identical second call still returns true, yet only one event row exists, so a repeat
        // with the same details is not inserted again.
        assertTrue(CalendarHelper.addEvent(app, "t", "d", start, 0L, "loc"));

        assertEquals(1, count("events"));
        try (Cursor c = calendar.db.rawQuery("SELECT calendar_id, dtend FROM events", null)) {
            c.moveToFirst();
            assertEquals(7, c.getInt(0));
            // The end passed was 0, yet dtend is start plus 59 minutes: 1,000,000 + 3,540,000 =
            // 4,540,000 ms.
            assertEquals(start + 59 * 60 * 1000, c.getLong(1));
        }
        try (Cursor c = calendar.db.rawQuery("SELECT minutes, method FROM reminders", null)) {
            assertEquals(1, c.getCount());
            c.moveToFirst();
            assertEquals(0, c.getInt(0));
            assertEquals(CalendarContract.Reminders.METHOD_ALERT, c.getInt(1));
        }
        // The range starting at start finds the event, while one starting 1 ms later does not, so
        // the lower bound is compared inclusively with the event's start.
        assertTrue(CalendarHelper.hasEventInRange(app, start, start + 60 * 60 * 1000, "loc"));
        assertFalse(CalendarHelper.hasEventInRange(app, start + 1, start + 60 * 60 * 1000, "loc"));

        // Deleting by location removes the event and its reminder row as well.
        assertTrue(CalendarHelper.deleteEventsAtLocation(app, "loc"));
        assertEquals(0, count("events"));
        assertEquals(0, count("reminders"));
    }

    @Test
    public void withoutAnyCalendarALocalOneIsCreatedFirst() {
        // An empty title returns false before any calendar is created, so the title check runs
        // first.
        assertFalse(CalendarHelper.addEvent(app, "", "d", 0L, 0L, "loc"));
        assertEquals(0, count("calendars"));

        // With no calendar present, a valid call creates one local calendar and then the event in
        // it.
        assertTrue(CalendarHelper.addEvent(app, "t", "d", 0L, 0L, "loc"));
        assertEquals(1, count("calendars"));
        assertEquals(1, count("events"));
    }
}
