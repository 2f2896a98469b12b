/*
 * Holds one game section's card data, past puzzles, archive and pack flags, and an availability
 * that defaults to AllLocked.
 */
package com.peltador.crosswords.features.home.models

import com.peltador.games.features.home.models.PastPuzzle

data class GameSectionState(
    val gameCardData: GameCardData,
    val pastPuzzles: List<PastPuzzle>,
    val showArchive: Boolean,
    val showPacks: Boolean,
    val availability: Availability = Availability.AllLocked
)
