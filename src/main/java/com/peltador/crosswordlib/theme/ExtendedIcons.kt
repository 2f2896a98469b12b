package com.peltador.crosswordlib.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.staticCompositionLocalOf
import com.peltador.games.common.CrosswordType
import com.peltador.crossword.designsystem.utils.blueStarResId
import com.peltador.crossword.designsystem.utils.goldStarResId

/**
 * Static local: the default is one shared instance, so reading it outside a provider never fails.
 */
val LocalExtendedIcons = staticCompositionLocalOf<ExtendedIcons> {
    getExtendedIcons()
}

/**
 * Built once at class load; both accessors below return this same instance.
 */
private val extendedIcons = ExtendedIcons(
    congratulationIcons = CongratulationIcons(
        dailyGoldStar = CrosswordType.DAILY.goldStarResId(),
        dailyBlueStar = CrosswordType.DAILY.blueStarResId(),
        miniBlueStar = CrosswordType.MINI.blueStarResId(),
    )
)

fun getExtendedIcons(): ExtendedIcons = extendedIcons

@Composable
fun getIconSet(): ExtendedIcons = extendedIcons
