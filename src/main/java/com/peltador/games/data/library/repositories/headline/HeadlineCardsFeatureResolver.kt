package com.peltador.games.data.library.repositories.headline

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import com.peltador.games.data.library.repositories.userstate.PreferenceKeys
import com.peltador.games.featureflag.FeatureFlagCheckpoint
import com.peltador.games.featureflag.GamesFeatures
import javax.inject.Inject
import kotlinx.coroutines.flow.first

/**
 * Determines whether headline cards should be shown based on feature flags.
 */
class HeadlineCardsFeatureResolver @Inject constructor(
    private val dataStore: DataStore<Preferences>,
) {
    /**
     * Whether the basic headline cards feature flag is enabled.
     */
    fun isFeatureFlagEnabled(): Boolean {
        // Each check reads the flag at call time, so callers see flag changes without restarting.
        return FeatureFlagCheckpoint.isEnabled(GamesFeatures.HeadlineCardsFeature)
    }

    /**
     * Whether the personalized headline cards feature flag is enabled.
     */
    fun isPersonalizedHeadlineCardsEnabled(): Boolean {
        // This flag is checked independently of the basic flag; enabling one does not enable the
        // other.
        return FeatureFlagCheckpoint.isEnabled(GamesFeatures.PersonalizedHeadlineCardsFeature)
    }

    /**
     * Whether the dev settings' "Show Headline cards always" switch forces the cards visible.
     */
    suspend fun hasDebugOverride(): Boolean = dataStore.data.first()[PreferenceKeys.SHOW_HEADLINE_CARDS_PREF_KEY] ?: false
}
