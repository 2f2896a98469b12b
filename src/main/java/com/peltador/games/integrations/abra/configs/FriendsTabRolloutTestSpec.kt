/*
 * Links the same FriendsTabFeature flag to a separately named rollout test. Its variant names come
 * from FriendsTabRolloutVariant.
 */
package com.peltador.games.integrations.abra.configs

import com.peltador.android.abra.AbraVariant
import com.peltador.games.featureflag.Feature
import com.peltador.games.featureflag.GamesFeatures
import com.peltador.games.integrations.abra.FeatureFlagTestSpec

object FriendsTabRolloutTestSpec : FeatureFlagTestSpec {
    override val feature: Feature = GamesFeatures.FriendsTabFeature

    override val variants = enumValues<FriendsTabRolloutVariant>().map { it.variantName }

    /**
     * Control is the default here as well, matching the fallback in getTestType.
     */
    override val defaultVariant = FriendsTabRolloutVariant.Control.variantName

    override val testName = "GAMES_AndroidFriendsTabRollout_0425"

    /**
     * Only an exact match of the Test name selects Test. Unknown or empty selections resolve to
     * Control.
     */
    override fun getTestType(selectedVariant: String): AbraVariant =
        when (selectedVariant) {
            FriendsTabRolloutVariant.Test.variantName -> FriendsTabRolloutVariant.Test
            else -> FriendsTabRolloutVariant.Control
        }
}
