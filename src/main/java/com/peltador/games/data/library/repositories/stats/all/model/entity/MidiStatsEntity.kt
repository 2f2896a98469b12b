/*
 * Holds puzzle counts and streak values, encoded as protobuf through kotlinx.serialization using
 * fixed field numbers.
 */
package com.peltador.games.data.library.repositories.stats.all.model.entity

import kotlinx.serialization.Serializable
import kotlinx.serialization.protobuf.ProtoNumber

/**
 * Both counts default to zero, but decoding fails if any streak field is missing.
 */
@Serializable
data class MidiStatsEntity(
    @ProtoNumber(1)
    val puzzlesStarted: Int = 0,
    @ProtoNumber(2)
    val puzzlesSolved: Int = 0,
    @ProtoNumber(4)
    val currentStreak: Int,
    @ProtoNumber(5)
    val streakStartDate: String,
    @ProtoNumber(6)
    val longestStreak: Int,
)
