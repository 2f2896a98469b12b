/*
 * Immutable statistics record with best time, solve count and streak data, encoded by kotlinx
 * protobuf under fixed field numbers.
 */
package com.peltador.games.data.library.repositories.stats.all.model.entity

import kotlinx.serialization.Serializable
import kotlinx.serialization.protobuf.ProtoNumber

/**
 * Fields missing from encoded bytes take the defaults, so changing any ProtoNumber breaks decoding
 * of data already stored.
 */
@Serializable
class MiniStatsEntity(
    @ProtoNumber(1)
    val bestDate: String = "",
    @ProtoNumber(2)
    val bestTimeSeconds: Int = 0,
    @ProtoNumber(3)
    val puzzlesSolved: Int = 0,
    @ProtoNumber(4)
    val currentStreak: Int = 0,
    @ProtoNumber(5)
    val longestStreak: Int = 0,
    @ProtoNumber(6)
    val streakStartDate: String = ""
)
