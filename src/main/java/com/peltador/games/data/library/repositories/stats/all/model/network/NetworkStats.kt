/*
 * Decodes a stats response into one object that holds a separate stats model for each game, each
 * read from its own fixed JSON key.
 */
package com.peltador.games.data.library.repositories.stats.all.model.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so a key missing from the JSON decodes to an empty stats object,
 * while purple stats are built with 0 instead of an EMPTY constant.
 */
@Serializable
data class NetworkStats(
    @SerialName("crossword_daily") val crosswordStats: NetworkCrosswordStats = NetworkCrosswordStats.EMPTY,
    @SerialName("spelling_bee") val spellingBeeStats: NetworkSpellingBeeStats = NetworkSpellingBeeStats.EMPTY,
    @SerialName("connections") val connectionsStats: NetworkConnectionsStats = NetworkConnectionsStats.EMPTY,
    @SerialName("cxns_prpl_frst") val purpleStats: NetworkConnectionsPurpleStats = NetworkConnectionsPurpleStats(0),
    @SerialName("wordle") val wordleStats: NetworkWordleStats = NetworkWordleStats.EMPTY,
    @SerialName("strands") val strandsStats: NetworkStrandsStats = NetworkStrandsStats.EMPTY,
    @SerialName("crossword_midi") val midiStats: NetworkMidiStats = NetworkMidiStats.EMPTY,
    @SerialName("crossword_mini") val miniStats: NetworkMiniStats = NetworkMiniStats.EMPTY
)
