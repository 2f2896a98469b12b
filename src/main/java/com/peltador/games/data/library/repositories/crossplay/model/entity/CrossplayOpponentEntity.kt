/*
 * Describes a crossplay opponent's name, avatar and score as a protobuf message with field numbers
 * 1 to 3.
 */
package com.peltador.games.data.library.repositories.crossplay.model.entity

import kotlinx.serialization.Serializable
import kotlinx.serialization.protobuf.ProtoNumber

@Serializable
data class CrossplayOpponentEntity(
    @ProtoNumber(1) val name: String,
    @ProtoNumber(2) val avatar: String,
    @ProtoNumber(3) val score: Int,
)
