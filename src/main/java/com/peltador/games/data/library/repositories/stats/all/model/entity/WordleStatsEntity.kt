/*
 * Wordle statistics as a protobuf-serializable value with fixed field numbers.
 */
package com.peltador.games.data.library.repositories.stats.all.model.entity

import kotlinx.serialization.Serializable
import kotlinx.serialization.protobuf.ProtoNumber

/**
 * Values are matched by field number, not property name, so renaming keeps stored data readable
 * but renumbering does not.
 */
@Serializable
data class WordleStatsEntity(
    @ProtoNumber(1)
    val gamesPlayed: Int,
    @ProtoNumber(2)
    val gamesWon: Int,
    @ProtoNumber(3)
    val currentStreak: Int,
    @ProtoNumber(4)
    val maxStreak: Int,
    @ProtoNumber(5)
    val guesses: List<GuessDistribution>
) {

    /**
     * Pairs a guess count with a game count; nothing stops duplicate guess counts in the list.
     */
    @Serializable
    data class GuessDistribution(
        @ProtoNumber(1)
        val guesses: Int,
        @ProtoNumber(2)
        val games: Int
    )
}
