/*
 * Reads the system clock afresh on every access of currentTimeMillis.
 */
package com.peltador.android.ads.core.data.utils

object ClockUtil {
    val currentTimeMillis: Long
        get() = System.currentTimeMillis()
}
