/*
 * Converts date and time text between fixed or caller-given SimpleDateFormat patterns, and between
 * such text and epoch milliseconds. Every string-to-string method follows one path: it makes a
 * fresh input and output formatter per call, parses the input, copies the parsed instant into a
 * Calendar, then formats that Calendar. No formatter state is shared between calls or threads.
 * Parsing and formatting use the JVM default time zone. When parsing fails, the stack trace is
 * printed and the Calendar still holds the moment of the call, so the method returns the current
 * date or time in the output pattern instead of throwing.
 */
package com.lorvera.globter.utility;

import androidx.annotation.NonNull;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class ChangeDateFormat {
    /**
     * Formats an epoch millisecond value with the given pattern and US English names; the Calendar
     * step only turns the millis into a Date in the default time zone.
     */
    @NonNull
    public static String getDateTimeFromMillisecond(@NonNull String dateFormat, long millis) {
        SimpleDateFormat sdf = new SimpleDateFormat(dateFormat, Locale.US);
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(millis);
        return sdf.format(cal.getTime());
    }

    /**
     * Returns epoch milliseconds for text in the given pattern, or 0 when parsing fails, so a 0
     * result cannot be told apart from the epoch instant itself.
     */
    public static long getMilliSecFromDateTime(String palndate, @NonNull String dateFormat) {

        SimpleDateFormat formatter = new SimpleDateFormat(dateFormat, Locale.US);
        Date date = null;
        long milliSeconds = 0;
        try {
            date = formatter.parse(palndate);
            milliSeconds = date.getTime();

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return milliSeconds;
    }

    /**
     * Takes yyyy-MM-dd text and returns only its day of month, zero-padded to two digits.
     */
    @NonNull
    public static String getDateChange(@NonNull String inputDate) {
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        SimpleDateFormat outputFormat = new SimpleDateFormat("dd", Locale.US);
        Calendar cal = Calendar.getInstance();
        try {
            Date oneWayTripDate = inputFormat.parse(inputDate);
            long oneWayTROn = oneWayTripDate.getTime();
            cal.setTimeInMillis(oneWayTROn);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return outputFormat.format(cal.getTime());
    }

    /**
     * Reads 12-hour "hh:mm:ss" text and drops the seconds; with no AM/PM marker in the input the
     * hour is read as AM, so "09:05:30" returns "09:05 AM".
     */
    @NonNull
    public static String getTimeForamteHHMMA(@NonNull String inputDate) {
        SimpleDateFormat inputFormat = new SimpleDateFormat("hh:mm:ss", Locale.US);
        SimpleDateFormat outputFormat = new SimpleDateFormat("hh:mm aa", Locale.US);
        Calendar cal = Calendar.getInstance();
        try {
            Date oneWayTripDate = inputFormat.parse(inputDate);
            long oneWayTROn = oneWayTripDate.getTime();
            cal.setTimeInMillis(oneWayTROn);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return outputFormat.format(cal.getTime());
    }

    /**
     * The input pattern is "hh:mm aa" and the output adds a seconds field, so "02:30 PM" returns
     * "02:30:00 PM".
     */
    @NonNull
    public static String getTimehhmmssAMPMtohhmmAMPM(@NonNull String inputDate) {
        SimpleDateFormat inputFormat = new SimpleDateFormat("hh:mm aa", Locale.US);
        SimpleDateFormat outputFormat = new SimpleDateFormat("hh:mm:ss aa", Locale.US);
        Calendar cal = Calendar.getInstance();
        try {
            Date oneWayTripDate = inputFormat.parse(inputDate);
            long oneWayTROn = oneWayTripDate.getTime();
            cal.setTimeInMillis(oneWayTROn);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return outputFormat.format(cal.getTime());
    }

    /**
     * Pads a one-digit 12-hour clock to two digits, so "9:15 PM" returns "09:15 PM".
     */
    @NonNull
    public static String getTimehmmAMPMtohhmmAMPM(@NonNull String inputDate) {
        SimpleDateFormat inputFormat = new SimpleDateFormat("h:mm aa", Locale.US);
        SimpleDateFormat outputFormat = new SimpleDateFormat("hh:mm aa", Locale.US);
        Calendar cal = Calendar.getInstance();
        try {
            Date oneWayTripDate = inputFormat.parse(inputDate);
            long oneWayTROn = oneWayTripDate.getTime();
            cal.setTimeInMillis(oneWayTROn);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return outputFormat.format(cal.getTime());
    }

    /**
     * Converts 24-hour "HH:m" text to 12-hour with a marker; the single m still reads two-digit
     * minutes, so "18:05" returns "06:05 PM".
     */
    @NonNull
    public static String getTimeHHMMA(@NonNull String inputDate) {
        SimpleDateFormat inputFormat = new SimpleDateFormat("HH:m", Locale.US);
        SimpleDateFormat outputFormat = new SimpleDateFormat("hh:mm aa", Locale.US);
        Calendar cal = Calendar.getInstance();
        try {
            Date oneWayTripDate = inputFormat.parse(inputDate);
            long oneWayTROn = oneWayTripDate.getTime();
            cal.setTimeInMillis(oneWayTROn);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return outputFormat.format(cal.getTime());
    }

    /**
     * Unlike most methods here, it uses the device default locale; it strips seconds from 24-hour
     * text, so "18:05:30" returns "18:05".
     */
    @NonNull
    public static String getTime(@NonNull String date) {
        SimpleDateFormat inputFormat = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
        SimpleDateFormat outputFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
        Calendar cal = Calendar.getInstance();
        try {
            Date oneWayTripDate = inputFormat.parse(date);
            long oneWayTROn = oneWayTripDate.getTime();
            cal.setTimeInMillis(oneWayTROn);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return outputFormat.format(cal.getTime());

    }

    /**
     * Returns only the minute of a 12-hour time, without zero padding, so "02:07 PM" returns "7".
     */
    @NonNull
    public static String getMinuteinto24FromAMPMTime(@NonNull String inputDate) {
        SimpleDateFormat inputFormat = new SimpleDateFormat("hh:mm aa", Locale.US);
        SimpleDateFormat outputFormat = new SimpleDateFormat("m", Locale.US);
        Calendar cal = Calendar.getInstance();
        try {
            Date oneWayTripDate = inputFormat.parse(inputDate);
            long oneWayTROn = oneWayTripDate.getTime();
            cal.setTimeInMillis(oneWayTROn);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return outputFormat.format(cal.getTime());
    }


    /**
     * Returns the three-letter English month abbreviation of yyyy-MM-dd text, so a month of 03
     * gives "Mar"; getMonthFromDate uses the same two patterns and gives the same result.
     */
    @NonNull
    public static String getMonth(@NonNull String inputDate) {
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        SimpleDateFormat outputFormat = new SimpleDateFormat("MMM", Locale.US);
        Calendar cal = Calendar.getInstance();
        try {
            Date oneWayTripDate = inputFormat.parse(inputDate);
            long oneWayTROn = oneWayTripDate.getTime();
            cal.setTimeInMillis(oneWayTROn);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return outputFormat.format(cal.getTime());
    }


    /**
     * Reorders slashed day/month/year text into yyyy-MM-dd with each field zero-padded. The
     * formatters are lenient by default, so an out-of-range field such as day 32 rolls into the
     * next month instead of failing.
     */
    @NonNull
    public static String getDateFormat(@NonNull String act_date) {
        SimpleDateFormat inputFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
        SimpleDateFormat outputFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        Calendar cal = Calendar.getInstance();
        try {
            Date date = inputFormat.parse(act_date);
            cal.setTimeInMillis(date.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return outputFormat.format(cal.getTime());
    }

    /**
     * Reads dashed day-month-year text, the reverse field order of the yyyy-MM-dd methods here,
     * and returns the full English weekday name such as "Monday".
     */
    @NonNull
    public static String getDayFromDate(@NonNull String act_date) {
        SimpleDateFormat inputFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
        SimpleDateFormat outputFormat = new SimpleDateFormat("EEEE", Locale.US);
        Calendar cal = Calendar.getInstance();
        try {
            Date date = inputFormat.parse(act_date);
            cal.setTimeInMillis(date.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return outputFormat.format(cal.getTime());
    }

    /**
     * Returns the four-digit year of yyyy-MM-dd text.
     */
    @NonNull
    public static String getYearFromDate(@NonNull String act_date) {
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        SimpleDateFormat outputFormat = new SimpleDateFormat("yyyy", Locale.US);
        Calendar cal = Calendar.getInstance();
        try {
            Date date = inputFormat.parse(act_date);
            cal.setTimeInMillis(date.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return outputFormat.format(cal.getTime());
    }

    /**
     * Accepts a month written with one or two digits and returns it padded, so a month written as
     * 3 comes out as 03 in yyyy-MM-dd form.
     */
    @NonNull
    public static String yearfull(@NonNull String act_date) {
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-M-dd", Locale.US);
        SimpleDateFormat outputFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        Calendar cal = Calendar.getInstance();
        try {
            Date date = inputFormat.parse(act_date);
            cal.setTimeInMillis(date.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return outputFormat.format(cal.getTime());
    }

    @NonNull
    public static String getMonthFromDate(@NonNull String act_date) {
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        SimpleDateFormat outputFormat = new SimpleDateFormat("MMM", Locale.US);
        Calendar cal = Calendar.getInstance();
        try {
            Date date = inputFormat.parse(act_date);
            cal.setTimeInMillis(date.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return outputFormat.format(cal.getTime());
    }

    /**
     * Rewrites yyyy-MM-dd as day, English month abbreviation and year joined by dashes, so a month
     * of 03 shows as Mar.
     */
    @NonNull
    public static String dateSimple(@NonNull String inputDate) {
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        SimpleDateFormat outputFormat = new SimpleDateFormat("dd-MMM-yyyy", Locale.US);
        Calendar cal = Calendar.getInstance();
        try {
            Date oneWayTripDate = inputFormat.parse(inputDate);
            long oneWayTROn = oneWayTripDate.getTime();
            cal.setTimeInMillis(oneWayTROn);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return outputFormat.format(cal.getTime());
    }

    /**
     * Parses and formats with caller-given patterns in French, so any month or weekday names must
     * be French both to parse and in the result.
     */
    @NonNull
    public static String getDateFormatFromOneToOther(@NonNull String act_date, String currentFormat, String requiredFormat) {
        SimpleDateFormat inputFormat = new SimpleDateFormat(currentFormat, Locale.FRANCE);
        SimpleDateFormat outputFormat = new SimpleDateFormat(requiredFormat, Locale.FRANCE);
        Calendar cal = Calendar.getInstance();
        try {
            Date date = inputFormat.parse(act_date);
            cal.setTimeInMillis(date.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return outputFormat.format(cal.getTime());
    }

    /**
     * Performs the same conversion as the method above, but with US English names for both parsing
     * and output.
     */
    @NonNull
    public static String getDateFormatFromOneToOtherEnglish(@NonNull String act_date, String currentFormat, String requiredFormat) {
        SimpleDateFormat inputFormat = new SimpleDateFormat(currentFormat, Locale.US);
        SimpleDateFormat outputFormat = new SimpleDateFormat(requiredFormat, Locale.US);
        Calendar cal = Calendar.getInstance();
        try {
            Date date = inputFormat.parse(act_date);
            cal.setTimeInMillis(date.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return outputFormat.format(cal.getTime());
    }

    /**
     * @param inputDate Typical a time format string. (yyyy-MM-dd hh:mm:ss)
     * @return String (yyyy-MM-dd).
     */
    @NonNull
    public static String convertToSimpleDate(@NonNull String inputDate) {
        // The hh field is 12-hour and the pattern has no AM/PM marker; the time part is parsed,
        // but only the date is returned.
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss", Locale.US);
        SimpleDateFormat outputFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        Calendar cal = Calendar.getInstance();
        try {
            Date oneWayTripDate = inputFormat.parse(inputDate);
            long oneWayTROn = oneWayTripDate.getTime();
            cal.setTimeInMillis(oneWayTROn);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return outputFormat.format(cal.getTime());
    }

    /**
     * Works like getDateTimeFromMillisecond, except that the formatter uses the device default
     * locale, so month and day names follow the device language.
     */
    public static String getDateFromMilliSecond(long timestamp, String dateFormat) {
        SimpleDateFormat formatter = new SimpleDateFormat(dateFormat);
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timestamp);
        return formatter.format(calendar.getTime());
    }

    /**
     * Parses 24-hour "yyyy-MM-dd HH:mm:ss" text in the default locale and returns epoch
     * milliseconds, or 0 on failure; each successful result is also printed to standard output.
     */
    public static long milliseconds(String date) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        Date mDate = null;
        long timeInMilliseconds = 0;
        try {
            mDate = sdf.parse(date);
            timeInMilliseconds = mDate.getTime();
            System.out.println("Date in milli :: " + timeInMilliseconds);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timeInMilliseconds;
    }
}
