/*
 * Carries a friend's name and avatar for protobuf encoding; fields 3 and 4 default to null, so
 * encoded data lacking them still decodes.
 */
package com.peltador.games.data.library.repositories.crossplay.model.entity

import kotlinx.serialization.Serializable
import kotlinx.serialization.protobuf.ProtoNumber

@Serializable
data class CrossplayFriendEntity(
    @ProtoNumber(1)
    val name: String,
    @ProtoNumber(2)
    val avatar: String,
    @ProtoNumber(3)
    val inviteCode: String? = null,
    @ProtoNumber(4)
    val userId: Int? = null
)
