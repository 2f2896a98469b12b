/*
 * Checks how features map to Abra test specs and how a spec turns a variant name into a variant.
 * FakeTestFeature maps to FakeTestSpec alone and MeTabFeature to none. An unknown or empty name
 * resolves to the spec's Control variant, whose name is also the spec's defaultVariant.
 */
package com.peltador.games.integrations.abra

import com.peltador.games.featureflag.GamesFeatures
import com.peltador.games.integrations.abra.configs.FakeTestSpec
import com.peltador.games.integrations.abra.configs.FakeTestVariants
import com.peltador.games.integrations.abra.configs.FriendsTabRolloutTestSpec
import com.peltador.games.integrations.abra.configs.FriendsTabRolloutVariant
import org.junit.Assert.assertEquals
import org.junit.Test

class AbraTestSpecsTest {

    @Test
    fun aFeatureResolvesToTheSpecsThatFlagIt() {
        assertEquals(listOf(FakeTestSpec), getSpecsForFeature(GamesFeatures.FakeTestFeature))
        assertEquals(emptyList<FeatureFlagTestSpec>(), getSpecsForFeature(GamesFeatures.MeTabFeature))
    }

    @Test
    fun anUnknownVariantNameFallsBackToControl() {
        assertEquals(FakeTestVariants.FakeTest, FakeTestSpec.getTestType(FakeTestVariants.FakeTest.variantName))
        // "2_Unknown" matches no variant name of FakeTestSpec, so getTestType returns Control
        // instead of failing.
        assertEquals(FakeTestVariants.Control, FakeTestSpec.getTestType("2_Unknown"))
        assertEquals(FriendsTabRolloutVariant.Control, FriendsTabRolloutTestSpec.getTestType(""))
        assertEquals(FakeTestVariants.Control.variantName, FakeTestSpec.defaultVariant)
    }
}
