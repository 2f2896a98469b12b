/*
 * Parses "yyyy-MM-dd" strings and formats them as weekday names or US-English long dates. The
 * formatting methods log parse failures and return "Daily", while dayOfWeekValue throws on bad
 * input. Every formatter is fixed to Locale.US, so output does not follow the device locale.
 */
package com.peltador.games.core

import android.content.Context
import com.peltador.android.logging.NYTLogger
import com.peltador.games.core.util.LaunchUtil
import com.peltador.games.core.util.TextFitter
import com.peltador.games.core.util.TypefaceCache
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.TextStyle
import java.util.Locale

class DateTextHelper {

    private val yearMonthDateFormatter: DateTimeFormatter =
        DateTimeFormatter.ofPattern("yyyy-MM-dd", Locale.US)

    private val fullDateFormatter =
        DateTimeFormatter.ofPattern("MMMM d, yyyy", Locale.US)

    private val monthDayFormatter =
        DateTimeFormatter.ofPattern("MMMM d", Locale.US)

    /**
     * Catches any exception from action, including parse errors, logs it and returns the fallback.
     */
    private fun invokeOrFallback(action: () -> String, fallback: String): String =
        runCatching(action).getOrElse {
            NYTLogger.logError(it)
            fallback
        }

    /**
     * Uses ISO numbering from Monday = 1 to Sunday = 7, and throws DateTimeParseException on
     * malformed input.
     */
    fun dayOfWeekValue(yearMonthDate: String): Int =
        LocalDate.parse(yearMonthDate, yearMonthDateFormatter).dayOfWeek.value

    fun dateStringToNameDayOfWeek(yearMonthDate: String) =
        invokeOrFallback(
            {
                LocalDate.parse(yearMonthDate, yearMonthDateFormatter).dayOfWeek
                    .getDisplayName(
                        TextStyle.FULL,
                        Locale.US
                    )
            },
            "Daily"
        )

    /**
     * Full month name, unpadded day and four-digit year, e.g. "March 5" followed by the year.
     */
    fun longDateForm(yearMonthDate: String): String =
        invokeOrFallback(
            { LocalDate.parse(yearMonthDate, yearMonthDateFormatter).format(fullDateFormatter) },
            "Daily"
        )

    /**
     * Returns an unevaluated lambda in the shape invokeOrFallback takes, so parsing happens only
     * when it is invoked.
     */
    private fun monthAndDay(printDate: String): () -> String =
        { LocalDate.parse(printDate, yearMonthDateFormatter).format(monthDayFormatter) }

    companion object {
        /**
         * The app's crash-reporting secret: three parts joined with no separator.
         */
        fun appSecret(context: Context): String {
            val label = TypefaceCache.getLabel(context)
            val default = LaunchUtil.getDefaultString(context)
            val fitterKey = TextFitter.getLabel(context)

            // All three parts are looked up from the context again on every call, in this fixed
            // order.
            return "$label$default$fitterKey"
        }
    }
}
