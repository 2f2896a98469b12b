/*
 * Holds a game's statistics as an immutable record that kotlinx.serialization can encode to and
 * decode from protobuf bytes.
 */
package com.peltador.games.data.library.repositories.stats.all.model.entity

import kotlinx.serialization.Serializable
import kotlinx.serialization.protobuf.ProtoNumber

/**
 * Each ProtoNumber fixes a field's protobuf tag, so changing one stops bytes encoded with the old
 * tags from decoding into that field.
 */
@Serializable
data class ConnectionsStatsEntity(

    @ProtoNumber(1)
    val puzzlesCompleted: Int,

    @ProtoNumber(2)
    val puzzlesWon: Int,

    @ProtoNumber(3)
    val currentStreak: Int,

    @ProtoNumber(4)
    val maxStreak: Int,

    @ProtoNumber(5)
    val mistakes: Map<Int, Int>,

    @ProtoNumber(6)
    val purpleFirstWin: Int,
)
