/*
 * Bundles per-game stats records with a timestamp into one object that kotlinx.serialization can
 * encode as protobuf, each property under a fixed field number.
 */
package com.peltador.games.data.library.repositories.stats.all.model.entity

import kotlinx.serialization.Serializable
import kotlinx.serialization.protobuf.ProtoNumber

/**
 * Field numbers, not property order, identify values on the wire, so renumbering breaks decoding
 * of bytes encoded earlier.
 */
@Serializable
data class PlayerStatsEntity(
    @ProtoNumber(number = 1)
    val crosswordStatsEntity: CrosswordStatsEntity,
    @ProtoNumber(number = 2)
    val spellingBeeStatsEntity: SpellingBeeStatsEntity,
    @ProtoNumber(number = 3)
    val wordleStatsEntity: WordleStatsEntity,
    @ProtoNumber(number = 4)
    val connectionsStatsEntity: ConnectionsStatsEntity,
    @ProtoNumber(number = 5)
    val strandsStatsEntity: StrandsStatsEntity,
    @ProtoNumber(number = 6)
    val lastUpdated: Long,
    @ProtoNumber(number = 7)
    val midiStatsEntity: MidiStatsEntity,
    @ProtoNumber(number = 8)
    val miniStatsEntity: MiniStatsEntity
)
