package com.peltador.games.features.home.models

/**
 * One entry of the home screen's list, in display order. The id is the lazy list's key, so it is
 * unique among the items of one screen.
 */
sealed interface GamesHomeScreenItem {
    val id: String

    data object Header : GamesHomeScreenItem {
        override val id: String get() = "header"
    }

    data object Footer : GamesHomeScreenItem {
        override val id: String get() = "footer"
    }

    data class BonusContent(val state: BonusHubCardState) : GamesHomeScreenItem {
        override val id: String get() = "bonus_content"
    }

    data class HeadlineCards(val state: HeadlineCardsState) : GamesHomeScreenItem {
        override val id: String get() = "headline_cards"
    }

    data class DynamicCrossplayCard(val state: DynamicCrossplayCardHomeScreenState) : GamesHomeScreenItem {
        override val id: String get() = "dynamic_crossplay"
    }

    data class DynamicGameCard(val model: DynamicGameCardUIModel) : GamesHomeScreenItem {
        override val id: String get() = "dynamic_game_card_${model.name}"
    }

    /** The crossword rows (Daily, Midi, Mini, or a sponsored collection) shown as one section. */
    data class CrosswordSection(val items: List<CrosswordRow>) : GamesHomeScreenItem {
        override val id: String get() = "crossword_section"
    }

    data class GameSection(val state: GameSectionState) : GamesHomeScreenItem {
        override val id: String get() = "game_section_${state.gameCardData.game.name}"
    }

    /** Small cards shown side by side in one row. */
    data class SmallGameRow(val items: List<GameSectionState>) : GamesHomeScreenItem {
        override val id: String get() = "game_grid_row_" + items.joinToString("_") { it.gameCardData.game.name }
    }

    data class SponsoredCollection(val state: SponsoredCollectionState) : GamesHomeScreenItem {
        override val id: String get() = "sponsored_collection_${state.id}"
    }
}
