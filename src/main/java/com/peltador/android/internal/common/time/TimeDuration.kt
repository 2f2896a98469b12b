/*
 * Holds a duration as an amount plus a TimeUnit. Ordering and equality compare the real length of
 * time, so 1000 ms equals 1 s; hashing and the text form build on the same amount and unit.
 */
package com.peltador.android.internal.common.time

import com.squareup.moshi.JsonClass

import java.util.Locale
import java.util.concurrent.TimeUnit

@JsonClass(generateAdapter = true)
class TimeDuration(val amount: Long, val unit: TimeUnit) : Comparable<TimeDuration> {

    /**
     * Integer.compare gives -1, 0 or 1 from the unit ordinals, which grow from nanoseconds to
     * days. For 2 SECONDS against 1500 MILLISECONDS the result is 1, so 2 s becomes 2000 ms and is
     * compared with 1500.
     */
    override fun compareTo(other: TimeDuration): Int {
        // Compare both amounts in the finer of the two units
        val thisUnit = unit
        val otherUnit = other.unit
        val diff = Integer.compare(thisUnit.ordinal, otherUnit.ordinal)
        val thisVal = amount
        val otherVal = other.amount
        return when {
            diff == -1 -> java.lang.Long.compare(thisVal, thisUnit.convert(otherVal, otherUnit))
            diff != 1 -> java.lang.Long.compare(thisVal, otherVal)
            else -> java.lang.Long.compare(otherUnit.convert(thisVal, thisUnit), otherVal)
        }
    }

    override fun equals(other: Any?): Boolean {
        return other is TimeDuration && compareTo(other) == 0
    }

    override fun hashCode() = unit.toMillis(amount).toInt()

    override fun toString(): String =
        "$amount ${unit.name.lowercase(Locale.getDefault())}"
}
