package com.peltador.games.features.me.badges

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.peltador.android.logging.NYTLogger
import com.peltador.android.subauth.core.api.client.SubauthCoreClientAPI
import com.peltador.android.subauth.core.api.setup.Subauth
import com.peltador.android.subauth.core.nytuser.NYTUserImpl
import com.peltador.android.utils.NetworkStatus
import com.peltador.games.common.BadgesGameType
import com.peltador.games.data.library.imagepreloading.CoilImagePreloadingService
import com.peltador.games.data.library.repositories.badges.usecase.TrophyCaseBadgeUseCase
import com.peltador.games.data.library.repositories.badges.usecase.TrophyCaseBadges
import com.peltador.games.features.me.SingleEvent
import com.peltador.games.features.me.badgeDetailsInDarkMode
import com.peltador.games.features.me.components.Badge
import com.peltador.games.features.me.mappers.toBadge
import com.peltador.games.features.me.sendBadgeClick
import com.peltador.games.integrations.et2.compose.MeEventSender
import com.peltador.games.navigation.UrlArgument
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import java.net.UnknownHostException
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * One page of the trophy case: the badges of [gameType], from what the badge use case has stored,
 * refreshed from the games server by [fetchData]. Earned badges come first, then the unearned.
 *
 * A [pendingBadgeId] (a badge_details deep link opens the trophy case with one) opens that badge's
 * details once it is among the badges shown.
 */
@HiltViewModel(assistedFactory = TrophyCaseViewModelFactory::class)
class TrophyCaseViewModel @AssistedInject constructor(
    private val trophyCaseBadgeUseCase: TrophyCaseBadgeUseCase,
    @Assisted private val gameType: BadgesGameType,
    @Assisted private val pendingBadgeId: String?,
    private val networkStatus: NetworkStatus,
    private val subauthClient: SubauthCoreClientAPI,
    private val eventSender: MeEventSender,
    private val imagePreloadingService: CoilImagePreloadingService,
    private val application: Application,
) : ViewModel() {

    private val state = MutableStateFlow<TrophyCaseUiState>(TrophyCaseUiState.Loading)
    val uiState: StateFlow<TrophyCaseUiState> = state.asStateFlow()

    private val events = Channel<SingleEvent>(Channel.BUFFERED)

    /** Where the screen goes next: a badge's details. Each event is taken once. */
    val eventFlow: Flow<SingleEvent> = events.receiveAsFlow()

    /** Whether the pending badge has been opened (it opens once, not on each refresh). */
    private var pendingBadgeOpened = pendingBadgeId.isNullOrEmpty()

    private val uiMode: Int get() = application.resources.configuration.uiMode

    init {
        viewModelScope.launch {
            // The stored badges show as they change; the use case emits nothing while no badge
            // definitions are stored, and the page stays on what it shows then.
            trophyCaseBadgeUseCase.observeUserBadges(gameType).collect { result: Result<TrophyCaseBadges>? ->
                result?.let { showBadges(it) }
            }
        }
        fetchData()
    }

    /**
     * Refreshes the badges from the server (on start, on resume and on retry; a retry shows the
     * loading state again). Offline, nothing is asked and the page fails with an
     * UnknownHostException (the offline error). A successful fetch shows through the stored badges.
     * A failure shows only while no badges are shown: badges already on the page stay.
     */
    fun fetchData() {
        state.update { if (it is TrophyCaseUiState.Error) TrophyCaseUiState.Loading else it }
        viewModelScope.launch {
            val result = if (networkStatus.isConnected()) {
                trophyCaseBadgeUseCase.fetchUserBadges(gameType)
            } else {
                Result.failure(UnknownHostException())
            }
            result.onFailure { throwable ->
                if (throwable is CancellationException) throw throwable
                NYTLogger.e("Trophy case: fetch failed for $gameType: ${throwable.message}")
                state.update { if (it is TrophyCaseUiState.Success) it else TrophyCaseUiState.Error(throwable) }
            }
        }
    }

    /**
     * A badge: tracks the click, then opens the badge's details page (in the app's night mode).
     * When its page cannot be found, nothing opens.
     */
    fun onBadgeClicked(badge: Badge) {
        eventSender.sendBadgeClick(gameType, badge)
        viewModelScope.launch {
            trophyCaseBadgeUseCase
                .getBadgeDetailUrl(badge.id, gameType, badge is Badge.Earned, badgeDetailsInDarkMode(uiMode))
                .onSuccess { url ->
                    events.send(SingleEvent.NavigationEvent("badge_details?url=" + UrlArgument.encode(url)))
                }
        }
    }

    private fun showBadges(result: Result<TrophyCaseBadges>) {
        result.fold(
            onSuccess = { badges ->
                val subscriber = isSubscriber()
                val earned = badges.earnedBadges.mapNotNullTo(ArrayList()) { it.toBadge(subscriber, uiMode) }
                val unearned = badges.unEarnedBadges.mapNotNullTo(ArrayList()) { it.toBadge(subscriber, uiMode) }
                state.value = TrophyCaseUiState.Success(earned, unearned)
                preloadIcons(earned + unearned)
                openPendingBadge(earned + unearned)
            },
            onFailure = { throwable -> state.value = TrophyCaseUiState.Error(throwable) },
        )
    }

    private fun openPendingBadge(badges: List<Badge>) {
        if (pendingBadgeOpened) return
        val badge = badges.firstOrNull { it.id == pendingBadgeId } ?: return
        pendingBadgeOpened = true
        onBadgeClicked(badge)
    }

    /** The icons are fetched ahead so the grid draws them at once; a failure is only logged. */
    private fun preloadIcons(badges: List<Badge>) {
        val urls = badges.map { it.iconUrl }
        if (urls.isEmpty()) return
        viewModelScope.launch {
            imagePreloadingService.loadImages(urls).onFailure { throwable ->
                if (throwable is CancellationException) throw throwable
                NYTLogger.e("Badges: Image preload failed, message: ${throwable.message}", throwable)
            }
        }
    }

    private fun isSubscriber(): Boolean =
        ((subauthClient as? Subauth)?.subauthComponent?.nytUser() as? NYTUserImpl)?.isSubscriber() == true
}
