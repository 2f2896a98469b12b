/*
 * Links the FriendsTabFeature flag to the named friends tab experiment. The variant names come
 * from FriendsTabExperimentVariant.
 */
package com.peltador.games.integrations.abra.configs

import com.peltador.android.abra.AbraVariant
import com.peltador.games.featureflag.Feature
import com.peltador.games.featureflag.GamesFeatures
import com.peltador.games.integrations.abra.FeatureFlagTestSpec

@Suppress("unused")
object FriendsTabExperimentTestSpec : FeatureFlagTestSpec {
    override val feature: Feature = GamesFeatures.FriendsTabFeature

    /**
     * Names follow the enum's declaration order, giving 0_Control and then 1_FriendsTab.
     */
    override val variants = enumValues<FriendsTabExperimentVariant>().map { it.variantName }

    override val testName = "GAMES_AndroidFriendsTabExperiment_0425"

    override val defaultVariant = FriendsTabExperimentVariant.Control.variantName

    /**
     * Only an exact match of the Test name selects Test. Any other string, including an empty one,
     * falls back to Control.
     */
    override fun getTestType(selectedVariant: String): AbraVariant =
        when (selectedVariant) {
            FriendsTabExperimentVariant.Test.variantName -> FriendsTabExperimentVariant.Test
            else -> FriendsTabExperimentVariant.Control
        }
}
