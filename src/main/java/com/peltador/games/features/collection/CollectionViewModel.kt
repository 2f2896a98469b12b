package com.peltador.games.features.collection

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.peltador.android.utils.AppPreferences
import com.peltador.android.utils.NetworkStatus
import com.peltador.games.common.Game
import com.peltador.games.common.collections.GamesCollectionGame
import com.peltador.games.data.library.repositories.collection.sales.CollectionSalesRepositoryImpl
import com.peltador.games.data.library.repositories.iterate.SponsoredCollectionEngagementRepository
import com.peltador.games.features.collection.progress.CollectionGenericPuzzleProgress
import com.peltador.games.features.collection.progress.CollectionPuzzleProgress
import com.peltador.games.integrations.ads.SponsorAdManager
import com.peltador.games.integrations.et2.compose.SponsoredCollectionEntitlementType
import com.peltador.games.integrations.et2.compose.SponsoredCollectionEventGameType
import com.peltador.games.integrations.et2.compose.SponsoredCollectionEventSender
import com.peltador.games.integrations.et2.compose.SponsoredCollectionHubStat
import com.peltador.games.integrations.statsig.parameters.GamesCollectionsParameters
import com.peltador.games.integrations.subauth.EntitlementStatus
import com.peltador.games.integrations.subauth.UserEntitlements
import com.peltador.games.navigation.Routes
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout

private const val initialIndex = 0
private val timeout = 10.seconds

/**
 * Games outside these six have no sponsored event type and map to null, so callers must handle the
 * absent case.
 */
private fun Game.toSponsoredGameType(): SponsoredCollectionEventGameType? {
    return when (this) {
        Game.GamePage -> SponsoredCollectionEventGameType.GamePage
        Game.MiniPage -> SponsoredCollectionEventGameType.MiniPage
        Game.MidiPage -> SponsoredCollectionEventGameType.MidiPage
        Game.Connections -> SponsoredCollectionEventGameType.Connections
        Game.Strands -> SponsoredCollectionEventGameType.Strands
        Game.Wordle -> SponsoredCollectionEventGameType.Wordle
        else -> null
    }
}

