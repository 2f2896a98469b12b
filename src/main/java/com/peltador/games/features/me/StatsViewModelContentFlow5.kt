package com.peltador.games.features.me

import com.peltador.android.logging.NYTLogger
import com.peltador.android.subauth.core.api.setup.Subauth
import com.peltador.android.subauth.core.nytuser.NYTUserImpl
import com.peltador.games.features.me.models.SelectedGameData
import java.net.UnknownHostException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import retrofit2.HttpException

/**
 * Emits a cached success state, then a refreshed one; any failure becomes an Error state.
 */
internal suspend fun StatsViewModel.collectContentState(collector: FlowCollector<StatsContentUiState>, selectedGame: SelectedGameData): Unit { try {
                // When offline, emits an UnknownHostException error without touching cache or
                // network, then stops.
                if (!networkStatus.a()) {
                    collector.emit(
                        StatsContentUiState.Error(UnknownHostException())
                    )
                    return
                }

                // Cached badges are shown first with isCalculatingTime true so the screen fills
                // before the fetch.
                val badgesCached = statsBadgeUseCase.getStatsBadgesFlow().first()
                collector.emit(
                    createContentSuccessState(
                        gamesWithStats = badgesCached,
                        gamesWithWins = ((subauthClient as Subauth).e.c() as NYTUserImpl).d.f,
                        selectedGame = selectedGame,
                        isCalculatingTime = true,
                    )
                )

                // getOrThrow routes a failed fetch into the catch, so no second success state is
                // emitted.
                statsBadgeUseCase.fetchStatsBadges().getOrThrow()
                val badgesUpdated = statsBadgeUseCase.getStatsBadgesFlow().first()
                collector.emit(
                    createContentSuccessState(
                        gamesWithStats = badgesUpdated,
                        gamesWithWins = ((subauthClient as Subauth).e.c() as NYTUserImpl).d.f,
                        selectedGame = selectedGame,
                        isCalculatingTime = false,
                    )
                )
            } catch (throwable: Throwable) {
                // Cancellation is rethrown so the coroutine can stop instead of emitting an Error
                // state.
                if (throwable is CancellationException) throw throwable
                if (throwable is HttpException) {
                    NYTLogger.b("Me tab: Http Error ${throwable.a()} ${throwable.message}")
                } else if (throwable is UnknownHostException) {
                    NYTLogger.d(throwable)
                } else {
                    NYTLogger.b("Me tab: App Error ${throwable.message}")
                }

                collector.emit(StatsContentUiState.Error(throwable))
            } }
