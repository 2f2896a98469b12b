/*
 * Builds the friends leaderboard page states for one game tab and emits them into the given
 * collector, from a selected date, the selected game type and an online flag. When online, the
 * cached list for the date is emitted first, or a loading state when nothing is cached. Only the
 * tab matching the selected game type then fetches from the backend and re-reads the same flow,
 * ending in a success or a generic error state.
 */
package com.peltador.games.features.friends.screens.leaderboard

import com.peltador.android.logging.NYTLogger
import com.peltador.games.data.library.repositories.friends.models.LeaderboardGameType
import com.peltador.games.data.library.repositories.friends.models.LeaderboardProgress
import com.peltador.games.data.library.repositories.friends.models.RankedLeaderboardPlayerWithProgress
import com.peltador.games.data.library.repositories.friends.useCase.PlayAvailabilityResult
import com.peltador.games.features.friends.models.ErrorType
import com.peltador.games.features.friends.models.FriendsPageUiState
import com.peltador.games.features.friends.models.progress.PlayerProgress
import java.time.LocalDate
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first

/**
 * Called as a suspend function with a collector and the nested pair ((date, game type), isOnline);
 * targetGameTab is fixed for each instance and decides whether a call may refresh.
 */
private class FriendsTabViewModelGenericPageStateDataFlow3(
    private val targetGameTab: LeaderboardGameType,
    private val dataProvider: (forDate: LocalDate) -> Flow<List<RankedLeaderboardPlayerWithProgress<LeaderboardProgress>>?>,
    private val playAvailabilityStateProvider: suspend (forDate: LocalDate, forGameType: LeaderboardGameType?) -> PlayAvailabilityResult,
    private val model: FriendsTabViewModel,
    private val progressMapper: (LeaderboardProgress) -> PlayerProgress,
    private val dataFetcher: suspend (selectedDate: LocalDate) -> Unit,
) : suspend (
    FlowCollector<FriendsPageUiState>,
    Pair<Pair<LocalDate, LeaderboardGameType>, Boolean>,
) -> Unit {
    override suspend operator fun invoke(
        collector: FlowCollector<FriendsPageUiState>,
        data: Pair<Pair<LocalDate, LeaderboardGameType>, Boolean>,
    ) {
        val (selectedDateAndGameType, isOnline) = data
        val (date, gameType) = selectedDateAndGameType

        // An instance built for another game type still shows its cached data, but it stops before
        // the network refresh.
        val isCurrentGameTab = targetGameTab == gameType

        // Returning here means neither the cache nor the backend is touched while offline.
        if (!isOnline) {
            collector.emit(FriendsPageUiState.Error(ErrorType.Offline))
            return
        }
        // First emit whatever is already cached for the selected date.
        try {
            // first() takes only the current cached value, so this step does not wait for later
            // updates.
            val cachedData = dataProvider.invoke(date).first()

            if (cachedData != null) {
                val gameControlConfig = playAvailabilityStateProvider.invoke(
                    date,
                    targetGameTab
                )

                val result = cachedData
                    .map {
                        it.toPlayerUiModel(progressMapper, gameControlConfig)
                    }

                // onlyUserPlayed is true only when this tab is selected and the cached list holds
                // no other players, so a tab that is not selected always reports false.
                val isCurrentTab = isCurrentGameTab && !model.hasOtherPlayers(cachedData)

                val state =
                    FriendsPageUiState.Success(
                        result,
                        onlyUserPlayed = isCurrentTab
                    )

                collector.emit(state)
            } else {
                // nothing cached yet
                collector.emit(FriendsPageUiState.Loading)
            }
        } catch (e: Throwable) {
            // Cancellation is rethrown so the collecting coroutine stops; other cache failures are
            // only logged, and only for the selected tab, and the refresh below still runs.
            if (e is CancellationException) {
                // propagate cancellation
                throw e
            } else {
                if (targetGameTab == gameType) {
                    NYTLogger.i(
                        "Friends Tab: Error getting the cached friends list for ${gameType.name}: ${e.message}",
                        e
                    )
                }
            }
        }

        if (!isCurrentGameTab) {
            // only load data for current tab.
            return
        }
        try {
            // refresh from the backend, then read the updated data
            dataFetcher.invoke(date)

            // The flow is read again after the fetch; a null list here becomes an exception, so
            // the catch below emits a generic error.
            val freshData = dataProvider.invoke(date).first()
                ?: error("Failed to get data after success backend response")

            val playAvailabilityState = playAvailabilityStateProvider.invoke(
                date,
                targetGameTab
            )

            // The impression uses the view model's current selected date rather than the date
            // passed in.
            model.sendImpressionEvent(freshData, targetGameTab, model.selectedDate.value)
            val playerUiData = freshData
                .map { player ->
                    player.toPlayerUiModel(progressMapper, playAvailabilityState)
                }

            collector.emit(
                FriendsPageUiState.Success(
                    playerUiData,
                    onlyUserPlayed = !model.hasOtherPlayers(freshData)
                )
            )
        } catch (e: Throwable) {
            if (e is CancellationException) {
                // propagate cancellation
                throw e
            } else {
                if (targetGameTab == gameType) {
                    NYTLogger.b("Friends Tab: Error fetching the friends list for ${gameType.name}: $e")
                    collector.emit(FriendsPageUiState.Error(ErrorType.Generic))
                }

            }
        }
    }
}
