/*
 * Lists the states the dynamic Crossplay card can be in, as a sealed hierarchy so that `when`
 * expressions over it must handle every case. Turn and challenge states carry a game count and a
 * game list, and the invite state carries the inviter's details.
 */
package com.peltador.games.features.home.models

sealed class DynamicCrossplayCardUIState {
    data object Default : DynamicCrossplayCardUIState()

    data class YourTurn(
        val totalGames: Int,
        val games: List<CrossplayGame>,
    ) : DynamicCrossplayCardUIState()

    data class Challenge(
        val totalGames: Int,
        val games: List<CrossplayGame>,
    ) : DynamicCrossplayCardUIState()

    data object NewFriendless : DynamicCrossplayCardUIState()

    data class NewWithFriends(
        val friends: List<CrossplayFriend>,
    ) : DynamicCrossplayCardUIState()

    /**
     * The only state holding a user id, and that id may itself be null.
     */
    data class NewWithInvites(
        val inviterName: String,
        val inviterAvatarUrl: String,
        val inviteCode: String,
        val inviterUserId: Int?,
    ) : DynamicCrossplayCardUIState()

    data object PlayedNever : DynamicCrossplayCardUIState()

    data object PlayedNotRecently : DynamicCrossplayCardUIState()

    data object PlayedRecently : DynamicCrossplayCardUIState()
}
