package com.peltador.android.ecomm.util;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Parses dates in either of two formats, chosen by whether the value starts
 * with a three-letter month name.
 */
public class EcommDateDeserializer implements JsonDeserializer<Date> {

    /**
     * Returns null rather than throwing when the text does not match the chosen pattern, since
     * parse with a ParsePosition reports failure that way.
     */
    @Override
    public Date deserialize(JsonElement json, Type type, JsonDeserializationContext context)
            throws JsonParseException {
        final String dateValue = json.getAsString();

        final SimpleDateFormat sdf =
                new SimpleDateFormat(getDateFormat(dateValue), Locale.US);
        // Both patterns carry no zone, so times are read as New York local time.
        sdf.setTimeZone(TimeZone.getTimeZone("America/New_York"));

        return sdf.parse(dateValue, new ParsePosition(0));
    }

    private String getDateFormat(String dateValue) {
        // A space at index 3 picks the month-name form, e.g. "Jan 5, 2015 10:00:00"; otherwise
        // "2015-01-05 10:00:00". "HH" is the 0-23 hour field.
        return (dateValue.indexOf(" ") == 3) ? "MMM d, yyyy HH:mm:ss" : "yyyy-MM-dd HH:mm:ss";
    }

}
