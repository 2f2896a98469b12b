package com.peltador.games.core.theme

import androidx.compose.runtime.Immutable

/** The Midi's gold and blue victory stars (drawable resource IDs). */
@Immutable
data class VictoryIcons(
    val goldVictory: Int,
    val blueVictory: Int,
)
