/*
 * Models a leaderboard row for the current user or a friend. Both share ID, name, avatar path,
 * optional rank and optional progress through abstract properties.
 */
package com.peltador.games.features.friends.models

import com.peltador.games.features.friends.models.progress.PlayerProgress

sealed class PlayerUiModel {
    abstract val userId: String
    abstract val userName: String
    abstract val avatarIconPath: String
    abstract val rank: String?
    abstract val progress: PlayerProgress?

    data class Me(
        override val userId: String,
        override val userName: String,
        override val avatarIconPath: String,
        val playAvailability: PlayAvailability,
        override val rank: String?,
        override val progress: PlayerProgress?,
    ) : PlayerUiModel()

    /**
     * Unlike Me, a Friend has no playAvailability, so code that needs it must check for the Me
     * subtype first.
     */
    data class Friend(
        override val userId: String,
        override val userName: String,
        override val avatarIconPath: String,
        override val rank: String?,
        override val progress: PlayerProgress?,
    ) : PlayerUiModel()
}
