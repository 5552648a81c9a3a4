/*
 * Builds calendar-grid data for month views. getMonthDays gives a month's length. Each of the
 * three list builders returns DatesData cells that start with blank padding cells for the weekday
 * offset, followed by one cell per day holding its parsed Date, a two-digit day string and an
 * isAvailable flag. The builders differ in how they set availability. One uses a doctor's start
 * and end day or a list of available dates. The other two compare each day with a reference date
 * that DateUtils returns as a dd/MM/yyyy string, parsed back so the comparison is by whole day.
 */
package com.welleren.vcpatient.utils;

import com.welleren.vcpatient.doctor.model.DatesData;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class CalenderUtil {


    /**
     * English month names, with January at index 0.
     */
    private static final String months[] =
            { "January", "February", "March", "April",
                    "May", "June", "July", "August", "September",
                    "October", "November", "December" };

    /**
     *
     * @param month
     * @param year
     * @return count of days of the given month and year.
     */
    public static int getMonthDays(int month, int year){

        // Month is 1-based here: 2 is February, 4, 6, 9 and 11 have 30 days, and any other value,
        // even one out of range, gets 31.
        if (month == 4 || month == 6 || month == 9 || month == 11)
        {
            return 30;
        }
        else   if (month == 2)
        {
            // Years divisible by 4 are treated as leap years.
            return year % 4 == 0 ? 29 : 28;
        }
        else
            return 31;

    }


    /**
     * Unlike getMonthDays, the index is 0-based: 0 gives January and 11 gives December. Other
     * values throw ArrayIndexOutOfBoundsException.
     */
    public static  String getMonthAsString(int i)
    {
        return months[i];
    }


    /**
     * doc_start_date and doc_end_date are 1-based days of this month, with -1 meaning open-ended;
     * start 10 and end 15 mark days 10 through 15. When both are -1, availability comes from
     * availableDates or, for home visits, from the DateUtils reference date. Any other
     * combination, such as 0 for either, matches no branch, and that day's cell is left out.
     */
    public static ArrayList<DatesData> daysListForMonthYear(int monthDays, int firstDay, int currentMonth, int currentYear, List<Date> availableDates, boolean isHomeVisit, int doc_start_date, int doc_end_date){
        ArrayList<DatesData> daysDataList ;

        daysDataList = new ArrayList<>();

        // firstDay is the number of blank leading cells. Above 7 it resets to 1 and below 0 to 7,
        // so firstDay 3 puts three blanks before day 1.
        if(firstDay > 7) firstDay = 1;
        if(firstDay < 0) firstDay = 7;

        for (int j = 0; j < firstDay; j++) {
            daysDataList.add(new DatesData(null,"", false));
        }

        for(int i=0; i< monthDays; i++){

            Date date = null;
            // This builder parses with Locale.US, while the other two use the device's default
            // locale.
            SimpleDateFormat sf = new SimpleDateFormat("dd/MM/yyyy", Locale.US);

            String dayStr = String.valueOf(i+1);
            // A month above 12 wraps to 1, and the year is not advanced.
            if(currentMonth > 12) currentMonth = 1;

            String monthStr = String.valueOf(currentMonth);

            // Padding turns day 5 and month 3 into "05" and "03" so the string fits the dd/MM/yyyy
            // pattern.
            if(dayStr.length() == 1)
                dayStr = "0"+dayStr;

            if(monthStr.length() == 1)
                monthStr = "0"+monthStr;

            try {
                // On a parse failure date stays null, but the cell is still built and, where a
                // branch adds it, listed with a null date.
                date = sf.parse(dayStr+"/"+monthStr+"/"+currentYear);
            } catch (ParseException e) {
                e.printStackTrace();
            }


            DatesData days = new DatesData(date, dayStr, false);


            if(doc_start_date > 0 && doc_end_date > 0){
                // i is 0-based, hence the -1: day i+1 is available when it lies within start to
                // end inclusive.
                if(i>= (doc_start_date-1) && i<= (doc_end_date-1) ) days.isAvailable = true;
                daysDataList.add(days);
            } else if(doc_start_date > 0 && doc_end_date == -1) {
                if(i >= (doc_start_date-1)) days.isAvailable = true;
                daysDataList.add(days);
            } else if(doc_start_date == -1 && doc_end_date > 0) {
                if(i <= (doc_end_date-1)) days.isAvailable = true;
                daysDataList.add(days);
            } else if(doc_end_date == -1 && doc_start_date == -1) {


                if (!isHomeVisit) {

                    // A null or empty list adds the day with isAvailable left false.
                    if (availableDates != null && availableDates.size() > 0) {


                        try {
                            // The same day string is parsed again through DateUtils.getDate, and
                            // only a list entry equal to that Date marks the day available.
                            if (availableDates.contains(DateUtils.getDate(dayStr + "/" + monthStr + "/" + currentYear, "dd/MM/yyyy")))
                                days.isAvailable = true;
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        daysDataList.add(days);
                    }
                    else {
                        daysDataList.add(days);
                    }
                } else {

                    Date currentDate = null;
                    try {
                        // The DateUtils.getDate string is parsed back to a Date. A day not before
                        // it becomes available, and a day whose own date failed to parse counts as
                        // 0 millis, so it stays unavailable.
                        currentDate = sf.parse(DateUtils.getDate("dd/MM/yyyy"));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    long dateTime = 0;
                    if (date != null)
                        dateTime = date.getTime();

                    if (currentDate != null && dateTime - currentDate.getTime() >= 0)
                        days.isAvailable = true;
                    daysDataList.add(days);
                }
            }
        }

        return daysDataList;
    }



    /**
     * This overload takes no doctor range or date list. A day is available when it is not before
     * the DateUtils.getDate reference, and it keeps the same padding and month-wrap rules.
     */
    public static ArrayList<DatesData> daysListForMonthYear(int monthDays, int firstDay, int currentMonth, int currentYear){
        ArrayList<DatesData> daysDataList ;

        daysDataList = new ArrayList<>();

        if(firstDay > 7) firstDay = 1;
        if(firstDay < 0) firstDay = 7;

        for (int j = 0; j < firstDay; j++) {
            daysDataList.add(new DatesData(null,"", false));
        }

        for(int i=0; i< monthDays; i++){

            Date date = null;
            SimpleDateFormat sf = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());

            String dayStr = String.valueOf(i+1);
            if(currentMonth > 12) currentMonth = 1;

            String monthStr = String.valueOf(currentMonth);

            if(dayStr.length() == 1)
                dayStr = "0"+dayStr;

            if(monthStr.length() == 1)
                monthStr = "0"+monthStr;

            try {
                date = sf.parse(dayStr+"/"+monthStr+"/"+currentYear);
            } catch (ParseException e) {
                e.printStackTrace();
            }


            DatesData days = new DatesData(date, dayStr, false);

            Date currentDate = null;
            try {
                // The reference is parsed again on every pass, and gives the same result for each
                // day.
                currentDate = sf.parse(DateUtils.getDate("dd/MM/yyyy"));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            long dateTime = 0;
            if (date != null)
                dateTime = date.getTime();

            if(currentDate != null && dateTime - currentDate.getTime() >= 0)
                days.isAvailable = true;
            daysDataList.add(days);


        }
        return daysDataList;
    }

    // Home visit days: only days from the next date onward are marked available.
    public static ArrayList<DatesData> homeVisitDaysListForMonthYear(int monthDays, int firstDay, int currentMonth, int currentYear){
        ArrayList<DatesData> daysDataList ;

        daysDataList = new ArrayList<>();

        if(firstDay > 7) firstDay = 1;
        if(firstDay < 0) firstDay = 7;

        for (int j = 0; j < firstDay; j++) {
            daysDataList.add(new DatesData(null,"", false));
        }

        for(int i=0; i< monthDays; i++){

            Date date = null;
            SimpleDateFormat sf = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());

            String dayStr = String.valueOf(i+1);
            if(currentMonth > 12) currentMonth = 1;

            String monthStr = String.valueOf(currentMonth);


            if(dayStr.length() == 1)
                dayStr = "0"+dayStr;

            if(monthStr.length() == 1)
                monthStr = "0"+monthStr;

            // Unlike the other builders, the cell is built and added inside the try, so a parse
            // failure drops that day entirely and the list ends up shorter than firstDay plus
            // monthDays.
            try {


                date = sf.parse(dayStr+"/"+monthStr+"/"+currentYear);

                DatesData days = new DatesData(date, dayStr, false);

                Date currentDate;

                // The reference comes from DateUtils.getNextDate, and a ParseException here also
                // drops the current day's cell.
                currentDate = sf.parse(DateUtils.getNextDate("dd/MM/yyyy"));


                long diff;

                if (date != null && currentDate != null) {
                    diff = date.getTime() - currentDate.getTime();

                    if(diff >= 0)
                        days.isAvailable = true;

                }

                daysDataList.add(days);

            } catch (ParseException e) {
                e.printStackTrace();
            }




        }
        return daysDataList;
    }

}
