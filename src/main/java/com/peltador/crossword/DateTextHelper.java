/*
 * Turns yyyy-MM-dd date strings into display text and builds configuration strings for the app's
 * third-party libraries. Each instance method makes fresh SimpleDateFormat objects per call, so
 * the methods hold no shared formatter state. On a ParseException, they log it and return "Daily".
 * The static methods join pieces from TypefaceCache, LaunchUtil and TextFitter in X, Y, Z order or
 * read a string resource; CrosswordApplication passes the results to HockeyApp, Tune and
 * Localytics.
 */
package com.peltador.crossword;

import android.content.Context;

import com.peltador.crossword.util.LaunchUtil;
import com.peltador.crossword.util.TypefaceCache;
import com.peltador.games.core.util.TextFitter;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import timber.log.Timber;

public class DateTextHelper {

    /**
     * Returns the full English weekday name via the EEEE pattern; Locale.US keeps names English
     * whatever the device locale is.
     */
    public String dateStringToDayOfWeek(String yearMonthDate) {
        final DateFormat outputFormatter = new SimpleDateFormat("EEEE", Locale.US);
        DateFormat inputFormatter = new SimpleDateFormat("yyyy-MM-dd", Locale.US);

        String output;
        try {
            // SimpleDateFormat is lenient by default, so out-of-range fields such as month 13 roll
            // over into the next year instead of raising ParseException.
            final Date date = inputFormatter.parse(yearMonthDate);
            output = outputFormatter.format(date);


        } catch (ParseException e) {
            Timber.e(e, e.getMessage());
            output = "Daily";
        }

        return output;
    }

    /**
     * Produces the month name, day without zero padding and four-digit year, with the same "Daily"
     * fallback on parse failure.
     */
    public String longDateForm(String yearMonthDate) {
        final DateFormat outputFormatter = new SimpleDateFormat("MMMM d, yyyy", Locale.US);
        DateFormat inputFormatter = new SimpleDateFormat("yyyy-MM-dd", Locale.US);

        String outputDate;
        try {
            final Date date = inputFormatter.parse(yearMonthDate);
            outputDate = outputFormatter.format(date);
        } catch (ParseException e) {
            Timber.e(e, e.getMessage());
            outputDate = "Daily";
        }

        return outputDate;
    }

    /**
     * Like longDateForm but without the year.
     */
    public String monthAndDay(String printDate) {
        final DateFormat outputFormatter = new SimpleDateFormat("MMMM d", Locale.US);
        DateFormat inputFormatter = new SimpleDateFormat("yyyy-MM-dd", Locale.US);

        String outputDate;
        try {
            final Date date = inputFormatter.parse(printDate);
            outputDate = outputFormatter.format(date);
        } catch (ParseException e) {
            Timber.e(e, e.getMessage());
            outputDate = "Daily";
        }
        return outputDate;
    }

    /**
     * The three pieces are concatenated in this exact order; reordering them changes the string
     * CrosswordApplication passes to CrosswordApplication's crash manager setup.
     */
    public static String getMobile(Context context) {
        return TypefaceCache.getMobileX(context) + LaunchUtil.getMobileY(context) + TextFitter.getMobileZ(context);
    }

    /**
     * Same X, Y, Z concatenation, used as the last argument to Tune.init.
     */
    public static String turnOnTuneInDropOut(Context context) {
        return TypefaceCache.getTuneInX(context) + LaunchUtil.getTuneInY(context) + TextFitter.getTuneInZ(context);
    }

    /**
     * Reads a string resource directly; passed to Tune.init alongside turnOnTuneInDropOut.
     */
    public static String commaValue(Context context) {
        return context.getString(R.string.KEY);
    }

    /**
     * Same X, Y, Z concatenation, passed to Localytics.autoIntegrate.
     */
    public static String getLocal(Context context) {

        return TypefaceCache.getLocalX(context) + LaunchUtil.getLocalY(context) + TextFitter.getLocalZ(context);
    }
}
