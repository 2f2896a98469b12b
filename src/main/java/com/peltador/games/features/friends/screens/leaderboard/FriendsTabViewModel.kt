/*
 * Backs the friends leaderboard tab: date, selected game, date-picker visibility and date range
 * live in state flows, and the UI handlers only change those flows. uiState shows the leaderboard
 * to registered users and the unentitled state to everyone else. The leaderboard state bundles the
 * date selection, the games offered and a provider that each game page calls for its own page
 * flow. Each page flow reacts to the date, the selected game, the network and refresh requests,
 * checks that the game existed and its puzzle is published, then emits cached and fetched
 * leaderboards.
 */
package com.peltador.games.features.friends.screens.leaderboard

import com.peltador.crossword.flow
import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.peltador.android.internal.common.coroutines.DefaultDispatcher
import com.peltador.android.logging.NYTLogger
import com.peltador.android.utils.NetworkStatus
import com.peltador.games.data.library.repositories.friends.LeaderboardGamesMetadataProvider
import com.peltador.games.data.library.repositories.friends.models.LeaderboardGameType
import com.peltador.games.data.library.repositories.friends.models.LeaderboardProgress
import com.peltador.games.data.library.repositories.friends.models.RankedLeaderboardPlayerWithProgress
import com.peltador.games.data.library.repositories.friends.models.castToType
import com.peltador.games.data.library.repositories.friends.useCase.CheckGameInventedUseCase
import com.peltador.games.data.library.repositories.friends.useCase.ConnectionsFilteredLeaderboardUseCase
import com.peltador.games.data.library.repositories.friends.useCase.FilteredLeaderboardUseCase
import com.peltador.games.data.library.repositories.friends.useCase.GameInventedResult
import com.peltador.games.data.library.repositories.friends.useCase.MidiFilteredLeaderboardUseCase
import com.peltador.games.data.library.repositories.friends.useCase.MiniFilteredLeaderboardsUseCase
import com.peltador.games.data.library.repositories.friends.useCase.PlayAvailabilityUseCase
import com.peltador.games.data.library.repositories.friends.useCase.SpellingBeeFilteredLeaderboardUseCase
import com.peltador.games.data.library.repositories.friends.useCase.WordleFilteredLeaderboardUseCase
import com.peltador.games.data.library.repositories.friends.useCase.gamePublishing.CheckPuzzlePublishedUseCase
import com.peltador.games.designsystem.components.dategrid.DateRange
import com.peltador.games.featureflag.FeatureFlagCheckpoint
import com.peltador.games.featureflag.GamesFeatures
import com.peltador.games.features.friends.LeaderboardPuzzleReferenceProvider
import com.peltador.games.features.friends.models.DateInteraction
import com.peltador.games.features.friends.models.DateSelectionState
import com.peltador.games.features.friends.models.ErrorType
import com.peltador.games.features.friends.models.FriendsPageUiState
import com.peltador.games.features.friends.models.FriendsTabUiState
import com.peltador.games.features.friends.models.StateForGamePageProvider
import com.peltador.games.features.friends.models.progress.ConnectionsGameProgress
import com.peltador.games.features.friends.models.progress.MidiGameProgress
import com.peltador.games.features.friends.models.progress.MiniGameProgress
import com.peltador.games.features.friends.models.progress.PlayerProgress
import com.peltador.games.features.friends.models.progress.SpellingBeeGameProgress
import com.peltador.games.features.friends.models.progress.WordleGameProgress
import com.peltador.games.integrations.et2.compose.FriendsEventSender
import com.peltador.games.integrations.subauth.UserEntitlements

import java.time.LocalDate
import java.util.concurrent.CancellationException

import javax.inject.Inject

import kotlin.math.max

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Saved-state arguments "game" and "date" are applied once in init. After that, only the public
 * handlers below change the selection, and impression analytics are sent at most once per game and
 * date pair in a row.
 */
