/*
 * Converts date strings between patterns and derives values from dates, such as ages, weekday
 * numbers and duration labels. Every call builds its own SimpleDateFormat, so no formatter state
 * is shared between callers. The pattern constants feed the format arguments. The converters
 * differ only in the locale and time zone they parse and format in, and that choice decides
 * whether the printed clock time shifts. The getDate and getDateWithUTC overloads pass
 * ParseException to the caller, while the change-format helpers and getDateInMillis log failures
 * and return an empty string or zero.
 */
package com.welleren.vcpatient.utils;

import com.google.android.gms.common.util.Strings;
import com.welleren.vcpatient.configuration.model.Age;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;
import java.util.TimeZone;

import org.joda.time.DateTime;

public class DateUtils {

    public static final String BILLS_PREVIOUS_DATE = "yyyy-MM-dd'T'HH:mm:ss.SSS";
    public static final String BILLS_DATE = "EEE, d MMM yyyy | h:mm a";

    public static final String BLOOD_SUGAR_DATE = "yyyy-MM-dd HH:mm:ss";
    /**
     * The '.000Z' tail is quoted literal text, so parsing matches only input ending in exactly
     * .000Z and reads no zone from it; the formatter's own zone decides the instant.
     */
    public static final String ACCUCHEK_PREVIOUS_DATE =   "yyyy-MM-dd'T'HH:mm:ss'.000Z'";
    /**
     * The pattern begins with a space, so input must start with one and formatted output does too.
     */
    public static final String ACCUCHEK_DATE = " EEE MMM dd HH:mm:ss zzzz yyyy";

    public static final String MY_BILLS_API_DATE = "yyyy-MM-dd HH:mm:ss.SSS";

    public static final String BLOGS_DATE_FORMAT = "MMMM dd, yyyy";
    public static final String APPOINTMENT_DATE = "EEE, d MMM, yyyy";

    public static final String DATE = "d MMMM, yyyy";
    public static final String DATE_FORMAT = "yyyy-MM-dd";
    public static final String DATE_FORMAT_1 = "d MMM yyyy";
    public static final String DATE_FORMAT_2 = "yyyy-MM-dd'T'HH:mm:ss";
    public static final String DATE_FORMAT_3 = "EEE, d MMM";
    public static final String DATE_FORMAT_4 = "HH:mm";
    public static final String DATE_FORMAT_5 = "hh:mm a";
    public static final String DATE_FORMAT_6 = "E, dd MMM, yyyy hh:mm a";
    public static final String DATE_FORMAT_61 = "dd MMM, yyyy hh:mm a";
    public static final String DATE_FORMAT_7 = "yyyy-MM-dd HH:mm:ss.SSSSSS";
    /**
     * The trailing Z is a quoted literal, not a zone; changeDateFormat sets UTC on its parser,
     * which is what makes such strings read as UTC.
     */
    public static final String DATE_FORMAT_8 = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";
    public static final String DATE_FORMAT_9 = "EEEE";
    public static final String DATE_FORMAT_10 = "dd/MM/yyyy";
    public static final String DATE_FORMAT_7T = "yyyy-MM-dd'T'HH:mm:ss.SSSSSS";
    public static final String DATE_FORMAT_11 = "dd MMM yyyy";

    public static final String DIAGNOSIS_DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";


    public static final String DATE_FORMAT_PRESCRIPTION = "E, dd MMM yyyy | hh:mm a";
    public static final String DATE_FORMAT_13 = "yyyy-MM-dd HH:mm:ss";
    /**
     * Digits-only timestamp of 14 digits; Doc below adds three millisecond digits for 17.
     */
    public static final String DATE_FORMAT_14 = "yyyyMMddHHmmss";

    public static final String DOCUMENTS_DATE = "d MMM yyyy";
    public static final String DOCUMENTS_DATE1 = "EEE, d MMM yyyy";
    public static final String DOCUMENTS_DATE2 = "EEE, d MMM";

    public static final String DATE_FORMAT_VITAL_GRAPH_FILTER = "yyyy-MM-dd HH:mm:ss";
    public static final String Doc = "yyyyMMddHHmmssSSS";
    /**
     * The two trailing spaces are part of the pattern, so they appear in output and must be
     * present when parsing.
     */
    public static final String PICKUP_DATE_FORMAT = "d/MM/yyyy  ";
    public static final String PICKUP_FORMAT = "d/MM/yyyy  h:mm a";
    public static final String PICKUP_TIME_FORMAT = "h:mm a";
    public static final String APPOINTMENT_DATE_FORMAT = "EEE, d MMM, yyyy hh:mm a";

