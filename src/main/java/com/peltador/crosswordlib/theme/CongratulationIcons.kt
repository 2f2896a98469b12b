package com.peltador.crosswordlib.theme

import androidx.compose.runtime.Immutable

/**
 * Holds drawable resource IDs for the star icons shown on puzzle completion, one per star variant.
 */
@Immutable
data class CongratulationIcons(
    val dailyGoldStar: Int,
    val dailyBlueStar: Int,
    val miniBlueStar: Int,
)
