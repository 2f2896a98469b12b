/*
 * Triggers a refresh by emitting Unit on the model's dateInteractions flow.
 */
package com.peltador.games.features.friends.screens.leaderboard

private class RefreshLeaderboardAction(private val model: FriendsTabViewModel) {
    suspend fun run() {
        model.dateInteractions.emit(Unit)
    }
}