@HiltViewModel
class CollectionViewModel @Inject constructor(
    handle: SavedStateHandle,
    private val adManager: SponsorAdManager,
    private val preferences: AppPreferences,
    private val entitlements: UserEntitlements,
    private val progressesFacade: CollectionPuzzleProgressesFacade,
    private val salesRepository: CollectionSalesRepositoryImpl,
    private val puzzleCache: PuzzleCache,
    private val networkStatus: NetworkStatus,
    private val eventSender: SponsoredCollectionEventSender,
    private val engagementRepository: SponsoredCollectionEngagementRepository,
) : ViewModel() {

    /**
     * Without a matching id, collection is null and games is empty. The screen then has no
     * puzzles, and no hub stats are sent.
     */
    private val collectionId: String? = handle["collectionId"]

    private val collection = GamesCollectionsParameters.getCollections().firstOrNull {
        it.id == collectionId
    }
    private val games = collection?.games ?: emptyList()


    private val adFlow = adManager.observeAd()

    private var subtitleFlag: Boolean = false

    /**
     * The key embeds collectionId, so each collection keeps its own subtitle switch. When the
     * default false applies, the subtitle is shown.
     */
    val showSubtitle = !preferences.sharedPreferences.getBoolean("${collectionId}-subtitle_switched", false)

    private var hubStatsSent = false

    private val ctaCopyFlow = entitlements.entitlementStatus
        .distinctUntilChanged()
        .map { entitlementStatus ->
            salesRepository.getCollectionCta(collectionId, entitlementStatus)
        }
        .onStart { emit(null) }

    /**
     * A single mutable list is passed into every emitted CollectionUiState, so all emitted states
     * share one instance.
     */
    private val puzzleProgressStates = ArrayList(
        games.map { game ->
            CollectionPuzzleProgressUiState(
                game = game,
                progress = CollectionGenericPuzzleProgress(
                    gameDate = game.gameDate,
                ),
                progressHasLoaded = false,
            )
        }
    )

    val stateFlow: StateFlow<CollectionUiState?> =
        combine(
            entitlements.entitlementStatus
                .distinctUntilChanged()
                .flatMapLatest { adFlow },
            ctaCopyFlow,
        ) { adUiModel, salesCta -> CollectionUiState(puzzleProgressStates, adUiModel, salesCta) }
            .onStart { fetchPuzzlesProgress() }
            .stateIn(scope = viewModelScope, started = SharingStarted.Eagerly, initialValue = null)

    private val ctaIntents = MutableSharedFlow<CollectionSalesCtaIntent>()
    val ctaIntentFlow = ctaIntents.asSharedFlow()

    private val navigationEvents = MutableSharedFlow<AppNavigationEvent?>()
    val navigationEventFlow = navigationEvents.asSharedFlow()

    fun onCtaClick(intent: CollectionSalesCtaIntent) {
        val entitlementType = when (intent) {
            CollectionSalesCtaIntent.LOGIN_CTA -> SponsoredCollectionEntitlementType.REGISTERED
            CollectionSalesCtaIntent.PRODUCT_OFFERS_CTA -> SponsoredCollectionEntitlementType.SUBSCRIBED
        }
        // The tap is tracked before navigation is requested. The entitlement type reflects what
        // the CTA leads to, not the user's current status.
        eventSender.trackHubCtaTap(
            entitlementType,
            collectionId,
        )
        val url = when (intent) {
            CollectionSalesCtaIntent.LOGIN_CTA -> Routes.Subauth.LOGIN.route
            CollectionSalesCtaIntent.PRODUCT_OFFERS_CTA -> "product_landing"
        }
        // The emit call suspends until subscribers take the event, so it runs in a coroutine
        // rather than blocking the click handler.
        viewModelScope.launch {
            navigationEvents.emit(AppNavigationEvent.OpenUrl(url))
        }
    }

    private fun fetchPuzzlesProgress() {
        viewModelScope.launch {
            val status = entitlements.entitlementStatus.first()
            val isSignedIn = status !is EntitlementStatus.Anonymous && status !is EntitlementStatus.AnonymousSubscribed
            // Anonymous users skip the remote fetch. Stats are still sent, with every game counted
            // as not completed.
            if (isSignedIn && games.isNotEmpty()) {
                runCatching {
                    progressesFacade.fetchProgresses(games)
                }.onFailure { throwable ->
                    // Failures are ignored, but cancellation still propagates
                    if (throwable is CancellationException) throw throwable
                }
            }
            sendHubStatsEventOnce(isSignedIn)
        }
    }

    private suspend fun sendHubStatsEventOnce(isSignedIn: Boolean) {
        // The flag is set before the first suspension, so a second call made while this one is
        // still reading progress returns at once. The event is sent at most once per ViewModel,
        // even if the later work yields no stats.
        if (hubStatsSent) return
        hubStatsSent = true

        val statsEntries = settledCompletion(isSignedIn)
        // Games whose date maps to no sponsored game type are dropped. For example, two games of
        // one type with one win give completedGames 1 and totalGames 2.
        val stats = statsEntries
            .groupBy { (game, _) -> game.gameDate.toSponsoredGameType() }
            .mapNotNull { (gameType, entries) ->
                gameType?.let {
                    SponsoredCollectionHubStat(
                        type = it,
                        completedGames = entries.count { (_, isCompleted) ->
                            isCompleted
                        },
                        totalGames = entries.size,
                    )
                }
            }
        if (stats.isNotEmpty()) {
            eventSender.trackHubStats(
                stats,
                collectionId,
            )
        }
    }

    private suspend fun settledCompletion(isSignedIn: Boolean): List<Pair<GamesCollectionGame, Boolean>> =
        coroutineScope {
            // Progress reads run concurrently, one per game. Each pair keeps its game, so grouping
            // does not depend on which read finishes first.
            games.map { game ->
                async { game to (isSignedIn && isCompleted(game)) }
            }.awaitAll()
        }

    private suspend fun isCompleted(
        game: GamesCollectionGame
    ): Boolean {
        val progress = readProgress(game)
        // A game counts as completed on a win or a loss. Missing or unreadable progress counts as
        // not completed.
        return progress?.isWin() == true || progress?.isLoss() == true
    }

    private suspend fun readProgress(game: GamesCollectionGame): CollectionPuzzleProgress? =
        runCatching {
            withTimeout(PROGRESS_READ_TIMEOUT) {
                puzzleCache.readProgress(game)
            }
        }.getOrElse { throwable ->
            if (throwable is CancellationException) throw throwable
            // Any failure other than cancellation is treated as no progress for this game.
            null
        }
}
