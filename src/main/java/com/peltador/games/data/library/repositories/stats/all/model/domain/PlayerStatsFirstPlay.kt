package com.peltador.games.data.library.repositories.stats.all.model.domain

/**
 * Only crossword solves decide this; other games' counts are ignored.
 */
val PlayerStats.hasNoSolvedDailies: Boolean
    get() = crosswordStats.puzzlesSolved == 0

// Minis are checked by an empty best date rather than by a solve count
val PlayerStats.hasNoSolvedMinis: Boolean
    get() = miniStats.bestDate.isEmpty()

/**
 * Unlike minis, midis are checked by solve count.
 */
val PlayerStats.hasNoSolvedMidis: Boolean
    get() = midiStats.puzzlesSolved == 0
