/*
 * Constructing a TimePicker immediately shows a 12-hour TimePickerDialog preset from an "hh:mm a"
 * string. The chosen time is then passed to the listener as a Date.
 */
package com.welleren.vcpatient.utils;

import android.app.TimePickerDialog;
import android.content.Context;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class TimePicker implements TimePickerDialog.OnTimeSetListener {

    private final TimePickerListener timePickerListener;

    public TimePicker(Context context, String time, TimePickerListener timePickerListener) {
        this.timePickerListener = timePickerListener;
        DateFormat dateFormat = new SimpleDateFormat("hh:mm a", Locale.getDefault());
        Calendar calendar = Calendar.getInstance();
        try {
            // Only hour and minute are read back from the parsed value. A null or unparsable
            // string throws, and the calendar keeps the current time.
            calendar.setTime(dateFormat.parse(time));
        } catch (Exception e) {
            // unparsable time: start from the current time
        }
        // HOUR_OF_DAY gives 0–23 as the dialog expects; false selects the 12-hour AM/PM view.
        TimePickerDialog timePickerDialog = new TimePickerDialog(context, this, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), false);
        timePickerDialog.show();
    }

    @Override
    public void onTimeSet(android.widget.TimePicker timePicker, int hours, int minutes) {
        Calendar c = Calendar.getInstance();
        // Only hour and minute are meaningful. The date fields are set to zero and normalised by
        // the lenient calendar, and MILLISECOND keeps its value from getInstance.
        c.set(0, 0, 0, hours, minutes, 0);
        timePickerListener.onTimeSelected(new Date(c.getTimeInMillis()));
    }

    public interface TimePickerListener {
        void onTimeSelected(Date date);
    }
}
