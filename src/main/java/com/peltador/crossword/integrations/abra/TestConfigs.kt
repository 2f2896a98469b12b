/*
 * Registers the app's ABRA test specs in fixed lists and exposes them by group. findTestSpec
 * searches the full list for the feature-flag spec bound to a given feature.
 */
package com.peltador.crossword.integrations.abra

import com.peltador.games.integrations.abra.FeatureFlagTestSpec

import com.peltador.android.abra.models.TestSpec
import com.peltador.crossword.integrations.abra.configs.ConnectionsHybridTestSpec
import com.peltador.crossword.integrations.abra.configs.FakeTestSpec
import com.peltador.crossword.integrations.abra.configs.GamesHomeAnimationTestSpec
import com.peltador.crossword.integrations.abra.configs.GrowthUILandingPageTestSpec
import com.peltador.crossword.integrations.abra.configs.LandingPageFreeTrialTestSpec
import com.peltador.crossword.integrations.abra.configs.PostAuthFreeTrialTestSpec
import com.peltador.games.featureflag.Feature

/**
 * Only specs in this list can be found by findTestSpec, so a spec left out is never handled as a
 * feature flag.
 */
private val allSpecs =
    listOf<TestSpec>(
        ConnectionsHybridTestSpec,
        GamesHomeAnimationTestSpec,
        PostAuthFreeTrialTestSpec,
        GrowthUILandingPageTestSpec,
        LandingPageFreeTrialTestSpec,
        FakeTestSpec
    )

private val connectionsSpecs = listOf(
    ConnectionsHybridTestSpec
)

private val gamesSpecs = listOf(
    GamesHomeAnimationTestSpec
)

fun getGamesSpecs(): List<TestSpec> = gamesSpecs

fun getAllSpecs(): List<TestSpec> = allSpecs

/**
 * Returns the first matching spec in list order. It returns null when no feature-flag spec names
 * this feature, and AbraFeatureFlagSource then reports the feature as unhandled.
 */
fun Feature.findTestSpec(): TestSpec? = allSpecs.filterIsInstance<FeatureFlagTestSpec>().firstOrNull { testSpec ->
    testSpec.feature == this
}