    public static final String APPOINTMENT_DATE_FORMAT_12 = "EEE, d MMM yyyy hh:mm a";
    public static final String MAGIC_SEARCH_DOB ="yyyy MMM dd";

    public static final String DISCHARGE_SUMMARY_OUTPUT = "EEE";

    public static final String APPOINTMENT_DATE_FORMAT_2 = "EEE, d MMM yyyy | h:mm a";
    /**
     * The embedded newline prints the day number above the abbreviated month name.
     */
    public static final String APPOINTMENT_DAY = "d\nMMM";

    public static final String PACKAGE_DATE_FORMAT = "EEE, d MMM yyyy";
    public static final String TIME_FORMAT = "hh:mm a";
    public static final String TIME_FORMAT_CORRECT_24 = "HH:mm:ss";
    public static final String Booking_DATE_FORMAT = "yyyy-MM-dd hh:mm";
    public static final String DAY_FORMAT_PATIENT_FORM = "yyyy-MM-dd";

    public static Date getDate(String strDate, String dateFormat) throws ParseException {
        // Parses in the device locale and default time zone; text that does not match the pattern
        // throws ParseException to the caller.
        SimpleDateFormat sdf = new SimpleDateFormat(dateFormat, Locale.getDefault());
        return sdf.parse(strDate);
    }

    public static Date getDateEnglish(String strDate, String dateFormat) throws ParseException {
        // English month and day names parse here whatever the device language is.
        SimpleDateFormat sdf = new SimpleDateFormat(dateFormat, Locale.ENGLISH);
        return sdf.parse(strDate);
    }

    public static Date getDateWithUTC(String strDate, String dateFormat) throws ParseException {
        SimpleDateFormat sdf = new SimpleDateFormat(dateFormat, Locale.getDefault());
        // The text is read as UTC, so 10:00 in the input is the instant 10:00 UTC, which a device
        // set to UTC+5:30 shows as 15:30.
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        return sdf.parse(strDate);
    }

    public static String getDate(String strDate, String currentFormat, String requiredFormat) throws ParseException {
        // Parses with the device locale but formats in English, so names in the output are English
        // even when the input used local ones.
        Date date = getDate(strDate, currentFormat);
        SimpleDateFormat sdf = new SimpleDateFormat(requiredFormat, Locale.ENGLISH);
        return sdf.format(date);
    }

    public static String getDateWithUTC(String strDate, String currentFormat, String requiredFormat) throws ParseException {
        // Parses in UTC and formats in the default zone, so the output is the local clock time of
        // a UTC timestamp.
        Date date = getDateWithUTC(strDate, currentFormat);
        SimpleDateFormat sdf = new SimpleDateFormat(requiredFormat, Locale.getDefault());
        return sdf.format(date);
    }

