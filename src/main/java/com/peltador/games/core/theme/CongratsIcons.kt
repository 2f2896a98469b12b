package com.peltador.games.core.theme

import androidx.compose.runtime.Immutable

/** The Mini's gold and blue victory stars (drawable resource IDs). */
@Immutable
data class CongratsIcons(
    val gold: Int,
    val blue: Int,
)
