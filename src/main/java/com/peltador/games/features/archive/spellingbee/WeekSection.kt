/*
 * Holds one titled section of the archive grid: its puzzles and a flag that the layout passes on
 * to each card.
 */
package com.peltador.games.features.archive.spellingbee

import com.peltador.games.data.library.repositories.progress.ActivePuzzleProgress
import com.peltador.games.data.library.repositories.progress.spellingbee.SpellingBeeProgress

data class WeekSection(
    val title: String,
    val showDates: Boolean,
    val days: List<ActivePuzzleProgress<SpellingBeeProgress>>
)
