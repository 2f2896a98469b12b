/*
 * Pairs a game id and score with its opponent and a nullable last move; lastMove has no default,
 * so callers must pass it even when null.
 */
package com.peltador.games.data.library.repositories.crossplay.model.entity

import kotlinx.serialization.Serializable
import kotlinx.serialization.protobuf.ProtoNumber

@Serializable
data class CrossplayGameEntity(
    @ProtoNumber(1)
    val id: String,
    @ProtoNumber(2)
    val score: Int,
    @ProtoNumber(3)
    val opponent: CrossplayOpponentEntity,
    @ProtoNumber(4)
    val lastMove: CrossplayMoveEntity?
)
