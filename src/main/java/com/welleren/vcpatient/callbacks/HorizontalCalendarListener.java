package com.welleren.vcpatient.callbacks;

import java.util.Date;

/**
 * This is an abstract class rather than an interface, so an implementer cannot extend another
 * class.
 */
public abstract class HorizontalCalendarListener {
    /**
     * Called when the user selects a date on the calendar
     *
     * @param date     the selected date
     * @param position the position of the date object
     */
    public abstract void onDateSelected(Date date, int position);
}
