/*
 * Converts date strings between the day/month/year form and the year-month-day form, or parses the
 * first form into a Date. Each call builds fresh SimpleDateFormat objects in the default locale
 * and time zone, so none are shared across threads. Input that fails to parse gives an empty
 * string or null.
 */
package com.norlenor.monsherif.helpers;

import com.norlenor.monsherif.utils.ExceptionUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class HelperDate {

    /**
     * Parsing is lenient by default, so an out-of-range day rolls into the next month instead of
     * failing.
     */
    public static String getDateTransformServer(String date){
        String mLastValue = "";
        try {

            Date dateFormat = new SimpleDateFormat("dd/MM/yyyy").parse(date);
            mLastValue = new SimpleDateFormat("yyyy-MM-dd").format(dateFormat);

        } catch (Exception e){
            new ExceptionUtils(e);
        }
        return mLastValue;
    }

    public static String getTransformDate(String date){
       String mLastValue = "";
        try {

            Date dateFormat = new SimpleDateFormat("yyyy-MM-dd").parse(date);
            mLastValue = new SimpleDateFormat("dd/MM/yyyy").format(dateFormat);

        } catch (Exception e){
             new ExceptionUtils(e);
        }
        return mLastValue;
    }


    public static Date getFormatDate(String date){
        Date dateFormat = null;
        try {

            dateFormat  = new SimpleDateFormat("dd/MM/yyyy").parse(date);

        } catch (Exception e){
           new ExceptionUtils(e);
        }
        return dateFormat;
    }
}
