// Stand-in for singledateandtimepicker (com.github.florent37), which is not served: a dialog that
// offers the default date on a DatePicker (capped at maxDateRange) and hands the chosen day, at the
// default date's time, to the listener.
package com.github.florent37.singledateandtimepicker.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.DatePicker;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class SingleDateAndTimePickerDialog {
    public interface Listener { void onDateSelected(Date date); }
    /**
     * Gets an Android DatePicker here, where the library hands over its own picker view.
     */
    public interface DisplayListener { void onDisplayed(DatePicker picker); }

    public static class Builder {
        private final Context context;
        private TimeZone timeZone = TimeZone.getDefault();
        private Date defaultDate = new Date(), maxDate;
        private String title;
        private Listener listener;
        private DisplayListener displayListener;

        public Builder(Context context) { this.context = context; }

        public Builder setTimeZone(TimeZone tz) { timeZone = tz; return this; }
        /**
         * Shows a plain AlertDialog, not the library's bottom sheet.
         */
        public Builder bottomSheet() { return this; }
        public Builder titleTextColor(int color) { return this; }
        public Builder mainColor(int color) { return this; }
        public Builder curved() { return this; }
        /**
         * The display flags are ignored: the stub always shows a date picker only, where the
         * library shows or hides each wheel, including hours and minutes.
         */
        public Builder displayMinutes(boolean b) { return this; }
        public Builder displayHours(boolean b) { return this; }
        public Builder displayDays(boolean b) { return this; }
        public Builder displayMonth(boolean b) { return this; }
        public Builder displayMonthNumbers(boolean b) { return this; }
        public Builder displayYears(boolean b) { return this; }
        public Builder displayDaysOfMonth(boolean b) { return this; }
        public Builder defaultDate(Date d) { defaultDate = d; return this; }
        public Builder maxDateRange(Date d) { maxDate = d; return this; }
        public Builder displayListener(DisplayListener l) { displayListener = l; return this; }
        public Builder title(String t) { title = t; return this; }
        public Builder listener(Listener l) { listener = l; return this; }

        public void display() {
            Calendar c = Calendar.getInstance(timeZone);
            c.setTime(defaultDate);
            DatePicker picker = new DatePicker(context);
            picker.init(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH), null);
            if (maxDate != null) picker.setMaxDate(maxDate.getTime());
            new AlertDialog.Builder(context).setTitle(title).setView(picker)
                    .setPositiveButton(android.R.string.ok, (d, w) -> {
                        c.set(picker.getYear(), picker.getMonth(), picker.getDayOfMonth());
                        if (listener != null) listener.onDateSelected(c.getTime());
                    }).show();
            if (displayListener != null) displayListener.onDisplayed(picker);
        }
    }
}
