/*
 * Specifies the home animation test by naming its two variants and resolving a selected variant
 * name to a GamesHomeAnimationVariant. Control serves as the default and the fallback.
 */
package com.peltador.crossword.integrations.abra.configs

import com.peltador.games.integrations.abra.configs.GamesHomeAnimationVariant

import com.peltador.android.abra.models.TestSpec

object GamesHomeAnimationTestSpec : TestSpec {
    override val defaultVariant: String
        get() = GamesHomeAnimationVariant.Control.variantName
    override val testName = "GAMES_NewHomeAnimation_Android_1123"
    override val variants: List<String> = listOf(
        GamesHomeAnimationVariant.Control.variantName,
        GamesHomeAnimationVariant.AnimateCardsAppearing.variantName
    )

    /**
     * Returns the concrete GamesHomeAnimationVariant so that callers can compare it directly. Any
     * name other than AnimateCardsAppearing's exact name maps to Control.
     */
    override fun getTestType(selectedVariant: String): GamesHomeAnimationVariant {
        return when (selectedVariant) {
            GamesHomeAnimationVariant.AnimateCardsAppearing.variantName ->
                GamesHomeAnimationVariant.AnimateCardsAppearing
            else -> {
                GamesHomeAnimationVariant.Control
            }
        }
    }
}
