/*
 * Describes the home-animation Abra test: a Control default and one variant that animates cards
 * appearing.
 */
package com.peltador.games.integrations.abra.configs

import com.peltador.android.abra.AbraVariant
import com.peltador.android.abra.models.TestSpec

object GamesHomeAnimationTestSpec : TestSpec {

    override val defaultVariant: String = GamesHomeAnimationVariant.Control.variantName
    override val variants: List<String> =
        listOf(
            GamesHomeAnimationVariant.Control.variantName,
            GamesHomeAnimationVariant.AnimateCardsAppearing.variantName
        )

    override val testName: String = "GAMES_NewHomeAnimation_Android_1123"

    /**
     * Only the AnimateCardsAppearing name maps to that variant, and every other name, unknown ones
     * included, falls back to Control.
     */
    override fun getTestType(variantName: String): AbraVariant {
        return when (variantName) {
            GamesHomeAnimationVariant.AnimateCardsAppearing.variantName ->
                GamesHomeAnimationVariant.AnimateCardsAppearing
            else -> GamesHomeAnimationVariant.Control
        }
    }

}
