package com.peltador.games.navigation

import com.peltador.games.common.BonusGameVariant

/**
 * Parsed form of a bonus puzzle route, either a hybrid game or a crossword with a numeric id.
 */
sealed class BonusRoute {
    data class Hybrid(
        val gameVariant: BonusGameVariant,
        val variant: String,
        val slug: String,
    ) : BonusRoute()

    data class Crossword(
        val variant: BonusGameVariant.CrosswordVariant,
        val puzzleId: Int,
    ) : BonusRoute()
}
