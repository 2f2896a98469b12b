/*
 * Groups badge lists for four games into one serializable record, each list under a fixed protobuf
 * field number.
 */
package com.peltador.games.data.library.repositories.stats.all.model.entity

import kotlinx.serialization.Serializable
import kotlinx.serialization.protobuf.ProtoNumber

/**
 * Changing a ProtoNumber stops earlier encoded data from decoding into the same list.
 */
@Serializable
data class GamesStatsBadgesEntity(
    @ProtoNumber(1)
    val spellingBeeBadges: List<StatsBadgeEntity>,
    @ProtoNumber(2)
    val wordleBadges: List<StatsBadgeEntity>,
    @ProtoNumber(3)
    val connectionsBadges: List<StatsBadgeEntity>,
    @ProtoNumber(4)
    val strandsBadges: List<StatsBadgeEntity>
)
