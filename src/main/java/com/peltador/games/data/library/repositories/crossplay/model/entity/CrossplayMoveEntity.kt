/*
 * Records a played word and the points it earned, encoded as protobuf fields 1 and 2.
 */
package com.peltador.games.data.library.repositories.crossplay.model.entity

import kotlinx.serialization.Serializable
import kotlinx.serialization.protobuf.ProtoNumber

@Serializable
data class CrossplayMoveEntity(
    @ProtoNumber(1)
    val word: String,
    @ProtoNumber(2)
    val points: Int
)
