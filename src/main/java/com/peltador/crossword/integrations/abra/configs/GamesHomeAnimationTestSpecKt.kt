/*
 * Reports whether the home animation test resolves to AnimateCardsAppearing. It uses
 * fallbackVariant when abraVariant is null, and returns false when the test or its metadata is
 * absent.
 */
package com.peltador.crossword.integrations.abra.configs

import com.peltador.games.integrations.abra.configs.GamesHomeAnimationVariant

import com.peltador.android.abra.AbraManager

fun AbraManager.isAnimateCardsAppearingActive(): Boolean {
    return getTest(GamesHomeAnimationTestSpec.testName)
        ?.let { test ->
            test.abraMetaData?.let { data ->
                data.abraVariant.let { GamesHomeAnimationTestSpec.getTestType(it ?: data.fallbackVariant) }
            }
        }?.let {
            it == GamesHomeAnimationVariant.AnimateCardsAppearing
        } ?: false
}