    public static String getDate(String pattern) {
        SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.getDefault());
        Date date = new Date();
        return sdf.format(date);
    }

    public static String getNextDate(String pattern) {
        SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.getDefault());
        long millis = new Date().getTime();
        // Adds a fixed 86,400,000 ms, which is 24 hours; the product fits in an int and is widened
        // when added to the long.
        return sdf.format(millis + (24 * 60 * 60 * 1000));
    }

    public static String getDate(Date date, String pattern) {
        SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.getDefault());
        return sdf.format(date);
    }

    public static boolean isPastDateTime(Date date) {
        // The date must be strictly earlier than now; a date equal to the current instant is not
        // past.
        return date.before(new Date());
    }

    public static int getDayOfTheWeek(Date date) {//monday will be 1 and sunday will be 7
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        int day = 0;
        // Calendar numbers Sunday 1 to Saturday 7, so Sunday moves to the end and every other day
        // shifts down by one.
        switch (calendar.get(Calendar.DAY_OF_WEEK)) {
            case Calendar.SUNDAY:
                day = 7;
                break;
            case Calendar.MONDAY:
                day = 1;
                break;
            case Calendar.TUESDAY:
                day = 2;
                break;
            case Calendar.WEDNESDAY:
                day = 3;
                break;
            case Calendar.THURSDAY:
                day = 4;
                break;
            case Calendar.FRIDAY:
                day = 5;
                break;
            case Calendar.SATURDAY:
                day = 6;
                break;
        }
        return day;
    }

    public static String getCurrentTime(String dateString) {
        Calendar cal = Calendar.getInstance();
        DateFormat dateFormat = new SimpleDateFormat(dateString, Locale.getDefault());
        return dateFormat.format(cal.getTime());
    }

    public static String getCurrentDate(String dateString) {
        Date c = new Date();
        SimpleDateFormat df = new SimpleDateFormat(dateString);
        return (df.format(c));
    }

    /**
     * Builds a years-months-days age by subtracting the birth date's calendar fields from today's,
     * borrowing a year or a month when today's month or day is earlier. Example: birth month 5 day
     * 20 and now month 3 day 10. Years drop by one, months become 12 - 5 + 3 = 10, then 9 because
     * day 10 < 20. Days borrow from a 28-day previous month: 28 - 20 + 10 = 18.
     */
    public static Age calculateAge(Date date) {
        Calendar dob = Calendar.getInstance();
        dob.setTimeInMillis(date.getTime());
        long currentTime = System.currentTimeMillis();
        Calendar now = Calendar.getInstance();
        now.setTimeInMillis(currentTime);
        int years = now.get(Calendar.YEAR) - dob.get(Calendar.YEAR);
        // Months are made 1-based so the 12 - dobMonth + currMonth borrow works in calendar month
        // numbers.
        int currMonth = now.get(Calendar.MONTH) + 1;
        int dobMonth = dob.get(Calendar.MONTH) + 1;
        int months = currMonth - dobMonth;
        if (months < 0) {
            years--;
            months = 12 - dobMonth + currMonth;
            if (now.get(Calendar.DATE) < dob.get(Calendar.DATE)) {
                months--;
            }
        } else if (months == 0 && now.get(Calendar.DATE) < dob.get(Calendar.DATE)) {
            years--;
            months = 11;
        } else if (months > 0 && now.get(Calendar.DATE) < dob.get(Calendar.DATE)) {
            months--;
        }
        int days;
        if (now.get(Calendar.DATE) > dob.get(Calendar.DATE)) {
            days = now.get(Calendar.DATE) - dob.get(Calendar.DATE);
        } else if (now.get(Calendar.DATE) < dob.get(Calendar.DATE)) {
            int today = now.get(Calendar.DAY_OF_MONTH);
            // Steps back one month so getActualMaximum gives that month's length, and the days
            // left after the birthday's day number are added to today's day.
            now.add(Calendar.MONTH, -1);
            days = now.getActualMaximum(Calendar.DAY_OF_MONTH) - dob.get(Calendar.DAY_OF_MONTH) + today;
        } else {
            days = 0;
            if (months == 12) {
                years++;
                months = 0;
            }
        }
        return new Age(days, months, years);
    }

    public static String changeDateFormat(String currentFormat, String requiredFormat, String dateString) {
        // Blank input returns an empty string without parsing.
        if (Strings.isEmptyOrWhitespace(dateString)) {
            return "";
        }
        SimpleDateFormat currentDateFormat = new SimpleDateFormat(currentFormat);
        // Input is read as UTC and formatted in the device zone, so the printed time moves by the
        // device's offset; a parse failure is logged and yields an empty string.
        currentDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        SimpleDateFormat requiredDateFormat = new SimpleDateFormat(requiredFormat, Locale.getDefault());
        Date date = null;
        try {
            date = currentDateFormat.parse(dateString);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        String outputText = "";
        if (date != null) {
            outputText = requiredDateFormat.format(date);
        }
        return outputText;
    }

    public static String changeDateFormatWithoutUTC(String currentFormat, String requiredFormat, String dateString) {
        if (Strings.isEmptyOrWhitespace(dateString)) {
            return "";
        }
        // Parser and output both use the default zone, so only the layout changes and the clock
        // time stays as written.
        SimpleDateFormat currentDateFormat = new SimpleDateFormat(currentFormat, Locale.getDefault());
        SimpleDateFormat requiredDateFormat = new SimpleDateFormat(requiredFormat, Locale.getDefault());
        Date date = null;
        try {
            date = currentDateFormat.parse(dateString);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        String outputText = "";
        if (date != null) {
            outputText = requiredDateFormat.format(date);
        }
        return outputText;
    }

    public static String changeDateFormatWithoutUTCBookServices(String currentFormat, String requiredFormat, String dateString) {
        if (Strings.isEmptyOrWhitespace(dateString)) {
            return "";
        }
        // Locale.US on both formatters keeps English names and ASCII digits in parsing and output
        // whatever the device language is.
        SimpleDateFormat currentDateFormat = new SimpleDateFormat(currentFormat, Locale.US);
        SimpleDateFormat requiredDateFormat = new SimpleDateFormat(requiredFormat, Locale.US);
        Date date = null;
        try {
            date = currentDateFormat.parse(dateString);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        String outputText = "";
        if (date != null) {
            outputText = requiredDateFormat.format(date);
        }
        return outputText;
    }
    public static long getDateInMillis(String date, String dateFormat) {
        long dateInMs = 0L;
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(dateFormat, Locale.getDefault());
            // Any failure returns 0, callers cannot tell that apart from the epoch. This includes
            // a null parse result, which requireNonNull turns into an exception.
            dateInMs = Objects.requireNonNull(sdf.parse(date)).getTime();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dateInMs;
    }

    public static String localChangeDateFormat(String currentFormat, String requiredFormat, String dateString) {
        String outputText = "";
        try {
            if (Strings.isEmptyOrWhitespace(dateString)) {
                return "";
            }
            SimpleDateFormat currentDateFormat = new SimpleDateFormat(currentFormat, Locale.getDefault());
            // Sets the default zone explicitly, so this behaves like changeDateFormatWithoutUTC.
            // The difference is the outer catch: an invalid pattern here gives an empty string
            // instead of an exception.
            currentDateFormat.setTimeZone(TimeZone.getDefault());
            SimpleDateFormat requiredDateFormat = new SimpleDateFormat(requiredFormat, Locale.getDefault());
            Date date = null;
            try {
                date = currentDateFormat.parse(dateString);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            if (date != null) {
                outputText = requiredDateFormat.format(date);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return outputText;
    }

    public static Date getDateOfBirthByAgeInYears(String ageText) {
        Date dob = null;
        // Age 0 gives now, and a positive age subtracts whole years from now with Joda-Time. A
        // negative or unparsable age leaves null. For example " 30 " trims to 30 and gives the
        // current day thirty years back.
        int age = getAgeInYears(ageText);
        if (age == 0) {
            dob = new Date();
        } else if (age > 0) {
            try {
                DateTime dateTime = new DateTime(new Date());
                dob = dateTime.minusYears(age).toDate();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return dob;
    }

    private static int getAgeInYears(String ageString) {
        try {
            // Trims before parsing; any exception, including one from null input, is logged and
            // reported as -1, which the caller treats as invalid.
            return Integer.parseInt(ageString.trim());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return -1;
    }

    public static String convertGMTToIST(String currentFormat, String requiredFormat, String dateString) {
        String outputText = "";
        try {
            if (Strings.isEmptyOrWhitespace(dateString)) {
                return "";
            }
            DateFormat dateFormatGMT = new SimpleDateFormat(currentFormat);
            // Parses as UTC and prints in Asia/Kolkata whatever the device zone is, so 10:00 UTC
            // becomes 15:30; any failure returns an empty string.
            dateFormatGMT.setTimeZone(TimeZone.getTimeZone("UTC"));
            DateFormat dateFormatGMT2IST = new SimpleDateFormat(requiredFormat);
            dateFormatGMT2IST.setTimeZone(TimeZone.getTimeZone("Asia/Kolkata"));
            Date date = dateFormatGMT.parse(dateString);
            outputText = dateFormatGMT2IST.format(date);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return outputText;
    }



    //get time in AM PM
    public static String GetTimeWithAMPMFromTime(String time, String Inputpattern) {

        // Output is fixed to 12-hour hh:mm a, so "14:05" with HH:mm gives 02:05 PM in English. The
        // AM/PM marker follows the default locale, and a parse failure returns an empty string.
        String inputPattern = Inputpattern;
        String outputPattern = "hh:mm a";

        SimpleDateFormat inputFormat = new SimpleDateFormat(inputPattern);
        SimpleDateFormat outputFormat = new SimpleDateFormat(outputPattern);

        Date date = null;
        String str = "";

        try {
            date = inputFormat.parse(time);
            str = outputFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return str;
    }

    //convert time minute format to dayhour format

    public static String covertMinutesToHours(int minutes){
        Duration duration = Duration.ofMinutes(minutes);
        Long days = duration.toDays();
        Long hours = duration.toHours() % 24;

        Long minutes_time = duration.toMinutes() % 60;

        // Picks the label from which parts are non-zero. For example 1505 minutes is 1 day, 1 hour
        // and 5 minutes, giving "1 days 1 hrs 5 mins". 1440 minutes gives "1 days" and 0 gives "0
        // mins".
        String string = days > 0 ?
                (hours > 0 && minutes_time > 0 ?
                        String.format("%d days %d hrs %d mins", days, hours, minutes_time) :
                        (hours > 0 ?
                                String.format("%d days %d hrs", days, hours) :
                                (minutes_time > 0 ?
                                        String.format("%d days %d mins", days, minutes_time) :
                                                        String.format("%d days", days))
                )
        ) : (
                hours > 0 ?
                        (minutes_time > 0 ?
                                String.format("%d hrs %d mins", hours, minutes_time) :
                                String.format("%d hrs", hours)) :
                        (String.format("%d mins", minutes_time))
        );

        return string;
    }


}
