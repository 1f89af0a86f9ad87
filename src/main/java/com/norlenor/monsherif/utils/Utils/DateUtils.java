/*
 * Parses date strings in fixed patterns and turns them into an hour of day, a French long-form day
 * label, or an ordering between two timestamps. Each method catches any failure, hands it to
 * ExceptionUtils and returns a neutral default: 0 or the empty string. A caller therefore cannot
 * tell a failure from a real zero result.
 */
package com.norlenor.monsherif.utils.Utils;

import com.norlenor.monsherif.utils.ExceptionUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

public class DateUtils {
    private static final Locale LOCALE_FRENCH  = Locale.FRENCH;
    private static final Locale LOCALE_ENGLISH = Locale.ENGLISH;

    /**
     * Parses with the default locale, so a value at 14:30:00 yields 14, while an unparseable
     * string yields 0, the same as midnight.
     */
    public static int getHour(String date1) {
        int hour = 0;
        try {
            SimpleDateFormat spf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date             newDate = spf.parse(date1);
            Calendar calendar = GregorianCalendar.getInstance();
            calendar.setTime(newDate);
            hour = calendar.get(Calendar.HOUR_OF_DAY);
            System.out.println(newDate);
        }
        catch (Exception e) {
            new ExceptionUtils(e);
        }
        return hour;
    }

    /**
     * The output spells the weekday and month in full in French. On any failure the empty string
     * is returned.
     */
    public static String getDay(String date) {
        String dateString = "";
        try {
            Date dateToConvert = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", LOCALE_FRENCH).parse(date);
            SimpleDateFormat spf = new SimpleDateFormat("EEEE dd MMMM yyyy", LOCALE_FRENCH);
            dateString = spf.format(dateToConvert);
        }
        catch (Exception e) {
            new ExceptionUtils(e);
        }
        return dateString;
    }

    /**
     * Both strings need milliseconds and a numeric zone offset such as +0100. The sign follows
     * Date.compareTo and is negative when the first is earlier; 0 also comes back when either
     * string fails to parse.
     */
    public static int comparatorDate(String date, String date1) {
        int response =0;
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ");

            Date firstDate = sdf.parse(date);
            Date secondDate = sdf.parse(date1);
            response = compareTo(firstDate, secondDate);
        }
        catch (Exception e) {
            new ExceptionUtils(e);
        }
        return response;
    }

    /**
     * A null first date throws inside the try, so the result is 0, the same as for equal dates.
     */
    public static int compareTo(Date firstDate, Date secondDate) {
        int response = 0;
        try {
            response = firstDate.compareTo(secondDate);
        }
        catch (Exception e) {
            new ExceptionUtils(e);
        }
        return response;
    }

}
