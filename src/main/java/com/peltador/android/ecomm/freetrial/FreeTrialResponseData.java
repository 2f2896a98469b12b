/*
 * Maps the start_date and end_date JSON strings of a free-trial reply and parses them as New York
 * times. getStartDate reads a full timestamp. getEndDate reads a day-only end date and gives it
 * the start's time of day, so it calls getStartDate first. Both methods parse through shared
 * static SimpleDateFormat instances, entered while holding lock.
 */
package com.peltador.android.ecomm.freetrial;

import com.google.gson.annotations.SerializedName;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;

import org.immutables.value.Value;

@Value.Immutable
public class FreeTrialResponseData {
    /**
     * "HH" is the 0 to 23 hour field, so a value such as "2017-03-01 12:30:00" parses to 12:30.
     */
    private static final SimpleDateFormat START_DATE_FMT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
    private static final SimpleDateFormat END_DATE_FMT = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    private static final TimeZone NY_TZ = TimeZone.getTimeZone("America/New_York");
    // required for synchronization on SimpleDateFormat instances
    private final transient Object lock = new Object();

    static{
        // Without these zone settings, both formats would read times in the device's default zone
        // instead of New York time.
        START_DATE_FMT.setTimeZone(NY_TZ);
        END_DATE_FMT.setTimeZone(NY_TZ);
    }

    @SerializedName("end_date")
    @Value.Default
    public String getEndDateAsString(){ return "";}
    @SerializedName("start_date")
    @Value.Default
    public String getStartDateAsString(){ return "";}

    public Date getStartDate() throws ParseException {
        synchronized (lock) {
            return START_DATE_FMT.parse(getStartDateAsString());
        }
    }

    /**
     * we only process the end date with the day .. we need to rebuild the end date
     * with time
     */
    public Date getEndDate() throws ParseException {
        // The start is parsed first, so a bad start string throws ParseException before the end
        // string is read.
        Calendar calStartDate = GregorianCalendar.getInstance(NY_TZ);
        calStartDate.setTime(getStartDate());

        Calendar calEndDate = GregorianCalendar.getInstance(NY_TZ);
        synchronized (lock) {
            calEndDate.setTime(END_DATE_FMT.parse(getEndDateAsString()));
        }
        // Example: a start at 12:30:15 and an end day D give D at 12:30:15 New York time.
        // Milliseconds stay 0 because neither format reads them.
        calEndDate.set(Calendar.HOUR_OF_DAY, calStartDate.get(Calendar.HOUR_OF_DAY));
        calEndDate.set(Calendar.MINUTE, calStartDate.get(Calendar.MINUTE));
        calEndDate.set(Calendar.SECOND, calStartDate.get(Calendar.SECOND));

        return calEndDate.getTime();
    }
}
