/*
 * Handles a play request from the friends leaderboard. It records an interaction event for the
 * selected date and game, then resolves a puzzle reference. On success it sends a navigation
 * action through interactionChannel.
 */
package com.peltador.games.features.friends.screens.leaderboard

import com.peltador.android.eventtracker.EventElement
import com.peltador.android.eventtracker.EventModule
import com.peltador.android.eventtracker.model.EventSubject
import com.peltador.android.logging.NYTLogger
import com.peltador.games.common.PrintDate
import com.peltador.games.integrations.et2.compose.formatDateParam
import java.util.concurrent.CancellationException

internal suspend fun FriendsTabViewModel.playPuzzle() {
    val gameDate = selectedDate.value
    val gameType = selectedGameType.value
    val gameElementName = gameType.toGame().eventName
    friendsEventSender.scope.sendEvent(
        EventSubject.Interaction(),
        EventModule(
            formatDateParam(gameDate),
            null,
            gameElementName,
            EventElement("play", "games-app-friends"),
        )
    )

    // The selected date counts as today's puzzle only when it equals latestDate, and any other
    // date is requested as an archive puzzle.
    val printDate = if (gameDate == latestDate.value) {
        PrintDate.Today(gameDate)
    } else {
        PrintDate.Archive(gameDate)
    }

    leaderboardPuzzleReferenceProvider.getPuzzleReference(gameType, printDate)
        .onSuccess { puzzleRef ->
            interactionChannel.send(FriendsActions.PlayNavigationAction(puzzleRef))
        }.onFailure { exception ->
            if (exception is CancellationException) {
                throw exception
            }

            NYTLogger.error("Friends Tab: Error getting the puzzle reference: ${exception.message}")
        }
}
