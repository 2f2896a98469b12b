/*
 * Per-platform boolean flags, each false unless given. The functions return the same values as the
 * properties and can coexist with them because their JVM names differ, such as al() versus
 * getAl().
 */
package com.peltador.crossword.data.library.networking.models

import androidx.annotation.Keep

@Keep
data class SupportedPlatforms(
    val al: Boolean = false,
    val iOS: Boolean = false,
    val pdf: Boolean = false,
    val web: Boolean = false,
    val windows: Boolean = false,
    val android: Boolean = false
) {

    fun al(): Boolean {
        return al
    }

    fun android(): Boolean {
        return android
    }

    fun iOS(): Boolean {
        return iOS
    }

    fun pdf(): Boolean {
        return pdf
    }

    fun web(): Boolean {
        return web
    }

    fun windows(): Boolean {
        return windows
    }
}
