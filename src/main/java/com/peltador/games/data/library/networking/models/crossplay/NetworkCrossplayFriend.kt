/*
 * Holds one crossplay friend, mapped to JSON by kotlinx.serialization.
 */
package com.peltador.games.data.library.networking.models.crossplay

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class NetworkCrossplayFriend(
    val name: String,
    val avatar: String,
    @SerialName("invite_code")
    val inviteCode: String? = null,
    @SerialName("user_id")
    val userId: Int? = null,
)
