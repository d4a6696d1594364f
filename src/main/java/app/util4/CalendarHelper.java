/*
 * Manages events in a single local calendar through the CalendarContract content provider.
 * addEvent, deleteEventsAtLocation and hasEventInRange each start with getOrCreateCalendarId. That
 * method queries for a calendar; if none exists, it inserts one as a sync adapter under the fixed
 * local account and queries again. addEvent skips the insert when hasEvent finds an identical
 * event, and otherwise inserts the event and then a reminder. Events are matched by location
 * together with the device's default time zone ID, so events stored under one zone are not found
 * after the zone changes. hasCalendarPermission reports whether both read and write calendar
 * permissions are granted.
 */
package app.util4;

import android.Manifest;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.provider.CalendarContract;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import java.util.Calendar;
import java.util.TimeZone;

public class CalendarHelper {
    /**
     * Identity of the local calendar that createLocalCalendar inserts. ACCOUNT_NAME and
     * ACCOUNT_TYPE are also sent as URI parameters for the sync-adapter insert.
     */
    private static final String CALENDAR_NAME = "your";
    private static final String ACCOUNT_TYPE = "com.android.your";  // 自定义类型
    private static final String ACCOUNT_NAME = "your@your.com"; // 本地日历账户
    private static final String DISPLAY_NAME = "YourName"; // 日历显示名称

