/*
 * Converts friends leaderboard data into analytics and UI models: a game type into the event
 * sender's Game, and a ranked player with progress into either a Me or a Friend card. The caller
 * supplies the progress converter and the play-availability result, and only the current user's
 * card uses that result.
 */
package com.peltador.games.features.friends.screens.leaderboard

import com.peltador.games.data.library.repositories.friends.models.LeaderboardGameType
import com.peltador.games.data.library.repositories.friends.models.LeaderboardProgress
import com.peltador.games.data.library.repositories.friends.models.RankedLeaderboardPlayerWithProgress
import com.peltador.games.data.library.repositories.friends.useCase.PlayAvailabilityResult
import com.peltador.games.features.friends.models.PlayAvailability
import com.peltador.games.features.friends.models.PlayerUiModel
import com.peltador.games.features.friends.models.progress.PlayerProgress
import com.peltador.games.integrations.et2.compose.FriendsEventSender

/**
 * One-to-one mapping with no else branch, so a new LeaderboardGameType value stops compilation
 * until it is mapped here.
 */
internal fun LeaderboardGameType.toGame(): FriendsEventSender.Game = when (this) {
    LeaderboardGameType.MINI -> FriendsEventSender.Game.MINI
    LeaderboardGameType.SPELLING_BEE -> FriendsEventSender.Game.SPELLING_BEE
    LeaderboardGameType.WORDLE -> FriendsEventSender.Game.WORDLE
    LeaderboardGameType.CONNECTIONS -> FriendsEventSender.Game.CONNECTIONS
    LeaderboardGameType.MIDI -> FriendsEventSender.Game.MIDI
}

/**
 * The player.isCurrentUser flag picks the card. Rank becomes text (rank 3 gives "3", null stays
 * null), and convertToUiModel runs only when progress is non-null. Friend cards ignore
 * playAvailabilityResult.
 */
internal fun <T : LeaderboardProgress> RankedLeaderboardPlayerWithProgress<T>.toPlayerUiModel(
    convertToUiModel: (T) -> PlayerProgress,
    playAvailabilityResult: PlayAvailabilityResult
): PlayerUiModel = if (this.player.isCurrentUser) PlayerUiModel.Me(
    userId = this.player.regiId,
    userName = this.player.name,
    avatarIconPath = this.player.avatarIconPath,
    progress = progress?.let(convertToUiModel),
    playAvailability = when (playAvailabilityResult) {
        is PlayAvailabilityResult.PlayPuzzle -> PlayAvailability.AVAILABLE_TO_PLAY
        is PlayAvailabilityResult.SubscribeToPlay -> PlayAvailability.SUBSCRIBE_TO_PLAY
        is PlayAvailabilityResult.NotPlayable -> PlayAvailability.NOT_AVAILABLE_TO_PLAY
    },
    rank = this.rank?.toString()
) else PlayerUiModel.Friend(
    userId = this.player.regiId,
    userName = this.player.name,
    avatarIconPath = this.player.avatarIconPath,
    rank = this.rank?.toString(),
    progress = progress?.let(convertToUiModel)
)
