/*
 * Feature flag source that answers only for the badges feature, using the regi ID eligibility
 * check for the enabled state. Its metadata is built once and includes the source priority.
 */
package com.peltador.games.data.library.repositories.badges

import com.peltador.games.featureflag.Feature
import com.peltador.games.featureflag.FeatureFlagSource
import com.peltador.games.featureflag.GamesFeatures
import com.peltador.games.featureflag.SourceMetadata
import javax.inject.Inject

class BadgesNewRegiFeatureFlagSource @Inject constructor(
    private val badgesFeatureChecker: BadgesNewRegiFeatureEligibility,
    override val priority: FeatureFlagSource.Priority
) :
    FeatureFlagSource {
    /**
     * Built once at construction, so the priority in the text cannot change afterwards.
     */
    private val metadata =
        SourceMetadata("New regis for badges", "sourcePriority=$priority")

    override fun handlesFeature(feature: Feature): Boolean {
        // Identity comparison: only the BadgesFeature object itself matches, not an equal copy.
        return feature === GamesFeatures.BadgesFeature
    }

    /**
     * Ignores the feature argument; callers should check handlesFeature first.
     */
    override fun isFeatureEnabled(feature: Feature): Boolean {
        return badgesFeatureChecker.isBadgesEnabled()
    }

    /**
     * The feature argument is ignored; the same metadata is returned for any feature.
     */
    fun metadata(feature: Feature): SourceMetadata {
        return metadata
    }
}
