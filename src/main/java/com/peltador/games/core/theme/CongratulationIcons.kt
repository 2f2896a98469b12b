package com.peltador.games.core.theme

import androidx.compose.runtime.Immutable

/**
 * Holds drawable resource IDs for the Daily's star icons shown on puzzle completion, one per star variant.
 */
@Immutable
data class CongratulationIcons(
    val goldStar: Int,
    val blueStar: Int,
)
