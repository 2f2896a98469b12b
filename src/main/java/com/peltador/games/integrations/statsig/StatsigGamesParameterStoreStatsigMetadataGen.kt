package com.peltador.games.integrations.statsig

import com.peltador.android.statsig.ParameterMetadata
import com.peltador.android.statsig.integration.withParameterMetadataBuilding

abstract class StatsigGamesParameterStoreStatsigMetadataGen {
    companion object {
        @JvmStatic
        fun StatsigGamesParameterStore.buildGamesMetadata(): List<ParameterMetadata> =
            withParameterMetadataBuilding {
                // Names given here are the remote keys; a property and its key are tied together
                // only through this list.
                parameter(bottomSheetParameter) {
                    name = "bottom_sheet"
                    description = "Configuration for bottom sheet messaging in span date"
                }
                parameter(midiWelcomeStreakMessagingParameter) {
                    name = "midi_welcome_streak_messaging"
                    description = "Whether to enable welcome streak messaging for MIDI"
                }
                parameter(midiLeaderboardParameter) {
                    name = "midi_leaderboard"
                    description = "Whether to enable leaderboard functionality for MIDI"
                }
                parameter(miniMetaGameParameter) {
                    name = "mini_meta_game"
                    description = "Whether to enable the experimental minimeta game"
                }
                // The key is spelled "min_meta" while the property says "miniMeta"; use the key
                // exactly as written.
                parameter(miniMetaCountdownHedgePeriodSecondsParameter) {
                    name = "min_meta_countdown_hedge_period_secs"
                    description = "Amount of time in seconds before countdown ends to hide the countdown on the minimeta tab"
                }
                parameter(showMetaRecapModalParameter) {
                    name = "show_meta_recap_modal"
                    description = "Whether to enable the logged out meta recap modal"
                }
                parameter(personalizedHeadlineCardsParameter) {
                    name = "personalized_headline_cards"
                    description = "Whether to enable personalized headline cards"
                }
                parameter(landingPageUpdateParameter) {
                    name = "games_landing_page_update"
                    description = "Whether to enable the new landing page experience"
                }
                // Pairs with the WordplayInApp branch in StatsigFeatureFlagSource.
                parameter(isWordplayInAppEnabled) {
                    name = "is_wordplay_in_app_enabled"
                    description = "Whether to enable the in-app wordplay experience"
                }
                parameter(newPackEndpointsParameter) {
                    name = "new_pack_endpoints"
                    description = "Whether to enable the new pack endpoints"
                }
                parameter(gameSettingsParameter) {
                    name = "game_settings"
                    description = "Settings for games"
                }
                parameter(bonusContentParameter) {
                    name = "bonus_content"
                    description = "Whether to enable bonus content and pre-bundling"
                }
                parameter(maxConcurrentEntitlementsHydrationRequests) {
                    name = "max_concurrent_entitlements_hydration_requests"
                    description = "Maximum number of concurrent requests to hydrate entitlements"
                }
                parameter(isDynamicBonusHubCardEnabled) {
                    name = "is_dynamic_bonus_hub_card_enabled"
                    description = "Whether to enable dynamic bonus hub card experience"
                }
                parameter(isPlayTabModalManagementEnabled) {
                    name = "is_play_tab_modal_management_enabled"
                    description = "Whether to enable play tab modal management feature"
                }
                // The crossword and launch screen entries hold JSON configuration, not plain
                // booleans.
                parameter(crosswordFamilyWeekConfig) {
                    name = "crossword_family_week_config"
                    description = "JSON configuration for Crossword Family Week promotional window (startDate, endDate)"
                }
                // Adding a parameter to the store also means adding an entry here so its metadata
                // is registered.
                parameter(launchScreenRedesignConfig) {
                    name = "launch_screen_redesign_config"
                    description = "JSON configuration for Launch Screen Redesign experiment (active flag and bucket name)"
                }
            }
    }
}
