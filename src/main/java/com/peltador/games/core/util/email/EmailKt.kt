/*
 * Truncating nanosecond-to-millisecond conversion; e.g. 1,999,999 nanoseconds gives 1.
 */
package com.peltador.games.core.util.email

private fun convertNanosToMillis(nanos: Long): Long {
    return nanos / 1000000
}

internal val Long.millis: Long
    get() = convertNanosToMillis(this)
