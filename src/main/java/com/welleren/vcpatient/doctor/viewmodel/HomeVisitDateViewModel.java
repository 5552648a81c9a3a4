/*
 * Holds the date chosen for a home visit and formats it for display.
 */
package com.welleren.vcpatient.doctor.viewmodel;

import androidx.lifecycle.ViewModel;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class HomeVisitDateViewModel extends ViewModel {

    private Date selectedDate;

    public String getFormattedDate() {
        // selectedDate must be set first. The pattern gives the short weekday, an unpadded day and
        // the short month name in the device locale.
        return new SimpleDateFormat("EEE, d MMM", Locale.getDefault()).format(selectedDate);
    }

    public Date getSelectedDate() {
        return selectedDate;
    }

    public void setSelectedDate(Date selectedDate) {
        this.selectedDate = selectedDate;
    }
}
