/*
 * Identifies which game's stats are selected; only Crossword carries extra data, the chosen
 * distribution section.
 */
package com.peltador.games.features.me.models

sealed interface SelectedGameData {
    data class Crossword(val selectedSection: StatsDistribution.Section) : SelectedGameData
    data object Wordle : SelectedGameData
    data object SpellingBee : SelectedGameData
    data object Connections : SelectedGameData
    data object Strands : SelectedGameData
}
