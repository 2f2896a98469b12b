package com.peltador.analytics.base.logger

import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * A class to hold information about an analytics event, as well as the source of that event.
 *
 * @param eventName a String representing the type of event being logged
 * @param source a String containing the class that sent the log
 * @param eventParams a Map of parameters that the event contained and the values they were set to for logging
 */
class AnalyticsLog(
        val eventName: String,
        val source: String,
        val eventParams: Map<*, *>?,
        val timeStamp: String = ZonedDateTime.now().format(DateTimeFormatter.ofPattern("MM/dd/yy h:mm:ss a")
))
{
    /**
     * The timestamp takes part in equality, so two logs with the same content made at different
     * seconds are never equal.
     */
    override fun equals(other: Any?): Boolean {
        return if (this === other) {
            true
        } else if (other !is AnalyticsLog) {
            false
        } else if (eventName != other.eventName) {
            false
        } else if (source != other.source) {
            false
        } else if (eventParams != other.eventParams) {
            false
        } else if (timeStamp != other.timeStamp) {
            false
        } else {
            true
        }
    }

    /**
     * Combines the same fields as equals with the usual 31 multiplier. Null params count as zero.
     */
    override fun hashCode(): Int {
        var result = eventName.hashCode()
        result = 31 * result + source.hashCode()
        result = 31 * result + (eventParams?.hashCode() ?: 0)
        result = 31 * result + timeStamp.hashCode()

        return result
    }

    /**
     * Each param is printed on its own line as "key: value". When params are null, only the header
     * lines appear.
     */
    override fun toString(): String {
        var mapList = ""

        if (eventParams != null) {
            for ((key, value) in eventParams) {
                mapList += "$key: $value\n"
            }
        }

        // The fourth argument, eventParams, has no placeholder and is ignored. The params show
        // only through mapList.
        return String.format(Locale.US, "Time : %1\$s\nEvent: %2\$s\nSource: %3\$s\n$mapList\n", timeStamp, eventName, source, eventParams)
    }
}
