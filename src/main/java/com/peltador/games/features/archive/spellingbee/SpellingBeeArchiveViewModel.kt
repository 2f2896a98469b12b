package com.peltador.games.features.archive.spellingbee

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.peltador.games.common.PrintDate
import com.peltador.games.data.library.repositories.progress.ActivePuzzleProgress
import com.peltador.games.data.library.repositories.progress.ActivePuzzleProgressesUseCase
import com.peltador.games.data.library.repositories.progress.spellingbee.SpellingBeeProgress
import com.peltador.games.features.archive.shared.models.ArchiveEvent
import com.peltador.games.features.archive.shared.models.NavRouteEvent
import com.peltador.games.features.archive.shared.models.PaywallStatus
import com.peltador.games.integrations.et2.compose.archive.ArchiveEventSender
import com.peltador.games.integrations.et2.compose.archive.ArchivePuzzleProgress
import com.peltador.games.integrations.et2.di.SpellingBeeArchiveSender
import com.peltador.games.integrations.subauth.UserEntitlements
import com.peltador.games.navigation.Routes
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * The Spelling Bee archive sheet's state: the active Spelling Bee puzzles (this week's and last
 * week's) with their progress, and the paywall for readers without a subscription.
 */
@HiltViewModel
class SpellingBeeArchiveViewModel @Inject constructor(
    private val progressesUseCase: ActivePuzzleProgressesUseCase,
    private val userEntitlements: UserEntitlements,
    @SpellingBeeArchiveSender val eventSender: ArchiveEventSender,
) : ViewModel() {

    private val navEvents = MutableSharedFlow<ArchiveEvent>()

    /** The newest puzzle first; empty until the active puzzles are known. */
    val days: StateFlow<List<ActivePuzzleProgress<SpellingBeeProgress>>> = progressesUseCase.activePuzzleProgresses
        .map { progresses -> progresses?.spellingBeeProgress.orEmpty().sortedByDescending { it.activePuzzle.printDate } }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), emptyList())

    /** Subscribers get no paywall; others see it, with a login button when not registered. */
    val paywallStatus: StateFlow<PaywallStatus> = userEntitlements.statusFlow
        .map { status ->
            if (status.isSubscribed) {
                PaywallStatus.None
            } else {
                PaywallStatus.ShowPaywall(
                    title = "Subscribe to unlock the archive",
                    description = "Access all games including the Spelling Bee puzzle archive",
                    actionTitle = "Already a subscriber? Log in",
                    showLoginButton = !status.isRegistered,
                )
            }
        }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), PaywallStatus.None)

    val navEventsFlow: SharedFlow<ArchiveEvent> = navEvents.asSharedFlow()

    /** The puzzles and their progress are refreshed each time the sheet resumes. */
    fun onLifecycleEvent(event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            viewModelScope.launch {
                runCatching { progressesUseCase.refreshActivePuzzlesProgresses() }
                    .onFailure { Timber.w(it, "Spelling Bee archive refresh failed") }
            }
        }
    }

    /** Opens the chosen day's puzzle for subscribers; others stay on the paywall. */
    fun onPuzzleClick(progress: ActivePuzzleProgress<SpellingBeeProgress>) {
        viewModelScope.launch {
            if (!userEntitlements.statusFlow.first().isSubscribed) return@launch
            val date = progress.activePuzzle.printDate
            eventSender.sendPuzzleSelected(
                puzzleName = progress.activePuzzle.id.toString(),
                date = date,
                status = if (progress.puzzleProgress == null) ArchivePuzzleProgress.NOT_STARTED else ArchivePuzzleProgress.IN_PROGRESS,
            )
            navEvents.emit(NavRouteEvent(Routes.SpellingBee.spellingBeeRoute(PrintDate.Archive(date))))
        }
    }

    fun onSubscribeClick() {
        eventSender.sendSubscribe()
        viewModelScope.launch { navEvents.emit(NavRouteEvent("product_landing")) }
    }

    fun onLoginClick() {
        eventSender.sendLogin()
        viewModelScope.launch { navEvents.emit(NavRouteEvent(Routes.Subauth.LOGIN.route)) }
    }
}
