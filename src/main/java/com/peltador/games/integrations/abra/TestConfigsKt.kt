@file:JvmName("TestConfigsKt")

package com.peltador.games.integrations.abra

import com.peltador.android.abra.models.TestSpec
import com.peltador.games.featureflag.Feature
import com.peltador.games.integrations.abra.configs.FakeTestSpec
import com.peltador.games.integrations.abra.configs.GamesHomeAnimationTestSpec

// All known test specs, registered with the Abra manager; the default list holds only the home
// animation test
val abraTestSpecs = listOf<TestSpec>(GamesHomeAnimationTestSpec, FakeTestSpec)

private val defaultSpecs: List<TestSpec> = listOf(GamesHomeAnimationTestSpec)

/**
 * Only FakeTestSpec can pass this filter, so GamesHomeAnimationTestSpec is never returned here.
 */
fun getSpecsForFeature(feature: Feature): List<FeatureFlagTestSpec> {
    return abraTestSpecs
        .filterIsInstance<FeatureFlagTestSpec>()
        .filter {
            // Specs tied to another feature are excluded; an unknown feature gives an empty list.
            it is FakeTestSpec && it.feature == feature
        }
}
