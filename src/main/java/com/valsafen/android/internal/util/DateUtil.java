/*
 * Parses and formats dates for the bridge between native code and JavaScript: plain day strings
 * into a Calendar, epoch-millisecond strings into a Date, ISO-like timestamps from event data into
 * a Date, and a Date back into a timestamp string or a JavaScript constructor expression.
 */
package com.valsafen.android.internal.util;

import com.valsafen.android.internal.util.json.exception.ExceptionPrintingJSONObject;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONObject;

public class DateUtil {
    /**
     * Shared by createDate and createDateString; the trailing Z in the pattern reads and writes a
     * numeric offset such as +0000, not the letter Z.
     */
    private static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ");

    public static Calendar parseSimpleDateStringToCalendar(String dateString) {
        if (dateString == null) {
            return null;
        }

        final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date date = null;
        try {
            date = sdf.parse(dateString);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        return cal;
    }

    public static Date parseDate(String date) {
        // The literal text "null" maps to a Java null; a real null argument throws here instead.
        if (date.equals("null")) {
            return null;
        }
        // BigDecimal accepts fractional or exponent forms, and longValue drops the fraction, so
        // "1500.7" gives 1500 ms after the epoch.
        BigDecimal decimal = new BigDecimal(date);
        return new Date(decimal.longValue());
    }

    public static Date extractEventDate(JSONObject data) {
        return createDate(new ExceptionPrintingJSONObject(data).getString("date"));
    }

    public static Date createDate(String dateInString) {
        try {
            // The pattern cannot read the letter Z, so "2020-01-01T10:00:00.000Z" is rewritten to
            // end in "+0000" before parsing.
            return DATE_FORMAT.parse(dateInString.replace("Z", "+0000"));
        } catch (ParseException ignore) {
        }
        return null;
    }

    public static String createDateString(Date date) {
        return DATE_FORMAT.format(date);
    }

    public static String stringifyDate(Date date) {
        // A Date of 1500 ms becomes "new Date(1500)", ready to be embedded in JavaScript.
        return "new Date(" + date.getTime() + ")";
    }
}
