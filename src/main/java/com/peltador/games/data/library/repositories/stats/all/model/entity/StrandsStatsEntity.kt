/*
 * Carries six Strands statistics values as a record that kotlinx serialization can encode to
 * protobuf.
 */
package com.peltador.games.data.library.repositories.stats.all.model.entity

import kotlinx.serialization.Serializable
import kotlinx.serialization.protobuf.ProtoNumber

/**
 * Protobuf matches fields by ProtoNumber tag rather than by name, so changing a tag breaks
 * decoding of bytes encoded with the old tags.
 */
@Serializable
data class StrandsStatsEntity(
    @ProtoNumber(1) val puzzlesSolved: Int,
    @ProtoNumber(2) val solveRate: Float,
    @ProtoNumber(3) val currentStreak: Int,
    @ProtoNumber(4) val maxStreak: Int,
    @ProtoNumber(5) val spangramFirst: Int,
    @ProtoNumber(6) val solvedWithoutHints: Int
)
