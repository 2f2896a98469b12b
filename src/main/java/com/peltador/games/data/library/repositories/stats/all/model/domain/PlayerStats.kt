/*
 * Gathers one stats value for each of seven games into a single record for a player.
 */
package com.peltador.games.data.library.repositories.stats.all.model.domain

data class PlayerStats(
    val crosswordStats: CrosswordStats,
    val spellingBeeStats: SpellingBeeStats,
    val wordleStats: WordleStats,
    val connectionsStats: ConnectionsStats,
    val strandsStats: StrandsStats,
    val midiStats: MidiStats,
    val miniStats: MiniStats
)
