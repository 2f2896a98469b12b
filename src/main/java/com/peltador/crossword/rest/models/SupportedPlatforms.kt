/*
 * Holds per-platform availability flags, each false unless given, with accessor methods returning
 * the same values as the matching properties.
 */
package com.peltador.crossword.rest.models

import androidx.annotation.Keep

/**
 * Keep stops code shrinking from removing or renaming this class.
 */
@Keep
data class SupportedPlatforms(
    val al: Boolean = false,
    val iOS: Boolean = false,
    val pdf: Boolean = false,
    val web: Boolean = false,
    val windows: Boolean = false,
    val android: Boolean = false
) {
    fun al(): Boolean = al

    fun android(): Boolean = android

    fun iOS(): Boolean = iOS

    fun pdf(): Boolean = pdf

    fun web(): Boolean = web

    fun windows(): Boolean = windows
}
