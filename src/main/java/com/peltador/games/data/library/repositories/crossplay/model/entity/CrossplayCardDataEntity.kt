/*
 * Defines the serializable payload of a crossplay card for protobuf encoding.
 */
package com.peltador.games.data.library.repositories.crossplay.model.entity

import kotlinx.serialization.Serializable
import kotlinx.serialization.protobuf.ProtoNumber

/**
 * Tags 1 to 3 fix the wire layout; of the three fields, only totalGames may be null.
 */
@Serializable
data class CrossplayCardDataEntity(
    @ProtoNumber(1) val totalGames: Int?,
    @ProtoNumber(2) val games: List<CrossplayGameEntity>,
    @ProtoNumber(3) val friends: List<CrossplayFriendEntity>
)
