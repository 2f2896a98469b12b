/*
 * A friend entry; invite code and user id default to null when omitted.
 */
package com.peltador.games.data.library.repositories.crossplay.model.domain

data class DomainCrossplayFriend(
    val name: String,
    val avatar: String,
    val inviteCode: String? = null,
    val userId: Int? = null
)