@HiltViewModel
class FriendsTabViewModel @Inject internal constructor(
    private val miniLeaderboardsUseCase: MiniFilteredLeaderboardsUseCase,
    private val spellingBeeLeaderboardUseCase: SpellingBeeFilteredLeaderboardUseCase,
    private val wordleLeaderboardUseCase: WordleFilteredLeaderboardUseCase,
    private val connectionsLeaderboardUseCase: ConnectionsFilteredLeaderboardUseCase,
    private val midiLeaderboardUseCase: MidiFilteredLeaderboardUseCase,
    private val leaderboardGamesMetadataProvider: LeaderboardGamesMetadataProvider,
    private val checkGameInventedUseCase: CheckGameInventedUseCase,
    private val checkPuzzlePublishedUseCase: CheckPuzzlePublishedUseCase,
    entitlements: UserEntitlements,
    private val networkStatus: NetworkStatus,
    private val playAvailabilityUseCase: PlayAvailabilityUseCase,
    @DefaultDispatcher private val defaultDispatcher: CoroutineDispatcher,
    internal val leaderboardPuzzleReferenceProvider: LeaderboardPuzzleReferenceProvider,
    internal val friendsEventSender: FriendsEventSender,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * Game and date for which the last leaderboard impression was sent.
     */
    var lastImpression: Pair<LeaderboardGameType, LocalDate>? = null

    var updateJob: Job? = null

    /**
     * Records the latest date for which the puzzle will be shown.
     */
    internal val latestDate = MutableStateFlow(value = clampDate(LocalDate.now()))

    /**
     * Holds the currently selected/in focus date.
     */
    internal val selectedDate = MutableStateFlow(value = latestDate.value)

    /**
     * Holds the currently selected game type.
     */
    internal val selectedGameType = MutableStateFlow(LeaderboardGameType.MINI)

    /**
     * Holds the current visibility state of the date picker.
     */
    internal val datePickerVisible = MutableStateFlow(value = false)

    /**
     * Shared flow that re-triggers loading of page data.
     */
    internal val dateInteractions = MutableSharedFlow<Unit>()

    /**
     *  Flow that contains the range of dates available in the date selector.
     */
    internal val dateRange =
        MutableStateFlow(
            DateRange.Complete(
                minDate = leaderboardGamesMetadataProvider

                    .getFirstPublicationDate(LeaderboardGameType.MINI),
                maxDate = latestDate.value,
            ),
        )

    /**
     * Flow that contains the game passed in the saved state.
     */
    val gameSelections: Flow<LeaderboardGameType>

    /**
     * This block must stay below the state flows it touches: property initializers and init blocks
     * run in source order. handleInteraction and selectDate read selectedGameType, selectedDate
     * and dateRange, which would still be null here if declared later.
     */
    init {
        // Conflated, so trySend never fails or suspends and only the latest game waits for a
        // collector.
        val gameSelectionChannel =
            Channel<LeaderboardGameType>(
                capacity = Channel.CONFLATED,
            )
        // receiveAsFlow hands each game to one collector only, so the saved-state game is
        // delivered once, not replayed on every collection.
        gameSelections = gameSelectionChannel.receiveAsFlow()

        // The saved game sets the selection immediately and is also queued so a collector, such as
        // the pager, can react to it.
        savedStateHandle.get<String>("game")?.let { game ->
            val type = game.castToType()
            selectedGameType.value = type
            gameSelectionChannel.trySend(type)
        }

        // An unparsable date is dropped by runCatching, and the tab keeps its default date. A
        // parsed date goes through the usual range check, and a deeplink sends no date-selection
        // event.
        savedStateHandle.get<String>("date")?.let { dateArgument ->
            runCatching { LocalDate.parse(dateArgument) }.getOrNull()?.let { date ->
                handleInteraction(DateInteraction.DeeplinkSelection(date))
            }
        }
    }

    /**
     * Recomputed whenever the date, picker visibility or range changes. The arrows are enabled
     * only if the neighbouring day lies inside the inclusive range; when the selected date equals
     * minDate, for example, its previous day falls below it and the left arrow is off.
     */
    private val entitledFriendsStateFlow =
        combine(
            selectedDate,
            datePickerVisible,
            dateRange,
        ) { date: LocalDate, dateIsVisible: Boolean, range: DateRange.Complete ->
            val previousDayAvailable =
                date.minusDays(1).let { it >= range.minDate && it <= range.maxDate }
            // Same inclusive check for the following day, so the right arrow is off on maxDate.
            val nextDayAvailable =
                date.plusDays(1).let { it >= range.minDate && it <= range.maxDate }
            DateSelectionState(
                range,
                date,
                previousDayAvailable,
                nextDayAvailable,
            ).let { dateSelectionState ->
                val available: List<LeaderboardGameType> =
                    LeaderboardGameType.entries.filter { type ->
                        if (type == LeaderboardGameType.MIDI) {
                            // The flag is read on every recomputation, so MIDI appears or
                            // disappears only when one of the combined inputs next emits.
                            FeatureFlagCheckpoint.isEnabled(GamesFeatures.MidiLeaderboard)
                        } else {
                            true
                        }
                    }

                // The game list comes from the enum order filtered above, so tabs appear in
                // declaration order.
                FriendsTabUiState.Entitled(
                    dateSelectionState,
                    available,
                    object : StateForGamePageProvider {
                        // Each call builds a new, unshared page flow, so every page that observes
                        // its game gets its own checks and fetches.
                        override fun observeGamePageState(gameType: LeaderboardGameType) = pageStateDataFlow(gameType)
                    },
                    dateIsVisible,
                )
            }
        }

    /**
     * A rendezvous channel: a send suspends until a collector of interactionFlow receives the
     * action, and each action goes to only one collector.
     */
    internal val interactionChannel = Channel<FriendsActions>()
    val interactionFlow = interactionChannel.receiveAsFlow()

    /**
     * A registered user gets the leaderboard; anyone else the unentitled state. flatMapLatest
     * restarts on each entitlement change, and Empty is shown until the first state arrives.
     */
    val uiState: StateFlow<FriendsTabUiState> =
        entitlements.statusFlow.flatMapLatest { status ->
            if (status.isRegistered) entitledFriendsStateFlow else flowOf(FriendsTabUiState.Unentitled)
        }.stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(),
            FriendsTabUiState.Empty,
        )

    /**
     * True when at least one player is not the current user; an empty list gives false.
     */
    private fun hasFriends(players: List<RankedLeaderboardPlayerWithProgress<*>>): Boolean =
        players.any { !it.player.isCurrentUser }

    /**
     * Reports the current user's rank, how many friends have progress, and how many friends there
     * are in total.
     */
    private fun sendLeaderboardImpression(
        players: List<RankedLeaderboardPlayerWithProgress<*>>,
        type: LeaderboardGameType,
        date: LocalDate,
    ) {
        // Null when the current user is absent from the list, and then passed on as a null rank.
        val rank = players.firstOrNull { it.player.isCurrentUser }?.rank
        // Example: the user plus three friends, two with progress, gives activeFriends 2 and
        // totalFriends 3; max keeps an empty list at 0 instead of -1.
        val activeFriends = players.count { it.progress != null && !it.player.isCurrentUser }
        // Every player except the current user
        val totalFriends = max(players.size - 1, 0)
        // The rank is sent as text, or null when it is unknown.
        friendsEventSender.sendLeaderboardImpression(
            type.toGame(),
            rank?.toString(),
            activeFriends,
            totalFriends,
            date,
        )
    }

    /**
     * Dates earlier than the Mini's first publication date become that date; later dates pass
     * unchanged. It feeds both latestDate and systemUpdateMaxDate.
     */
    internal fun clampDate(date: LocalDate): LocalDate =
        date.coerceAtLeast(leaderboardGamesMetadataProvider.getFirstPublicationDate(LeaderboardGameType.MINI))

    /** Which game and date the last page state report was sent for, so each is reported once. */
    internal var pendingPair: Pair<LeaderboardGameType, LocalDate>? = null

    /**
     * The page of [targetGameTab]: recomputed whenever the date, the selected game, the network or
     * a refresh request changes, and starting with Loading so the page clears right away instead
     * of showing the previous date's data. Each state passes the page-state analytics on its way.
     */
    private fun pageStateDataFlow(targetGameTab: LeaderboardGameType): Flow<FriendsPageUiState> =
        combine(
            selectedDate,
            selectedGameType,
            networkStatus.flow(),
            dateInteractions.onStart { emit(Unit) },
        ) { date, type, isOnline, _ -> (date to type) to isOnline }
            .flatMapLatest { data -> flow { emitPageState(data, targetGameTab) } }
            .onStart { emit(FriendsPageUiState.Loading) }
            .flowOn(defaultDispatcher)
            .onEach(PageStateCollector(this, targetGameTab)::handle)

    /**
     * A date before the game existed or without a published puzzle has its own page; else the
     * game's leaderboard.
     */
    private suspend fun FlowCollector<FriendsPageUiState>.emitPageState(
        data: Pair<Pair<LocalDate, LeaderboardGameType>, Boolean>,
        targetGameTab: LeaderboardGameType,
    ) {
        // Only the date is used here; the selected game and online flag travel on to
        // emitLeaderboard.
        val date = data.first.first
        // Both checks run before branching. "Not invented" takes precedence, so a date before the
        // game existed never shows "not published".
        val gameInventedResult = checkGameInventedUseCase.checkGameInvented(date, targetGameTab)
        val isPublished = checkPuzzlePublishedUseCase.checkPuzzleIsPublished(date, targetGameTab)
        when {
            // The smart cast exposes the first publication date, letting the page offer a jump to
            // it.
            gameInventedResult is GameInventedResult.NotInvented ->
                emit(FriendsPageUiState.NotInvented(gameInventedResult.firstPublicationDate))

            // A date the game existed on but whose puzzle is unpublished gets its own state and no
            // leaderboard request.
            !isPublished -> emit(FriendsPageUiState.NotPublished)

            else -> when (targetGameTab) {
                // Each branch pairs the game's use case with a mapper from its progress type to
                // the shared PlayerProgress; the type parameter ties the two together.
                LeaderboardGameType.MINI -> emitLeaderboard(targetGameTab, data, miniLeaderboardsUseCase) {
                    MiniGameProgress(it.timeSpent, it.isGoldStar)
                }
                LeaderboardGameType.SPELLING_BEE -> emitLeaderboard(targetGameTab, data, spellingBeeLeaderboardUseCase) {
                    SpellingBeeGameProgress(it.rank)
                }
                LeaderboardGameType.WORDLE -> emitLeaderboard(targetGameTab, data, wordleLeaderboardUseCase) {
                    WordleGameProgress(it.guesses, it.win)
                }
                LeaderboardGameType.CONNECTIONS -> emitLeaderboard(targetGameTab, data, connectionsLeaderboardUseCase) {
                    ConnectionsGameProgress(it.mistakes)
                }
                LeaderboardGameType.MIDI -> emitLeaderboard(targetGameTab, data, midiLeaderboardUseCase) {
                    MidiGameProgress(it.timeSpent, it.isGoldStar)
                }
            }
        }
    }

    /**
     * Emits up to two states: first the cached leaderboard (or Loading), then, for the selected tab
     * only, the fetched one. Offline, only the offline error is shown.
     */
    private suspend fun <T : LeaderboardProgress> FlowCollector<FriendsPageUiState>.emitLeaderboard(
        targetGameTab: LeaderboardGameType,
        data: Pair<Pair<LocalDate, LeaderboardGameType>, Boolean>,
        useCase: FilteredLeaderboardUseCase<T>,
        progressMapper: (T) -> PlayerProgress,
    ) {
        // data is shaped as ((date, selected game), isOnline), as built by pageStateDataFlow.
        val (selectedDateAndGameType, isOnline) = data
        val (date, gameType) = selectedDateAndGameType
        // Pages for several games can be observed at once, but only the selected game's page
        // fetches from the network, shows the add-friends tooltip, logs cache failures and sends
        // impressions.
        val isCurrentGameTab = targetGameTab == gameType

        // Offline, the page shows only the offline error, even when cached data exists, and
        // nothing is fetched; the next network change restarts the flow.
        if (!isOnline) {
            emit(FriendsPageUiState.Error(ErrorType.Offline))
            return
        }
        try {
            // first() takes the current cached value without waiting for later updates; null means
            // nothing is cached yet.
            val cachedData = useCase.observeLeaderboardData(date).first()
            // Playability is checked per emission, so the cached and fresh states can differ in
            // what they allow.
            if (cachedData != null) {
                val playAvailability = playAvailabilityUseCase.checkPlayability(date, targetGameTab)
                emit(
                    FriendsPageUiState.Success(
                        ArrayList(cachedData.map { it.toPlayerUiModel(progressMapper, playAvailability) }),
                        shouldShowAddFriendsToolTip = isCurrentGameTab && !hasFriends(cachedData),
                    )
                )
            } else {
                // With no cache, Loading is shown again, because a restart triggered by an input
                // change does not replay the onStart Loading.
                emit(FriendsPageUiState.Loading)
            }
        } catch (e: Throwable) {
            // Cancellation is rethrown so that flatMapLatest can stop this work when an input
            // changes, instead of treating the cancel as a failed read.
            if (e is CancellationException) throw e
            // A failed cache read emits nothing; the page keeps its previous state and, for the
            // selected tab, falls through to the fetch.
            if (isCurrentGameTab) {
                NYTLogger.i(e, "Friends Tab: Error getting the cached friends list for ${gameType.name}: ${e.message}")
            }
        }

        // Non-selected pages stop after the cache, so moving through the pager does not fetch
        // every game at once.
        if (!isCurrentGameTab) {
            return
        }
        try {
            // Fetch first, then re-read the same observed source. A null after a successful fetch
            // becomes an exception, which the catch below turns into the generic error.
            useCase.fetchLeaderboardData(date)
            val freshData = useCase.observeLeaderboardData(date).first()
                ?: error("Failed to get data after success backend response")
            val playAvailability = playAvailabilityUseCase.checkPlayability(date, targetGameTab)

            // Send the impression once per game and date
            val impression = targetGameTab to date
            // Example: reloading Mini on the same date sends nothing new. Going Mini, then Wordle,
            // then Mini on one date sends three impressions, because only the last pair is
            // remembered. A leaderboard with no friends never sends one.
            if (hasFriends(freshData) && lastImpression != impression) {
                lastImpression = impression
                sendLeaderboardImpression(freshData, targetGameTab, date)
            }
            // isCurrentGameTab is not needed here, because other tabs returned above.
            emit(
                FriendsPageUiState.Success(
                    ArrayList(freshData.map { it.toPlayerUiModel(progressMapper, playAvailability) }),
                    shouldShowAddFriendsToolTip = !hasFriends(freshData),
                )
            )
        } catch (e: Throwable) {
            // Same cancellation rule as the cache read above.
            if (e is CancellationException) throw e
            NYTLogger.e("Friends Tab: Error fetching the friends list for ${gameType.name}: $e")
            // A failed fetch replaces any cached success already shown with the generic error.
            emit(FriendsPageUiState.Error(ErrorType.Generic))
        }
    }

    /** The pager settled on [type]: it becomes the selected game, whose page fetches its data. */
    fun handleGameTypeSwitch(type: LeaderboardGameType) {
        // selectedGameType feeds every page flow, so each page restarts: all of them re-read their
        // cache, and only the new selection fetches.
        selectedGameType.value = type
    }

    /** Pull to refresh or retry: every page starts a new fetch cycle. */
    fun refreshLeaderboardData() {
        // dateInteractions keeps no replay, so an emit reaches only page flows collecting at that
        // moment, and it is dropped if none are. It is launched because emit suspends until
        // subscribers take it.
        viewModelScope.launch { dateInteractions.emit(Unit) }
    }

    /** The user's play button: opens the puzzle of the selected game and date. */
    fun onPlayPuzzleClick() {
        viewModelScope.launch { playPuzzle() }
    }

    /**
     * Analytics are sent first and then the date changes. The event goes out even when selectDate
     * later rejects the date, for example a right arrow on maxDate. Deeplink and not-invented
     * jumps send no date-selection event.
     */
    fun handleInteraction(interaction: DateInteraction) {
        val dateSelectionSource =
            when (interaction) {
                is DateInteraction.ArrowLeftClick, is DateInteraction.ArrowRightClick -> {
                    FriendsEventSender.DateSelectionSource.ARROW
                }

                is DateInteraction.DatePickerSelection -> {
                    FriendsEventSender.DateSelectionSource.DATE_PICKER
                }

                is DateInteraction.DeeplinkSelection, is DateInteraction.NotInventedSelection -> {
                    null
                }
            }

        // The event names the game selected when the interaction happened.
        if (dateSelectionSource != null) {
            friendsEventSender.sendDateSelection(
                selectedGameType.value.toGame(),
                dateSelectionSource,
            )
        }

        // Arrows move one day from the current selection; the range check in selectDate decides
        // whether the move happens.
        when (interaction) {
            is DateInteraction.ArrowLeftClick -> {
                selectDate(date = selectedDate.value.minusDays(1))
            }

            is DateInteraction.ArrowRightClick -> {
                selectDate(date = selectedDate.value.plusDays(1))
            }

            is DateInteraction.DatePickerSelection -> {
                // The picker closes even if the chosen date is then rejected.
                datePickerVisible.value = false
                selectDate(date = interaction.selectedDate)
            }

            is DateInteraction.DeeplinkSelection -> {
                selectDate(date = interaction.date)
            }

            is DateInteraction.NotInventedSelection -> {
                selectDate(date = interaction.firstPublicationDate)
            }
        }
    }

    /**
     * Moves only the upper end of the selectable range; selectedDate is left as it is.
     */
    fun systemUpdateMaxDate(date: LocalDate) {
        viewModelScope.launch {
            // clampDate keeps the new maximum from falling below the Mini's first publication
            // date.
            val maxDate = clampDate(date)
            latestDate.value = maxDate
            // minDate is kept, and the new range makes the date selection state recompute,
            // including the next-day arrow.
            dateRange.update { DateRange.Complete(it.minDate, maxDate) }
        }
    }

    /**
     * Both ends of the range are inclusive. If maxDate is today, tomorrow is ignored, while today
     * and minDate are accepted.
     */
    internal fun selectDate(date: LocalDate) {
        if (date > dateRange.value.maxDate || date < dateRange.value.minDate) {
            return
        }

        // StateFlow skips values equal to the current one, so re-selecting the same date restarts
        // no page flows; refreshLeaderboardData is the way to reload.
        selectedDate.value = date
    }
}
