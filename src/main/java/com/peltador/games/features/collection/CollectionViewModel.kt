package com.peltador.games.features.collection

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.peltador.android.utils.AppPreferences
import com.peltador.android.utils.NetworkStatus
import com.peltador.crossword.R
import com.peltador.games.common.Game
import com.peltador.games.common.PublishDate
import com.peltador.games.common.PuzzleReference
import com.peltador.games.common.collections.GamesCollectionGame
import com.peltador.games.data.library.repositories.collection.sales.CollectionSalesCopy
import com.peltador.games.data.library.repositories.collection.sales.CollectionSalesRepository
import com.peltador.games.data.library.repositories.iterate.SponsoredCollectionEngagementRepository
import com.peltador.games.features.collection.progress.CollectionGenericPuzzleProgress
import com.peltador.games.features.collection.progress.CollectionPuzzleProgress
import com.peltador.games.integrations.ads.SponsorAdManager
import com.peltador.games.integrations.et2.compose.GamesEventAsset
import com.peltador.games.integrations.et2.compose.SponsoredCollectionEntitlementType
import com.peltador.games.integrations.et2.compose.SponsoredCollectionEventGameType
import com.peltador.games.integrations.et2.compose.SponsoredCollectionEventSender
import com.peltador.games.integrations.et2.compose.SponsoredCollectionHubStat
import com.peltador.games.integrations.statsig.parameters.GamesCollectionsParameters
import com.peltador.games.integrations.subauth.EntitlementStatus
import com.peltador.games.integrations.subauth.UserEntitlements
import com.peltador.games.navigation.Routes
import com.peltador.games.navigation.iterate.IterateSurveyType
import com.peltador.games.navigation.welcomemoment.PuzzleWelcomeLaunchSource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.ExperimentalCoroutinesApi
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
import kotlinx.coroutines.flow.scan
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout
import kotlinx.datetime.toJavaLocalDate

private val PROGRESS_READ_TIMEOUT = 10.seconds

/**
 * Games outside these six have no sponsored event type and map to null, so callers must handle the
 * absent case.
 */
internal fun Game.toSponsoredGameType(): SponsoredCollectionEventGameType? {
    return when (this) {
        Game.Crossword -> SponsoredCollectionEventGameType.GamePage
        Game.Mini -> SponsoredCollectionEventGameType.MiniPage
        Game.Midi -> SponsoredCollectionEventGameType.MidiPage
        Game.Connections -> SponsoredCollectionEventGameType.Connections
        Game.Strands -> SponsoredCollectionEventGameType.Strands
        Game.Wordle -> SponsoredCollectionEventGameType.Wordle
        else -> null
    }
}

/**
 * The sales call to action of a sponsored collection for [status]: none for a subscriber; an
 * anonymous user is asked to log in (the anonymous copy), a registered one to subscribe (the
 * registered copy). A running sale's copy fills both slots and always leads to the product offers.
 */
internal fun collectionCta(
    status: EntitlementStatus,
    anonCopy: CollectionSalesCopy,
    registeredCopy: CollectionSalesCopy,
): CollectionSalesCta? = when {
    status.isSubscribed -> null
    status.isRegistered -> CollectionSalesCta(registeredCopy, CollectionSalesCtaIntent.PRODUCT_OFFERS_CTA)
    anonCopy is CollectionSalesCopy.Sale -> CollectionSalesCta(anonCopy, CollectionSalesCtaIntent.PRODUCT_OFFERS_CTA)
    else -> CollectionSalesCta(anonCopy, CollectionSalesCtaIntent.LOGIN_CTA)
}

/**
 * The sponsored collection hub of the collection that the "collectionId" argument names: its
 * puzzles with their progress, the sponsor's ad and the sales call to action, and the routes its
 * taps lead to.
 */
