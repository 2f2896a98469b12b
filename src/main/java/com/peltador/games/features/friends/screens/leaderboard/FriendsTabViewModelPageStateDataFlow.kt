/*
 * Builds the page-state stream for one date and game tab and feeds it into a collector. Two checks
 * come first, in order: whether the game existed by that date and whether its puzzle is published.
 * A failed check yields a single fixed state. Otherwise the work goes to pageStateDataFlow with
 * the leaderboard use case and entry mapper that match the tab, plus the shared playability check.
 */
package com.peltador.games.features.friends.screens.leaderboard

import com.peltador.games.data.library.repositories.friends.models.LeaderboardGameType
import com.peltador.games.data.library.repositories.friends.useCase.GameInventedResult
import com.peltador.games.features.friends.models.FriendsPageUiState
import java.time.LocalDate
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

private suspend fun FriendsTabViewModel.emitPageState(
    collector: FlowCollector<FriendsPageUiState>,
    date: LocalDate,
    targetGameTab: LeaderboardGameType,
) {
    val gameInventedResult = checkGameInventedUseCase.checkGameInvented(date, targetGameTab)
    val isPublished = checkPuzzlePublishedUseCase.checkPuzzleIsPublished(date, targetGameTab)

    // emitAll keeps collecting the chosen flow, so for leaderboard tabs this call lasts as long as
    // the flow from pageStateDataFlow keeps emitting, while the fixed states emit once and finish.
    collector.emitAll(
        when {
            // This branch is tested first, so a date before the game's first publication shows
            // NotInvented with that first date even when isPublished is also false.
            gameInventedResult is GameInventedResult.NotInvented ->
                flowOf(FriendsPageUiState.NotInvented(gameInventedResult.firstPublicationDate))

            // This branch is reached only when the game was invented by the date, and an
            // unpublished puzzle emits NotPublished once.
            !isPublished ->
                flowOf(FriendsPageUiState.NotPublished)

            else -> when (targetGameTab) {
                // The inner when is used as a value and has no else, so it must cover every
                // LeaderboardGameType. Adding a type means adding a branch here.
                LeaderboardGameType.MINI -> pageStateDataFlow(
                    gameType = LeaderboardGameType.MINI,
                    getLeaderboardPagingFlow = miniLeaderboardsUseCase::observeLeaderboardData,
                    mapEntry = LeaderboardEntry::toCommonFriendEntryUiState,
                    getLeaderboardMetaData = miniLeaderboardsUseCase::fetchLeaderboardData,
                    checkPlayability = playAvailabilityUseCase::checkPlayability,
                )
                // Spelling Bee, Connections and Midi use their own entry types and mappers, while
                // Mini and Wordle share LeaderboardEntry::toCommonFriendEntryUiState.
                LeaderboardGameType.SPELLING_BEE -> pageStateDataFlow(
                    gameType = LeaderboardGameType.SPELLING_BEE,
                    getLeaderboardPagingFlow = spellingBeeLeaderboardUseCase::observeLeaderboardData,
                    mapEntry = SpellingBeeLeaderboardEntry::toSpellingBeeFriendEntryUiState,
                    getLeaderboardMetaData = spellingBeeLeaderboardUseCase::fetchLeaderboardData,
                    checkPlayability = playAvailabilityUseCase::checkPlayability,
                )
                LeaderboardGameType.WORDLE -> pageStateDataFlow(
                    gameType = LeaderboardGameType.WORDLE,
                    getLeaderboardPagingFlow = wordleLeaderboardUseCase::observeLeaderboardData,
                    mapEntry = LeaderboardEntry::toCommonFriendEntryUiState,
                    getLeaderboardMetaData = wordleLeaderboardUseCase::fetchLeaderboardData,
                    checkPlayability = playAvailabilityUseCase::checkPlayability,
                )
                LeaderboardGameType.CONNECTIONS -> pageStateDataFlow(
                    gameType = LeaderboardGameType.CONNECTIONS,
                    getLeaderboardPagingFlow = connectionsLeaderboardUseCase::observeLeaderboardData,
                    mapEntry = ConnectionsLeaderboardEntry::toConnectionsFriendEntryUiState,
                    getLeaderboardMetaData = connectionsLeaderboardUseCase::fetchLeaderboardData,
                    checkPlayability = playAvailabilityUseCase::checkPlayability,
                )
                LeaderboardGameType.MIDI -> pageStateDataFlow(
                    gameType = LeaderboardGameType.MIDI,
                    getLeaderboardPagingFlow = midiLeaderboardUseCase::observeLeaderboardData,
                    mapEntry = MidiLeaderboardEntry::toMidiFriendEntryUiState,
                    getLeaderboardMetaData = midiLeaderboardUseCase::fetchLeaderboardData,
                    checkPlayability = playAvailabilityUseCase::checkPlayability,
                )
            }
        }
    )
}
