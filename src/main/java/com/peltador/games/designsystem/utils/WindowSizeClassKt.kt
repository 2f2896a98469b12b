/*
 * Maps a width in dp to one of three window size classes.
 */
@file:JvmName("WindowSizeClassKt")

package com.peltador.games.designsystem.utils

import androidx.compose.ui.unit.dp

fun calculateWindowSizeClass(width: Float): WindowSizeClass {
    // Checked in order, smallest first: 599 is COMPACT, 600 and 839 are MEDIUM, and 840 is
    // EXPANDED.
    return when {
        width.dp < 600.dp -> WindowSizeClass.COMPACT
        width.dp < 840.dp -> WindowSizeClass.MEDIUM
        else -> WindowSizeClass.EXPANDED
    }
}
