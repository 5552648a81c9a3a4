/*
 * Pairs a full Date with its display string and a flag saying whether that day is available.
 */
package com.welleren.vcpatient.doctor.model;

import java.util.Date;

public class DatesData {
    public Date completeDate;
    public String date;
    public boolean isAvailable;

    public DatesData(Date completeDate, String date,boolean isAvailable) {
        this.completeDate = completeDate;
        this.date = date;
        this.isAvailable = isAvailable;
    }
}
