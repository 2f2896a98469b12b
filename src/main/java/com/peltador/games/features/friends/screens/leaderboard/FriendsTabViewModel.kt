package com.peltador.games.features.friends.screens.leaderboard

import com.peltador.crossword.flow
import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.peltador.android.utils.NetworkStatus
import com.peltador.games.common.networkStatusFlow
import com.peltador.games.data.library.repositories.friends.LeaderboardGamesMetadataProvider
import com.peltador.games.data.library.repositories.friends.models.LeaderboardGameType
import com.peltador.games.data.library.repositories.friends.models.RankedLeaderboardPlayerWithProgress
import com.peltador.games.data.library.repositories.friends.models.castToType
import com.peltador.games.data.library.repositories.friends.useCase.CheckGameInventedUseCase
import com.peltador.games.data.library.repositories.friends.useCase.ConnectionsFilteredLeaderboardUseCase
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
import com.peltador.games.features.friends.models.FriendsTabUiState
import com.peltador.games.features.friends.models.GamePageState
import com.peltador.games.integrations.et2.compose.FriendsEventSender
import com.peltador.games.integrations.subauth.UserEntitlements

import java.time.LocalDate

import javax.inject.Inject

import kotlin.math.max

import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.scheduling.DefaultScheduler

@HiltViewModel
class FriendsTabViewModel @Inject constructor(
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
    private val defaultScheduler: DefaultScheduler,
    private val leaderboardPuzzleReferenceProvider: LeaderboardPuzzleReferenceProvider,
    private val friendsEventSender: FriendsEventSender,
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
    private val latestDate = MutableStateFlow(value = clampDate(LocalDate.now()))

    /**
     * Holds the currently selected/in focus date.
     */
    private val selectedDate = MutableStateFlow(value = latestDate.value)

    /**
     * Holds the currently selected game type.
     */
    private val selectedGameType = MutableStateFlow(LeaderboardGameType.MINI)

    /**
     * Holds the current visibility state of the date picker.
     */
    private val datePickerVisible = MutableStateFlow(value = false)

    /**
     * Shared flow that re-triggers loading of page data.
     */
    private val dateInteractions = MutableSharedFlow<Unit>()

    /**
     *  Flow that contains the range of dates available in the date selector.
     */
    private val dateRange =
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
     * The channel is created before any saved-state read so the initial game from the "game"
     * argument is already buffered when gameSelections is first collected; CONFLATED keeps only
     * the newest value.
     */
    init {
        val gameSelectionChannel =
            Channel<LeaderboardGameType>(
                capacity = Channel.CONFLATED,
            )
        gameSelections = gameSelectionChannel.receiveAsFlow()

        savedStateHandle.get<String>("game")?.let { game ->
            val type = game.castToType()
            selectedGameType.value = type
            gameSelectionChannel.trySend(type)
        }

        // An unparsable "date" argument is dropped and the latest date stays selected; a parsed
        // date still has to pass the range check in selectDate.
        savedStateHandle.get<String>("date")?.let { dateArgument ->
            runCatching { LocalDate.parse(dateArgument) }.getOrNull()?.let { date ->
                handleInteraction(DateInteraction.DeeplinkSelection(date))
            }
        }
    }

    /**
     * Declared after init, so properties initialised here are not yet set while init runs; the
     * saved-state date path only touches flows declared above init.
     */
    private val entitledFriendsStateFlow =
        combine(
            selectedDate,
            datePickerVisible,
            dateRange,
        ) { date: LocalDate, dateIsVisible: Boolean, range: DateRange.Complete ->
            val previousDayAvailable =
                date.minusDays(1).let { it >= range.minDate && it <= range.maxDate }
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
                            // MIDI is listed only while its feature flag is on; the flag is read
                            // each time the combined state recomputes.
                            FeatureFlagCheckpoint.isEnabled(GamesFeatures.MidiLeaderboard)
                        } else {
                            true
                        }
                    }

                FriendsTabUiState.Entitled(
                    dateSelectionState,
                    available,
                    ::pageStateDataFlow,
                    dateIsVisible,
                )
            }
        }

    private val interactionChannel = Channel<DateInteraction>()
    val interactionFlow = interactionChannel.receiveAsFlow()

    /**
     * Whatever the entitlements emit, the UI shows the same entitled state; flatMapLatest restarts
     * it on each emission, and Empty is shown until the first combination arrives.
     */
    val uiState: StateFlow<FriendsTabUiState> =
        entitlements.entitlements.flatMapLatest {
            entitledFriendsStateFlow
        }.stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(),
            FriendsTabUiState.Empty,
        )

    private fun hasFriends(players: List<RankedLeaderboardPlayerWithProgress>): Boolean =
        players.any { !it.player.isCurrentUser }

    private fun sendLeaderboardImpression(
        players: List<RankedLeaderboardPlayerWithProgress>,
        type: LeaderboardGameType,
        date: LocalDate,
    ) {
        // Null when the current user is absent from the list, in which case the event carries no
        // rank.
        val rank = players.firstOrNull { it.player.isCurrentUser }?.rank
        val activeFriends = players.count { it.progress != null && !it.player.isCurrentUser }
        // Every player except the current user
        val totalFriends = max(players.size - 1, 0)
        friendsEventSender.sendLeaderboardImpression(
            type.toGame(),
            rank?.toString(),
            activeFriends,
            totalFriends,
            date,
        )
    }

    /**
     * Dates earlier than the first MINI publication are raised to it, so the range can never start
     * after its own maximum.
     */
    private fun clampDate(date: LocalDate): LocalDate =
        date.coerceAtLeast(leaderboardGamesMetadataProvider.getFirstPublicationDate(LeaderboardGameType.MINI))

    /**
     * Recomputed whenever the date or selected game changes, and starts with Loading for the
     * current date so the page clears right away instead of showing the previous date's data.
     */
    private fun pageStateDataFlow(type: LeaderboardGameType): Flow<GamePageState> =
        combine(selectedDate, selectedGameType) { date, selectedType -> date to selectedType }
            .flatMapLatest {
                when (type) {
                    LeaderboardGameType.MINI -> miniPageStateFlow()
                    LeaderboardGameType.WORDLE -> wordlePageStateFlow()
                    LeaderboardGameType.CONNECTIONS -> connectionsPageStateFlow()
                    LeaderboardGameType.SPELLING_BEE -> spellingBeePageStateFlow()
                    LeaderboardGameType.MIDI -> midiPageStateFlow()
                }
            }
            .onStart { emit(GamePageState.Loading(type, selectedDate.value)) }

    private fun miniPageStateFlow(): Flow<GamePageState> =
        genericPageStateDataFlow(
            LeaderboardGameType.MINI,
            miniLeaderboardsUseCase::observeLeaderboardData,
            { it.players },
            miniLeaderboardsUseCase::fetchLeaderboardData,
            playAvailabilityUseCase::checkPlayability,
        )

    private fun wordlePageStateFlow(): Flow<GamePageState> =
        genericPageStateDataFlow(
            LeaderboardGameType.WORDLE,
            wordleLeaderboardUseCase::observeLeaderboardData,
            { it.players },
            wordleLeaderboardUseCase::fetchLeaderboardData,
            playAvailabilityUseCase::checkPlayability,
        )

    private fun connectionsPageStateFlow(): Flow<GamePageState> =
        genericPageStateDataFlow(
            LeaderboardGameType.CONNECTIONS,
            connectionsLeaderboardUseCase::observeLeaderboardData,
            { it.players },
            connectionsLeaderboardUseCase::fetchLeaderboardData,
            playAvailabilityUseCase::checkPlayability,
        )

    private fun spellingBeePageStateFlow(): Flow<GamePageState> =
        genericPageStateDataFlow(
            LeaderboardGameType.SPELLING_BEE,
            spellingBeeLeaderboardUseCase::observeLeaderboardData,
            { it.players },
            spellingBeeLeaderboardUseCase::fetchLeaderboardData,
            playAvailabilityUseCase::checkPlayability,
        )

    private fun midiPageStateFlow(): Flow<GamePageState> =
        genericPageStateDataFlow(
            LeaderboardGameType.MIDI,
            midiLeaderboardUseCase::observeLeaderboardData,
            { it.players },
            midiLeaderboardUseCase::fetchLeaderboardData,
            playAvailabilityUseCase::checkPlayability,
        )

    /**
     * Shared loader for every game page: each change of date, selected game, network state or a
     * dateInteractions emission cancels the previous inner flow and starts a fresh
     * fetch-then-observe cycle.
     */
    fun <T> genericPageStateDataFlow(
        type: LeaderboardGameType,
        observeLeaderboard: (LocalDate) -> Flow<T>,
        toPlayers: (T) -> List<RankedLeaderboardPlayerWithProgress>,
        fetchLeaderboard: suspend (LocalDate) -> Any?,
        checkPlayability: suspend (LocalDate, LeaderboardGameType) -> Any?,
    ): Flow<GamePageState> =
        combine(
            selectedDate,
            selectedGameType,
            networkStatus.flow(),
            dateInteractions.onStart { emit(Unit) },
        ) { date, selectedType, isOnline, _ ->
            Triple(date, selectedType, isOnline)
        }.flatMapLatest { (date, selectedType, isOnline) ->
            flow {
                // Offline, the remote fetch is skipped and the page is built from whatever
                // observeLeaderboard already holds; isOnline is carried into Loaded so the UI can
                // tell which case it is.
                if (isOnline) {
                    fetchLeaderboard(date)
                }
                // Playability is computed once per cycle, before observation starts, so later
                // leaderboard emissions reuse the same value until the next trigger.
                val playAvailability = checkPlayability(date, type)
                emitAll(
                    observeLeaderboard(date).map { data ->
                        val players = toPlayers(data)
                        val impression = type to date
                        // Send the impression once per game and date
                        if (selectedType == type && hasFriends(players) && lastImpression != impression) {
                            lastImpression = impression
                            sendLeaderboardImpression(players, type, date)
                        }
                        GamePageState.Loaded(data, players, playAvailability, isOnline)
                    },
                )
            }
        }.flowOn(defaultScheduler)

    /**
     * Only arrows and the date picker count as user date selections for analytics; deeplink and
     * not-invented selections change the date without an event.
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

        // The event is sent before the date check, so a click past either end of the range is
        // still reported even though the date stays the same.
        if (dateSelectionSource != null) {
            friendsEventSender.sendDateSelection(
                selectedGameType.value.toGame(),
                dateSelectionSource,
            )
        }

        when (interaction) {
            is DateInteraction.ArrowLeftClick -> {
                selectDate(date = selectedDate.value.minusDays(1))
            }

            is DateInteraction.ArrowRightClick -> {
                selectDate(date = selectedDate.value.plusDays(1))
            }

            is DateInteraction.DatePickerSelection -> {
                // The picker is hidden even when the chosen date is rejected by selectDate.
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
     * Clamped like the initial latest date; the range's minDate is kept and only the maximum
     * moves. An already selected date past the new maximum is left selected.
     */
    fun systemUpdateMaxDate(date: LocalDate) {
        viewModelScope.launch {
            val maxDate = clampDate(date)
            latestDate.value = maxDate
            dateRange.update { DateRange.Complete(it.minDate, maxDate) }
        }
    }

    /**
     * Dates outside the inclusive range are ignored silently, so arrow presses at either end do
     * nothing.
     */
    private fun selectDate(date: LocalDate) {
        if (date > dateRange.value.maxDate || date < dateRange.value.minDate) {
            return
        }

        selectedDate.value = date
    }
}
