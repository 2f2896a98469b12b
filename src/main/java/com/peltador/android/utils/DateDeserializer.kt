/*
 * Gson deserializer that turns a JSON value into a Date, picking the format by the text's shape.
 */
package com.peltador.android.utils

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement

import java.lang.reflect.Type
import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class DateDeserializer : JsonDeserializer<Date> {
    override fun deserialize(
        element: JsonElement,
        type: Type?,
        deserializationContext: JsonDeserializationContext?
    ): Date {
        val input: String = element.asString
        // A trailing Z means a UTC timestamp with a literal T, so it is parsed in GMT.
        if (input.endsWith("Z")) {
            val formatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US)
            formatter.timeZone = TimeZone
                .getTimeZone("GMT")
            return formatter.parse(input, ParsePosition(0))
        } else if (input.indexOf(" ") < 0) {
            // Text with no space at all is read as epoch milliseconds.
            return Date(element.asLong)
        }
        val formatter: SimpleDateFormat
        // A space at index 3 marks text that starts with a three-letter month name; other text
        // with a space is read year-first, and both formats use the device's default time zone.
        formatter = if (input.indexOf(" ") == 3) {
            SimpleDateFormat("MMM d, yyyy HH:mm:ss", Locale.US)
        } else {
            SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
        }
        formatter.timeZone = TimeZone.getDefault()
        return formatter.parse(input, ParsePosition(0))
    }
}
