/*
 * Opens a date dialog at construction, bounded as the flags ask, and reports the chosen day to the
 * listener.
 */
package com.welleren.vcpatient.utils;

import android.app.DatePickerDialog;
import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * The dialog opens from the constructor. minToday blocks past dates, maxToday blocks future dates.
 * date preselects a day given as yyyy-MM-dd or dd/MM/yyyy; otherwise today is shown.
 */
public class DatePickerUtil implements DatePickerDialog.OnDateSetListener {

    private final DatePickerUtilListener listener;

    public DatePickerUtil(Context context, boolean minToday, boolean maxToday, String date, DatePickerUtilListener listener) {
        this.listener = listener;
        Calendar calendar = Calendar.getInstance();
        // The patterns are tried in order, and the first that parses wins; a null or unparsable
        // date throws each time, leaving the calendar at now.
        for (String pattern : new String[]{"yyyy-MM-dd", "dd/MM/yyyy"}) {
            try {
                calendar.setTime(new SimpleDateFormat(pattern, Locale.ENGLISH).parse(date));
                break;
            } catch (Exception e) {
                // try the next pattern
            }
        }
        DatePickerDialog dialog = new DatePickerDialog(context, this, calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        // Past days are blocked; the bound is one second before now, so the current moment is
        // still inside the range.
        if (minToday) dialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
        // Future days are blocked from this moment on.
        if (maxToday) dialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        dialog.show();
    }

    @Override
    public void onDateSet(android.widget.DatePicker view, int year, int month, int dayOfMonth) {
        Calendar c = Calendar.getInstance();
        // Month is zero-based, as the picker gives it; the time becomes 00:00:00, while
        // milliseconds keep the value from getInstance.
        c.set(year, month, dayOfMonth, 0, 0, 0);
        listener.onDateSelected(c.getTime());
    }

    public interface DatePickerUtilListener {
        void onDateSelected(Date date);
    }
}
