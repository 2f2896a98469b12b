/*
 * Models a crossword row as either a puzzle section with its crossword type or a sponsored
 * collection.
 */
package com.peltador.games.features.home.models

import com.peltador.games.common.CrosswordType

sealed interface CrosswordRow {

    data class Puzzle(
        val state: GameSectionState,
        val type: CrosswordType,
    ) : CrosswordRow

    data class Sponsored(
        val state: SponsoredCollectionState,
    ) : CrosswordRow
}