@OptIn(ExperimentalCoroutinesApi::class)
@HiltViewModel
class CollectionViewModel @Inject constructor(
    handle: SavedStateHandle,
    private val adManager: SponsorAdManager,
    private val preferences: AppPreferences,
    private val entitlements: UserEntitlements,
    private val progressesFacade: CollectionPuzzleProgressesFacade,
    private val salesRepository: CollectionSalesRepository,
    private val puzzleCache: PuzzleCache,
    private val networkStatus: NetworkStatus,
    private val eventSender: SponsoredCollectionEventSender,
    private val engagementRepository: SponsoredCollectionEngagementRepository,
) : ViewModel() {

    /**
     * Without a matching id, collection is null and games is empty. The screen then has no
     * puzzles, and no hub stats are sent.
     */
    val collectionId: String? = handle["collectionId"]

    val collection = GamesCollectionsParameters.getCollections().firstOrNull {
        it.id == collectionId
    }
    private val games: List<GamesCollectionGame> = collection?.games ?: emptyList()

    private val adFlow = adManager.observeAd()

    private var impressionSent: Boolean = false

    private var hubStatsSent = false

    /**
     * The key embeds collectionId, so each collection keeps its own subtitle switch. While the
     * default false applies, the hub opens on its title and switches to the description.
     */
    private val subtitleKey = "${collectionId}-subtitle_switched"

    val showSubtitle: Boolean
        get() = !preferences.sharedPreferences.getBoolean(subtitleKey, false)

    private val ctaCopyFlow = entitlements.statusFlow
        .distinctUntilChanged()
        .map { entitlementStatus ->
            val config = salesRepository.getSalesConfig()
            collectionCta(entitlementStatus, config.anonCopy, config.registeredCopy)
        }
        .onStart { emit(null) }

    /** Every puzzle starts on a generic progress, shown by its date until its progress is read. */
    private val initialPuzzleStates = games.map { game ->
        CollectionPuzzleProgressUiState(
            collectionGame = game,
            progress = CollectionGenericPuzzleProgress(game.type),
            shouldShowProgressLabel = false,
        )
    }

    private val puzzleStatesFlow = progressesFacade.observerPuzzlesProgresses(games)
        .scan(initialPuzzleStates) { states, progress ->
            progress?.let { combineProgress(states, it) } ?: states
        }

    val uiState: StateFlow<CollectionUiState?> =
        combine(
            puzzleStatesFlow,
            entitlements.statusFlow
                .distinctUntilChanged()
                .flatMapLatest { adFlow },
            ctaCopyFlow,
        ) { puzzles, adUiModel, salesCta -> CollectionUiState(puzzles, adUiModel, salesCta) }
            .onStart { fetchPuzzlesProgress() }
            .stateIn(scope = viewModelScope, started = SharingStarted.Eagerly, initialValue = null)

    private val navigationEvents = MutableSharedFlow<AppNavigationEvent>()

    /** The routes the hub's taps lead to: puzzles, the sales CTA's login or offers, its surveys. */
    val navigationEventFlow = navigationEvents.asSharedFlow()

    private val messages = MutableSharedFlow<UiText>()

    /** Messages to show over the hub (a puzzle that cannot open offline). */
    val messageFlow = messages.asSharedFlow()

    /**
     * Replaces the one state whose game id matches the incoming progress; every other state is
     * returned unchanged.
     */
    private fun combineProgress(
        states: List<CollectionPuzzleProgressUiState>,
        progress: CollectionGamesWithProgress,
    ) = states.map { state ->
        if (state.collectionGame.id == progress.collectionGame.id) {
            CollectionPuzzleProgressUiState(
                collectionGame = progress.collectionGame,
                progress = progress.progress,
                shouldShowProgressLabel = true,
            )
        } else {
            state
        }
    }

    /** The hub was shown: its impression and the hub survey, once for this view model. */
    fun onHubShown() {
        // The flag guards against repeats and is set before sending, so a second call during
        // sending still returns early.
        if (impressionSent) return
        impressionSent = true
        eventSender.trackHubImpression(collectionId)
        viewModelScope.launch {
            engagementRepository.incrementHubVisitCount()
            // The hub survey goes through the same navigation stream that taps use.
            navigationEvents.emit(
                AppNavigationEvent.OpenUrl(Routes.Iterate.surveyRoute(IterateSurveyType.OpenSponsoredCollectionHub))
            )
        }
    }

    /** The description has been switched in: later visits open on it, without the animation. */
    fun onSubtitleSwitched() {
        preferences.sharedPreferences.edit().putBoolean(subtitleKey, true).apply()
    }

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

    /**
     * Records the tap, marks a collection puzzle as played, then opens the game on the puzzle's
     * date (a crossword through its welcome moment; one neither stored nor reachable offline shows
     * the connectivity message instead).
     */
    fun onPuzzleClick(game: GamesCollectionGame) {
        viewModelScope.launch {
            // Tracking happens only for game types that map to a sponsored type; other types
            // still navigate.
            game.type.toSponsoredGameType()?.let { gameType ->
                eventSender.trackInteractionBlock(
                    eventAsset = GamesEventAsset.SponsoredCollection,
                    eventElement = gameType.trackingName,
                    collectionId = collectionId,
                    gameId = game.id.toString(),
                )
            }
            // Runs before the offline check, so a tap marks a puzzle played even when navigation
            // is then blocked.
            engagementRepository.markCollectionPuzzlePlayed()
            val route = puzzleRoute(game) ?: return@launch
            navigationEvents.emit(AppNavigationEvent.OpenUrl(route))
        }
    }

    private suspend fun puzzleRoute(game: GamesCollectionGame): String? {
        val collectionQuery = "collectionId=${collectionId.orEmpty()}"
        return when (game.type) {
            Game.Crossword, Game.Mini, Game.Midi -> {
                val reference = PuzzleReference.PublishDateAndType(PublishDate(game.gameDate.toJavaLocalDate()), game.type.toCrosswordType())
                // Navigating is blocked only when the puzzle is both missing from disk and the
                // device is offline; a cached puzzle opens offline.
                if (!puzzleCache.isPuzzleOnDisk(reference) && !networkStatus.isConnected()) {
                    messages.emit(UiText.ResourceString(R.string.connect_to_internet_to_play_this_puzzle))
                    null
                } else {
                    Routes.WelcomeMoment.welcomeMomentRoute(reference, PuzzleWelcomeLaunchSource.COLLECTION) +
                        "&" + collectionQuery
                }
            }
            // Wordle, Connections and Strands skip the cache check and open directly on the
            // archive date.
            Game.Wordle -> "wordle/${game.gameDate}?$collectionQuery"
            Game.Connections -> "connections/${game.gameDate}?$collectionQuery"
            Game.Strands -> "strands/${game.gameDate}?$collectionQuery"
            else -> null
        }
    }

    private fun fetchPuzzlesProgress() {
        viewModelScope.launch {
            val status = entitlements.statusFlow.first()
            val isSignedIn = status.isRegistered
            // Anonymous users skip the remote fetch. Stats are still sent, with every game counted
            // as not completed.
            if (isSignedIn && games.isNotEmpty()) {
                runCatching {
                    progressesFacade.refreshPuzzlesProgresses(games)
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

        val stats = hubStats(settledCompletion(isSignedIn))
        if (stats.isNotEmpty()) {
            eventSender.trackHubStats(
                stats,
                collectionId,
            )
        }
    }

    private suspend fun settledCompletion(isSignedIn: Boolean): List<Pair<GamesCollectionGame, Boolean>> =
        coroutineScope {
            // Progress reads run concurrently, one per game; awaitAll keeps the collection's order.
            // Completion is false whenever the user is not signed in, without reading progress.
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

    /**
     * Takes only the first emission of the game's progress flow, so this is a one-shot read rather
     * than an observation.
     */
    private suspend fun readProgress(game: GamesCollectionGame): CollectionPuzzleProgress? =
        runCatching {
            withTimeout(PROGRESS_READ_TIMEOUT) {
                progressesFacade.observerPuzzlesProgresses(listOf(game)).first()?.progress
            }
        }.getOrElse { throwable ->
            if (throwable is CancellationException && throwable !is TimeoutCancellationException) {
                throw throwable
            }
            // Any failure other than cancellation is treated as no progress for this game.
            null
        }
}

/**
 * The hub's completion per game type: games whose type maps to no sponsored game type are dropped.
 * For example, two games of one type with one completed give completed 1 and available 2.
 */
internal fun hubStats(completion: List<Pair<GamesCollectionGame, Boolean>>): List<SponsoredCollectionHubStat> =
    completion
        .groupBy { (game, _) -> game.type.toSponsoredGameType() }
        .mapNotNull { (gameType, entries) ->
            gameType?.let {
                SponsoredCollectionHubStat(
                    gameType = it,
                    completed = entries.count { (_, isCompleted) -> isCompleted },
                    available = entries.size,
                )
            }
        }
