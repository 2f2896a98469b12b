/*
 * Mutable flag holder, false by default, that callers update in place.
 */
package com.peltador.android.performancetrackerclient.utils

data class ForegroundState(@JvmField var isInForeground: Boolean = false)
