/*
 * Answers enabled-state queries for a fixed set of thirteen games features by reading
 * Statsig-backed parameters. handlesFeature lists the features this source claims.
 * isFeatureEnabled maps each of them to a parameter value or helper. Both lists must be kept in
 * step when a feature is added or removed.
 */
package com.peltador.games.integrations.statsig

import com.peltador.games.featureflag.Feature
import com.peltador.games.featureflag.FeatureFlagSource
import com.peltador.games.featureflag.GamesFeatures
import com.peltador.games.integrations.statsig.parameters.MidiFirstStreakParameters

class StatsigFeatureFlagSource : FeatureFlagSource {
    override val priority = FeatureFlagSource.Priority.Medium

    override fun handlesFeature(feature: Feature): Boolean {
        return feature == GamesFeatures.MidiWelcomeStreakMessaging ||
            feature == GamesFeatures.MidiFirstStreak ||
            feature == GamesFeatures.MidiLeaderboard ||
            feature == GamesFeatures.MiniMetaGame ||
            feature == GamesFeatures.HeadlineCardsFeature ||
            feature == GamesFeatures.PersonalizedHeadlineCardsFeature ||
            feature == GamesFeatures.LandingPageUpdate ||
            feature == GamesFeatures.WordplayInApp ||
            feature == GamesFeatures.DynamicGameCard ||
            feature == GamesFeatures.NewPackEndpoints ||
            feature == GamesFeatures.BonusContent ||
            feature == GamesFeatures.DynamicBonusHubCard ||
            feature == GamesFeatures.PlayTabModalManagement
    }

    override fun isFeatureEnabled(feature: Feature): Boolean {
        // Features outside the handled set reach the else branch and report false, so this method
        // needs no separate handlesFeature check.
        return when (feature) {
            GamesFeatures.MidiWelcomeStreakMessaging -> StatsigGamesParameterStore.midiWelcomeStreakMessagingParameter
            // Unlike the other branches, MidiFirstStreak is decided by its own parameters object
            // rather than by a field on StatsigGamesParameterStore.
            GamesFeatures.MidiFirstStreak -> MidiFirstStreakParameters.isFeatureEnabled()
            GamesFeatures.MidiLeaderboard -> StatsigGamesParameterStore.midiLeaderboardParameter
            GamesFeatures.MiniMetaGame -> StatsigGamesParameterStore.miniMetaGameParameter
            // HeadlineCardsFeature is claimed by handlesFeature but always reported off, whatever
            // any parameter holds.
            GamesFeatures.HeadlineCardsFeature -> false
            GamesFeatures.PersonalizedHeadlineCardsFeature -> StatsigGamesParameterStore.personalizedHeadlineCardsParameter
            GamesFeatures.LandingPageUpdate -> StatsigGamesParameterStore.landingPageUpdateParameter
            GamesFeatures.WordplayInApp -> StatsigGamesParameterStore.isWordplayInAppEnabled
            // Enabled only when the dynamic hybrid game config is active.
            GamesFeatures.DynamicGameCard -> StatsigGamesParameterStore.dynamicHybridGameConfig.active
            // For example, a NewPackEndpoints query returns whatever newPackEndpointsParameter
            // currently holds.
            GamesFeatures.NewPackEndpoints -> StatsigGamesParameterStore.newPackEndpointsParameter
            GamesFeatures.BonusContent -> StatsigGamesParameterStore.bonusContentParameter
            GamesFeatures.DynamicBonusHubCard -> StatsigGamesParameterStore.isDynamicBonusHubCardEnabled
            GamesFeatures.PlayTabModalManagement -> StatsigGamesParameterStore.isPlayTabModalManagementEnabled
            else -> false
        }
    }
}
