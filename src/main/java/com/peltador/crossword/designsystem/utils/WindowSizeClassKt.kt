@file:JvmName("WindowSizeClassKt")

package com.peltador.crossword.designsystem.utils

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.peltador.games.designsystem.utils.WindowSizeClass

/**
 * Maps a window width in dp to its size class:
 * - COMPACT  : < 600dp
 * - MEDIUM   : 600-839
 * - EXPANDED : >= 840
 */
fun sizeClassOf(screenWidth: Dp): WindowSizeClass =
    when {
        // Bounds are half-open: exactly 600 is MEDIUM and exactly 840 is EXPANDED.
        screenWidth < 600.dp -> WindowSizeClass.COMPACT
        screenWidth < 840.dp -> WindowSizeClass.MEDIUM
        else -> WindowSizeClass.EXPANDED
    }
