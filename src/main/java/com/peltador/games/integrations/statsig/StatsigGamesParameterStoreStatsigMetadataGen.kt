/*
 * Builds the metadata list for StatsigGamesParameterStore inside the withParameterMetadataBuilding
 * scope. Each entry describes one parameter by its key, a human-readable description and its value
 * type. The store uses this list to describe what it reads.
 */
package com.peltador.games.integrations.statsig

import com.peltador.android.statsig.ParameterMetadata
import com.peltador.android.statsig.integration.withParameterMetadataBuilding

/**
 * The class is abstract and holds only a companion, so it cannot be instantiated directly and
 * serves as a namespace for the builder.
 */
abstract class StatsigGamesParameterStoreStatsigMetadataGen {
    companion object {
        @JvmStatic
        fun StatsigGamesParameterStore.buildGamesMetadata(): List<ParameterMetadata> =
            withParameterMetadataBuilding {
                // The list has eleven entries: ten Boolean switches and one Dictionary entry for
                // the Crossword Family Week window. The Dictionary entry carries start and end
                // dates, so its value type differs from the rest. A new parameter needs an entry
                // here with a key matching its StatsigKey.
                listOf(
                    ParameterMetadata("midi_welcome_streak_messaging", "Whether to enable welcome streak messaging for MIDI", ParameterMetadata.ValueType.Boolean),
                    ParameterMetadata("midi_leaderboard", "Whether to enable leaderboard functionality for MIDI", ParameterMetadata.ValueType.Boolean),
                    ParameterMetadata("mini_meta_game", "Whether to enable the experimental minimeta game", ParameterMetadata.ValueType.Boolean),
                    ParameterMetadata("personalized_headline_cards", "Whether to enable personalized headline cards", ParameterMetadata.ValueType.Boolean),
                    ParameterMetadata("games_landing_page_update", "Whether to enable the new landing page experience", ParameterMetadata.ValueType.Boolean),
                    ParameterMetadata("is_wordplay_in_app_enabled", "Whether to enable the in-app wordplay experience", ParameterMetadata.ValueType.Boolean),
                    ParameterMetadata("new_pack_endpoints", "Whether to enable the new pack endpoints", ParameterMetadata.ValueType.Boolean),
                    ParameterMetadata("bonus_content", "Whether to enable bonus content and pre-bundling", ParameterMetadata.ValueType.Boolean),
                    ParameterMetadata("is_dynamic_bonus_hub_card_enabled", "Whether to enable dynamic bonus hub card experience", ParameterMetadata.ValueType.Boolean),
                    ParameterMetadata("is_play_tab_modal_management_enabled", "Whether to enable play tab modal management feature", ParameterMetadata.ValueType.Boolean),
                    // The Crossword Family Week entry holds JSON configuration, not a plain boolean.
                    ParameterMetadata("crossword_family_week_config", "JSON configuration for Crossword Family Week promotional window (startDate, endDate)", ParameterMetadata.ValueType.Dictionary),
                )
            }
    }
}
