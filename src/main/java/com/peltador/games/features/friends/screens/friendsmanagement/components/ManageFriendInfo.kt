/*
 * Plain data for one friend entry: id, avatar icon path and name.
 */
package com.peltador.games.features.friends.screens.friendsmanagement.components

data class ManageFriendInfo(
    val id: String,
    val avatarIconPath: String,
    val name: String,
)
