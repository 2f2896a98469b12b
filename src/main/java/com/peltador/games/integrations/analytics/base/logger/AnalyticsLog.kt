/*
 * Holds one analytics entry together with the time it was created; equality, hashing and the
 * printed form all include that time.
 */
package com.peltador.games.integrations.analytics.base.logger

import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale

class AnalyticsLog(
    val event: String,
    val source: String,
    val params: Map<*, *>?
) {

    /**
     * Captured once at construction in the default zone and locale, to the second, as two-digit
     * month/day/year and 12-hour time with AM/PM; otherwise equal logs made in different seconds
     * are not equal.
     */
    val timestamp: String = ZonedDateTime.now().format(
        DateTimeFormatter.ofPattern("MM/dd/yy h:mm:ss a")
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AnalyticsLog) return false

        if (event != other.event) return false
        if (source != other.source) return false
        if (params != other.params) return false
        if (timestamp != other.timestamp) return false

        return true
    }

    override fun hashCode(): Int {
        // Combines the same four fields that equals compares, using multiplier 31 and 0 for null
        // params, so equal logs hash alike.
        var result = event.hashCode()
        result = 31 * result + source.hashCode()
        result = 31 * result + (params?.hashCode() ?: 0)
        result = 31 * result + timestamp.hashCode()
        return result
    }

    override fun toString(): String {
        // Each params entry gets its own key: value line, so {screen=home} adds screen: home, and
        // a final blank line ends the entry; null params add no lines.
        val paramsString = StringBuilder()
        params?.let { map ->
            map.forEach { (k, v) ->
                paramsString.append("$k: $v\n")
            }
        }
        // Params are appended after formatting so '%' in their values is not read as a format specifier
        return String.format(
            Locale.US,
            "Time : %1\$s\nEvent: %2\$s\nSource: %3\$s\n",
            timestamp,
            event,
            source,
            params
        ) + paramsString + "\n"
    }
}
