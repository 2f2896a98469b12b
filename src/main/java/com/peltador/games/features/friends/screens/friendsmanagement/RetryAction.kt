package com.peltador.games.features.friends.screens.friendsmanagement

/** What an error overlay's retry runs again. */
enum class RetryAction {
    INVITE_FRIENDS,
    REFRESH_DATA
}