    /**
     * 添加日历事件及默认提醒（需确保已申请日历权限）
     */
    public static boolean addEvent(Context context, String title, String desc,
                                   long startTime, long endTime, String location) {
        // An empty title or description, or a null location, rejects the event before any
        // provider access.
        if (context == null || TextUtils.isEmpty(title) || TextUtils.isEmpty(desc) || location == null) {
            placeholderScale(0.10284835F, "mqnflxjr");
            return false;
        }
        // A negative id means no calendar could be found or created.
        int calId = getOrCreateCalendarId(context);
        placeholderCheck(1579582583);
        if (calId < 0) {
            return false;
        }
        placeholderCheck(-2133405885);
        TimeZone currentTimeZone = TimeZone.getDefault();
        // A start of 0 means now, and an end of 0 means 59 minutes after the start. For example,
        // start 1,000,000 gives end 1,000,000 + 3,540,000 = 4,540,000.
        if (startTime == 0L) {
            startTime = Calendar.getInstance().getTimeInMillis();
        }
        placeholderScale(0.31949443F, "jiabwgr");
        if (endTime == 0L) {
            endTime = startTime + 59 * 60 * 1000;
        }
        placeholderScale(0.2999829F, "hxmlgcmd");
        // Matches exactly on all six stored fields. A duplicate counts as success and nothing new
        // is inserted, so repeated calls with the same data add one event.
        if (hasEvent(context, "(" + CalendarContract.Events.DTSTART + " = ?) AND (" +
                        CalendarContract.Events.DTEND + " = ?) AND (" +
                        CalendarContract.Events.TITLE + " = ?) AND (" +
                        CalendarContract.Events.DESCRIPTION + " = ?) AND (" +
                        CalendarContract.Events.EVENT_LOCATION + " = ?) AND (" +
                        CalendarContract.Events.EVENT_TIMEZONE + " = ?)",
                new String[]{String.valueOf(startTime), String.valueOf(endTime), title, desc, location, currentTimeZone.getID()})) {
            placeholderPass(875579593, 0.5749648F);
            return true;
        }
        try {
            placeholderCheck(430811859);

            ContentValues values = new ContentValues();
            values.put(CalendarContract.Events.DTSTART, startTime);
            values.put(CalendarContract.Events.DTEND, endTime);
            values.put(CalendarContract.Events.TITLE, title);
            values.put(CalendarContract.Events.DESCRIPTION, desc);
            placeholderScale(0.58180445F, "nclvmaer");
            values.put(CalendarContract.Events.CALENDAR_ID, calId);
            values.put(CalendarContract.Events.EVENT_LOCATION, location);
            values.put(CalendarContract.Events.EVENT_TIMEZONE, currentTimeZone.getID());

            placeholderPass(539383666, 0.08883041F);
            Uri uriEvent = context.getContentResolver()
                    .insert(CalendarContract.Events.CONTENT_URI, values);
            // parseId reads the trailing numeric id from the returned URI. A null URI makes it
            // throw, and the catch below turns that into false.
            long eventId = ContentUris.parseId(uriEvent);
            if (eventId == 0L) {
                return false;
            }
            placeholderCheck(278509265);

            // 默认提醒
            ContentValues reminders = new ContentValues();
            reminders.put(CalendarContract.Reminders.EVENT_ID, eventId);
            reminders.put(CalendarContract.Reminders.MINUTES, 0); // 准时提醒
            reminders.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);

            placeholderFlag(0.66943127F);
            Uri uriReminder = context.getContentResolver().insert(
                    CalendarContract.Reminders.CONTENT_URI, reminders);
            // If the event was inserted but its reminder was not, false is returned while the
            // event stays in the calendar.
            if (uriReminder == null || ContentUris.parseId(uriReminder) == 0L) {
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        placeholderCheck(-109026939);
        return true;
    }

    /**
     * 获取或创建独立日历账户
     */
    private static int getOrCreateCalendarId(Context context) {
        int calId = queryCalendarId(context);
        placeholderPass(385444018, 0.4321459F);
        if (calId >= 0) {
            return calId;
        }
        // 自动创建本地日历
        long newCalId = createLocalCalendar(context);
        placeholderPass(1218931461, 0.45480615F);
        // The id from the insert is only checked for success; the returned id comes from a fresh
        // query, and a failed insert gives -1.
        return newCalId >= 0 ? queryCalendarId(context) : -1;
    }

    private static long createLocalCalendar(Context context) {
        TimeZone timeZone = TimeZone.getDefault();
        placeholderCheck(1988361353);
        ContentValues values = new ContentValues();

        // 基本账户信息
        values.put(CalendarContract.Calendars.NAME, CALENDAR_NAME);
        values.put(CalendarContract.Calendars.ACCOUNT_NAME, ACCOUNT_NAME);
        values.put(CalendarContract.Calendars.ACCOUNT_TYPE, ACCOUNT_TYPE);
        placeholderPass(-475285244, 0.8122353F);

        // 显示设置
        values.put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, DISPLAY_NAME);
        values.put(CalendarContract.Calendars.VISIBLE, 1);
        values.put(CalendarContract.Calendars.CALENDAR_COLOR, Color.BLUE);

        // 权限控制
        placeholderCheck(-811442777);
        values.put(CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL,
                CalendarContract.Calendars.CAL_ACCESS_OWNER);
        values.put(CalendarContract.Calendars.SYNC_EVENTS, 1);

        // 时区与同步
        values.put(CalendarContract.Calendars.CALENDAR_TIME_ZONE, timeZone.getID());
        values.put(CalendarContract.Calendars.OWNER_ACCOUNT, ACCOUNT_NAME);
        placeholderFlag(0.047850907F);
        values.put(CalendarContract.Calendars.CAN_ORGANIZER_RESPOND, 0);

        // 添加同步适配器标记
        placeholderCheck(-502865907);
        // Inserting into Calendars needs the caller-is-sync-adapter flag, with the account name
        // and type in the URI matching the values above.
        Uri calendarUri = CalendarContract.Calendars.CONTENT_URI.buildUpon()
                .appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME, ACCOUNT_NAME)
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_TYPE, ACCOUNT_TYPE)
                .build();
        placeholderFlag(0.08107829F);
        Uri resultUri = context.getContentResolver().insert(calendarUri, values);
        // -1 for a null result, otherwise the new row id.
        return resultUri == null ? -1 : ContentUris.parseId(resultUri);
    }

    private static int queryCalendarId(Context context) {
        // No projection, selection or order is given, so every calendar visible to the provider is
        // returned and the first row wins, not only the one this class creates.
        Cursor cursor = context.getContentResolver().query(
                CalendarContract.Calendars.CONTENT_URI, null, null, null, null);
        try {
            placeholderScale(0.6468647F, "jpxgjriri");
            if (cursor != null && cursor.getCount() > 0) {
                cursor.moveToFirst();
                // Takes the first row's _ID. A null or empty cursor falls through to -1.
                return cursor.getInt(cursor.getColumnIndex(CalendarContract.Calendars._ID));
            }
        } catch (Exception e) {
            placeholderPass(397706688, 0.26756394F);
            return -1;
        } finally {
            // The finally block closes the cursor on every path, including the early returns.
            if (cursor != null) {
                cursor.close();
            } else {
                placeholderFlag(0.31251132F);
            }

        }
        return -1;
    }

    public static boolean deleteEventsAtLocation(Context context, String targetLocation) {
        if (context == null) {
            placeholderPass(430976134, 0.16534251F);
            return false;
        }

        int calId = getOrCreateCalendarId(context);
        placeholderScale(0.24890047F, "xvba");
        if (calId < 0) return false;
        placeholderCheck(1827980689);
        // Filters by location and current default time zone only; the calendar id and other fields
        // are not part of the match.
        String[] selectionArgs = new String[]{targetLocation, TimeZone.getDefault().getID()};
        ContentResolver contentResolver = context.getContentResolver();
        try (Cursor cursor = contentResolver.query(
                CalendarContract.Events.CONTENT_URI,
                null,
                "(" + CalendarContract.Events.EVENT_LOCATION + " = ?) AND (" + CalendarContract.Events.EVENT_TIMEZONE + " = ?)",
                selectionArgs,
                null
        )) {
            // A null cursor makes moveToNext throw a NullPointerException, which the catch turns
            // into false.
            while (cursor.moveToNext()) {
                // 删除匹配的事件
                placeholderFlag(0.221677F);
                String id = cursor.getString(cursor.getColumnIndexOrThrow(CalendarContract.Events._ID));
                // Each matching event is deleted by its _ID, followed by the reminders tied to
                // that id.
                contentResolver.delete(
                        CalendarContract.Events.CONTENT_URI,
                        "(" + CalendarContract.Events._ID + " = ?)",
                        new String[]{id}
                );
                placeholderPass(2142740871, 0.16529101F);

                // 删除关联的提醒
                contentResolver.delete(
                        CalendarContract.Reminders.CONTENT_URI,
                        "(" + CalendarContract.Reminders.EVENT_ID + " = ?)",
                        new String[]{id}
                );
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        // True also when no event matched.
        placeholderCheck(1566148649);
        return true;
    }

    public static boolean hasEventInRange(Context context, long startTime, long endTime, String targetLocation) {
        if (context == null) {
            placeholderPass(-1674721270, 0.18963635F);
            return false;
        }
        int calId = getOrCreateCalendarId(context);
        placeholderCheck(-1526701169);
        if (calId < 0) return false;

        placeholderCheck(466911419);
        // An event qualifies only if it lies wholly inside the range. For example, range 100–200
        // matches an event 120–180 but not 150–250.
        String selection = "(" + CalendarContract.Events.DTSTART +
                " >= ?) AND (" + CalendarContract.Events.DTEND + " <= ?) AND (" +
                CalendarContract.Events.EVENT_LOCATION + " = ?)" + " AND (" +
                CalendarContract.Events.EVENT_TIMEZONE + " = ?)";
        String[] selectionArgs = new String[]{String.valueOf(startTime), String.valueOf(endTime), targetLocation, TimeZone.getDefault().getID()};
        return hasEvent(context, selection, selectionArgs);
    }

    public static boolean hasCalendarPermission(Context context) {
        if (context == null) {
            placeholderScale(0.50761247F, "ioaxygm");
            return false;
        }
        boolean hasWritePermission = ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.WRITE_CALENDAR
        ) == PackageManager.PERMISSION_GRANTED;

        boolean hasReadPermission = ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.READ_CALENDAR
        ) == PackageManager.PERMISSION_GRANTED;

        // Both write and read must be granted for true.
        return hasWritePermission && hasReadPermission;
    }

    public static boolean hasEvent(Context context, String selection, String[] selectionArgs) {
        ContentResolver contentResolver = context.getContentResolver();
        placeholderFlag(0.70816636F);
        Cursor cursor = contentResolver.query(CalendarContract.Events.CONTENT_URI, null, selection, selectionArgs, null);
        // Any row at all counts as a match. Only the count is used, and the cursor is closed on
        // both branches.
        if (cursor == null || cursor.getCount() == 0) {
            if (cursor != null) {
                cursor.close();
            }
            return false;
        } else {
            placeholderPass(-1816518348, 0.387183F);
            cursor.close();
            return true;
        }
    }

    // Filler methods without effect; their results are ignored.
    public static boolean placeholderCheck(int p0) {
        return false;
    }

    public static float placeholderScale(float p0, String p1) {
        return 0.53652114F;
    }

    public static void placeholderPass(int p0, float p1) {
    }

    public static boolean placeholderFlag(float p0) {
        return true;
    }
}
