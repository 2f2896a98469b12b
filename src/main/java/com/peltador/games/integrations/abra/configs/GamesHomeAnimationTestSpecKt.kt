/*
 * Decides whether the home-animation test has placed the user in the card-appearing variant.
 */
@file:JvmName("GamesHomeAnimationTestSpecKt")

package com.peltador.games.integrations.abra.configs

import com.peltador.android.abra.AbraManager

fun isAnimateCardsEnabled(abraManager: AbraManager): Boolean {
    val test = abraManager.getTest(GamesHomeAnimationTestSpec.testName)
    // No test or metadata means off; otherwise the allocated variant, or the fallback when there
    // is none, is matched the same way as GamesHomeAnimationTestSpec.getTestType.
    val abraMetaData = test?.abraMetaData ?: return false
    val abraVariantName = abraMetaData.abraVariant ?: abraMetaData.fallbackVariant

    val abraVariantType = when (abraVariantName) {
        GamesHomeAnimationVariant.AnimateCardsAppearing.variantName -> GamesHomeAnimationVariant.AnimateCardsAppearing
        else -> GamesHomeAnimationVariant.Control
    }

    return abraVariantType == GamesHomeAnimationVariant.AnimateCardsAppearing
}
