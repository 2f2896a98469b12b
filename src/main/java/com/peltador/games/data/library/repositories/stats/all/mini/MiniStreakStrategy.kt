package com.peltador.games.data.library.repositories.stats.all.mini

import com.peltador.games.data.library.repositories.stats.all.model.domain.MiniStats

/**
 * Requires at least two solved puzzles and a positive current streak.
 */
internal fun MiniStats.isEligibleForStreak(): Boolean =
    puzzlesSolved >= 2 && currentStreak > 0
