/*
 * Writes to and reads from the device calendar through the CalendarContract content provider.
 * addCalendarEvent takes a calendar id from getCalendarId, inserts an event, and then inserts an
 * alert reminder tied to the new event's id. isEventInCal uses instancesQuery to list visible
 * event instances at one instant and checks their titles against the doctor-appointment string
 * resource. Both check the matching calendar permission at runtime and return a neutral result, 0
 * or false, when it is missing or a step throws.
 */
package com.welleren.vcpatient.utils;

import android.Manifest;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;

import com.welleren.vcpatient.R;

import java.util.Arrays;
import java.util.Date;
import java.util.TimeZone;

public class CalendarUtil {

    /**
     *
     * @param context context.
     * @param title string.
     * @param location string.
     * @param date start and end time of the event.
     * @param allDayEvent whether the event has an alarm.
     * @return id of the calendar event that is added, or 0 if none was added.
     */
    public static long addCalendarEvent(Context context, String title, String location, Date date, boolean allDayEvent) {
        try {
            ContentValues calEvent = new ContentValues();
            // getCalendarId gives 1 when no visible primary calendar is found or its query fails.
            calEvent.put(CalendarContract.Events.CALENDAR_ID, getCalendarId(context));
            calEvent.put(CalendarContract.Events.TITLE, title);
            calEvent.put(CalendarContract.Events.EVENT_LOCATION, location);
            // Start and end are the same instant, so the event has zero duration.
            calEvent.put(CalendarContract.Events.DTSTART, date.getTime());
            calEvent.put(CalendarContract.Events.DTEND, date.getTime());
            calEvent.put(CalendarContract.Events.HAS_ALARM, allDayEvent ? 1 : 0);
            calEvent.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());
            // Status 1 is CalendarContract's STATUS_CONFIRMED value.
            calEvent.put(CalendarContract.Events.STATUS, 1);

            // Without WRITE_CALENDAR nothing is inserted and control falls through to return 0.
            if (ActivityCompat.checkSelfPermission(context, Manifest.permission.WRITE_CALENDAR) == PackageManager.PERMISSION_GRANTED) {
                Uri uri = context.getContentResolver().insert(CalendarContract.Events.CONTENT_URI, calEvent);

                if (uri != null) {
                    // The provider returns a URI ending in the new row id, so a URI ending in
                    // /events/42 yields 42.
                    long eventId = Long.parseLong(uri.getLastPathSegment());
                    // Add an alert reminder for the new event.
                    ContentValues rmder = new ContentValues();
                    rmder.put(CalendarContract.Reminders.EVENT_ID, eventId);
                    rmder.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
                    // MINUTES_VALUE is 15, so the alert fires 15 minutes before DTSTART.
                    rmder.put(CalendarContract.Reminders.MINUTES, MINUTES_VALUE);
                    context.getContentResolver().insert(CalendarContract.Reminders.CONTENT_URI, rmder);
                    return eventId;
                }

            }
        } catch (Exception e) {

        }
        // Reached when permission is missing, when insert returns null, or when any step throws.
        // The empty catch drops the exception.
        return 0;

    }

    // Checks whether a doctor appointment event exists in the calendar at the given time.
    public static boolean isEventInCal(Context contextReference, Date date) {

        if (ActivityCompat.checkSelfPermission(contextReference, Manifest.permission.READ_CALENDAR) != PackageManager.PERMISSION_GRANTED) {
            return false;
        }

        try {

            String[] projection = new String[]{CalendarContract.Instances._ID, CalendarContract.Instances.TITLE};
            // Begin and end are both the given instant, so only instances spanning that moment
            // come back, ordered by begin time by default.
            Cursor calCursor = instancesQuery(contextReference.getContentResolver(), projection, date.getTime(),
                    date.getTime(), null, null, null);

            if (calCursor.moveToFirst()) {
                int titleIdx = calCursor.getColumnIndex(projection[1]);

                String calEventName;
                do {
                    calEventName = calCursor.getString(titleIdx);
                    if (calEventName != null) {
                        // The match is a substring test, so any title containing the localized
                        // doctor-appointment text counts.
                        if (calEventName.contains(contextReference.getString(R.string.doctor_appointment))) {
                            calCursor.close();
                            return true;
                        }
                    }

                } while (calCursor.moveToNext());

            }

            calCursor.close();

        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return false;
    }

    /**
     * Queries the Instances table for the window from begin to end, limited to visible calendars.
     * A caller selection is ANDed in front, and its parameters get the visibility argument "1"
     * appended so the placeholders line up: params {"x"} become {"x", "1"}. If that selection
     * comes with no parameters, only {"1"} is passed, so it must contain no placeholders. Sort
     * order defaults to BEGIN ascending.
     */
    private static Cursor instancesQuery(ContentResolver cr, String[] projection,
                                         long begin, long end, String searchQuery, String[] searchQueryParams,
                                         String sortOrder) {
        String WHERE_CALENDARS_SELECTED = CalendarContract.Instances.VISIBLE + "=?";
        String WHERE_CALENDARS_ARGS[] = {"1"};

        Uri.Builder builder = CalendarContract.Instances.CONTENT_URI.buildUpon();
        // Instances URIs take the begin millis and then the end millis as path segments, in that
        // order.
        ContentUris.appendId(builder, begin);
        ContentUris.appendId(builder, end);

        String where = WHERE_CALENDARS_SELECTED;
        String[] selectionArgs = WHERE_CALENDARS_ARGS;

        if (!TextUtils.isEmpty(searchQuery)) {
            where = "(" + searchQuery + ") AND "
                    + WHERE_CALENDARS_SELECTED;
            if (searchQueryParams != null && searchQueryParams.length > 0) {
                selectionArgs = Arrays.copyOf(searchQueryParams, searchQueryParams.length + 1);
                selectionArgs[selectionArgs.length - 1] = WHERE_CALENDARS_ARGS[0];
            }
        }
        return cr.query(builder.build(), projection, where, selectionArgs, sortOrder == null ?
                CalendarContract.Instances.BEGIN + " ASC" : sortOrder);
    }

    /**
     * Reminder lead time, in minutes, used by addCalendarEvent.
     */
    private static final int MINUTES_VALUE = 15;

    /**
     * Returns the id of the first visible primary calendar. It returns 1 when none exists or the
     * query throws, which includes a null cursor failing at getCount.
     */
    public static int getCalendarId(Context context) {
        try {
            String[] projection = new String[]{
                    CalendarContract.Calendars._ID};
            Cursor calendarCursor = context.getContentResolver().query(Uri.parse("content://com.android.calendar/calendars"),
                    projection,
                    CalendarContract.Calendars.VISIBLE + " = 1 AND " + CalendarContract.Calendars.IS_PRIMARY + " = 1",
                    null,
                    null);
            int count = calendarCursor.getCount();
            int calendarIds[] = new int[count];
            if (calendarCursor.moveToFirst()) {
                // Every row's id is copied, but only index 0 feeds the result.
                for (int i = 0; i < calendarIds.length; i++) {
                    calendarIds[i] = calendarCursor.getInt(0);
                    calendarCursor.moveToNext();
                }
            }
            calendarCursor.close();
            return calendarIds.length > 0 ? calendarIds[0] : 1;
        } catch (Exception ex) {
            ex.printStackTrace();
            return 1;
        }
    }
}
