/*
 * Holds one badge's stats record as an immutable value that kotlinx.serialization can encode in
 * the Protobuf format, pairing the badge type and its games with progress, earn times, years and
 * levels.
 */
package com.peltador.games.data.library.repositories.stats.all.model.entity

import com.peltador.games.data.library.repositories.badges.model.network.BadgeType
import kotlinx.serialization.Serializable
import kotlinx.serialization.protobuf.ProtoNumber

/**
 * Each ProtoNumber fixes a field's wire tag, so renumbering breaks decoding of bytes written
 * earlier; notify has a default of false, so decoding falls back to false when that field is
 * absent.
 */
@Serializable
data class StatsBadgeEntity(
    @ProtoNumber(1) val id: String,
    @ProtoNumber(2) val badgeType: BadgeType,
    @ProtoNumber(3) val games: List<String>,
    @ProtoNumber(4) val progress: Int,
    @ProtoNumber(5) val earnedAtTimestamps: List<Int>,
    @ProtoNumber(6) val earnedYears: List<Int>,
    @ProtoNumber(7) val levels: List<Int>,
    @ProtoNumber(8) val level: Int?,
    @ProtoNumber(9) val notify: Boolean = false,
    @ProtoNumber(10) val earned: Boolean,
    @ProtoNumber(11) val isNew: Boolean,
)
