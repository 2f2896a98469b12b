/*
 * Bundles the star drawables for the Daily, Mini and Midi victory screens into one shared
 * instance. That instance is exposed through a composition local and two getters.
 */
package com.peltador.games.core.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.staticCompositionLocalOf
import com.peltador.crossword.R

/** The victory screens' star icons: the Daily's, the Mini's and the Midi's. */
@Immutable
data class ExtendedIcons(
    val congratulationIcons: CongratulationIcons,
    val congratsIcons: CongratsIcons,
    val victoryIcons: VictoryIcons,
)

/**
 * The default factory returns the shared instance, so reading this without a provider still yields
 * the icons.
 */
val LocalExtendedIcons = staticCompositionLocalOf<ExtendedIcons> {
    getExtendedIcons()
}

private val extendedIcons = ExtendedIcons(
    congratulationIcons = CongratulationIcons(
        goldStar = R.drawable.ic_crossword_daily_gold_star,
        blueStar = R.drawable.ic_crossword_daily_blue_star,
    ),
    congratsIcons = CongratsIcons(
        gold = R.drawable.ic_crossword_mini_gold_star,
        blue = R.drawable.ic_crossword_mini_blue_star,
    ),
    victoryIcons = VictoryIcons(
        goldVictory = R.drawable.ic_crossword_midi_gold_star,
        blueVictory = R.drawable.ic_crossword_midi_blue_star,
    ),
)

/**
 * Both getters return the same instance; getIconSet can only be called from composables.
 */
fun getExtendedIcons(): ExtendedIcons = extendedIcons

@Composable
fun getIconSet(): ExtendedIcons = extendedIcons
