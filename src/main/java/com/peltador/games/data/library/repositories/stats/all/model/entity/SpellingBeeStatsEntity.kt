/*
 * Spelling Bee statistics as a serializable data class, encoded with kotlinx protobuf.
 */
package com.peltador.games.data.library.repositories.stats.all.model.entity

import com.peltador.games.common.SpellingBeeRank
import kotlinx.serialization.Serializable
import kotlinx.serialization.protobuf.ProtoNumber

/**
 * The wire format identifies fields by their ProtoNumber tags, so renumbering a field breaks
 * decoding of data written with the old tags.
 */
@Serializable
data class SpellingBeeStatsEntity(
    @ProtoNumber(1)
    val puzzlesPlayed: Int,
    @ProtoNumber(2)
    val totalWords: Int,
    @ProtoNumber(3)
    val longestWord: String,
    @ProtoNumber(4)
    val pangrams: Int,
    @ProtoNumber(5)
    val ranks: Map<SpellingBeeRank, Int>
)
