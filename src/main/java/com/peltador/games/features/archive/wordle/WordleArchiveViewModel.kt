/*
 * Holds the Wordle archive sheet's UI state and turns its taps into analytics calls and one-shot
 * navigation events. The state combines the stored selected month, a paywall derived from
 * entitlements, the date-picker flag and the disclosure flag. Per-day progress is passed along as
 * a provider that maps a month to a progress flow. Changing the month stores it and then refetches
 * that month, as does each ON_RESUME.
 */
package com.peltador.games.features.archive.wordle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.peltador.games.common.PrintDate
import com.peltador.games.common.WordlePuzzleState
import com.peltador.games.data.library.repositories.archive.ArchiveSelectedDateRepository
import com.peltador.games.data.library.repositories.archive.WordleArchiveSelectedDate
import com.peltador.games.data.library.repositories.archive.paywall.ArchivePaywallRepository
import com.peltador.games.data.library.repositories.archive.wordle.WordleArchiveDisclosureUseCase
import com.peltador.games.data.library.repositories.progress.wordle.WordleArchivePuzzleProgressesUseCase
import com.peltador.games.data.library.repositories.progress.wordle.WordleProgress
import com.peltador.games.designsystem.components.dategrid.DateRange
import com.peltador.games.features.archive.shared.models.ArchiveEvent
import com.peltador.games.features.archive.shared.models.DateSelectionState
import com.peltador.games.features.archive.shared.models.NavRouteEvent
import com.peltador.games.features.archive.shared.models.PaywallStatus
import com.peltador.games.features.archive.shared.models.ProgressForDateProvider
import com.peltador.games.integrations.et2.compose.archive.ArchiveEventSender
import com.peltador.games.integrations.et2.compose.archive.ArchivePuzzleProgress
import com.peltador.games.integrations.et2.compose.archive.DateSelectionType
import com.peltador.games.integrations.et2.di.WordleArchiveSender
import com.peltador.games.integrations.subauth.UserEntitlements
import com.peltador.games.navigation.Routes
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.LocalDate
import java.time.YearMonth
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * The Wordle archive sheet's state: the selected month (kept by the Wordle archive's selected-date
 * repository), each day's puzzle progress, the paywall for readers without a subscription and the
 * disclosure about the oldest puzzles.
 */
@HiltViewModel
class WordleArchiveViewModel @Inject constructor(
    private val progressesUseCase: WordleArchivePuzzleProgressesUseCase,
    @WordleArchiveSelectedDate private val selectedDateRepository: ArchiveSelectedDateRepository,
    private val disclosureUseCase: WordleArchiveDisclosureUseCase,
    private val paywallRepository: ArchivePaywallRepository,
    private val userEntitlements: UserEntitlements,
    @WordleArchiveSender private val eventSender: ArchiveEventSender,
) : ViewModel() {

    /**
     * A getter, so every read rebuilds the range, and its upper end follows the current day rather
     * than the day the view model was created.
     */
    private val archiveRange: DateRange.Complete
        get() = DateRange.Complete(minDate = WORDLE_ARCHIVE_MIN_DATE, maxDate = LocalDate.now())

    /**
     * Whether the date picker is open; fed straight into the combined state.
     */
    private val showDatePicker = MutableStateFlow(false)

    /**
     * No replay and no buffer, so emit waits for collectors and drops the event when none is
     * collecting; navigation only reaches a screen that is already collecting events.
     */
    private val navEvents = MutableSharedFlow<ArchiveEvent>()

    /**
     * Subscribers get no paywall; other users see the Wordle copy, with a login option only when
     * not yet registered.
     */
    private val paywallStatus: Flow<PaywallStatus> = userEntitlements.statusFlow
        .map { status ->
            if (status.isSubscribed) {
                // Until the first entitlement status arrives, the onStart value keeps the paywall
                // hidden.
                PaywallStatus.None
            } else {
                // Read inside map, so each entitlement change fetches the config again.
                val copy = paywallRepository.getPaywallConfig().wordle
                PaywallStatus.ShowPaywall(
                    title = copy.headlineText,
                    description = copy.subheaderText,
                    actionTitle = copy.subscribeButtonText,
                    showLoginButton = !status.isRegistered,
                )
            }
        }
        .onStart { emit(PaywallStatus.None) }

    /** Each day of a month (up to today) with its puzzle's state, null for days without progress. */
    private val progressForDateProvider = ProgressForDateProvider<Map<LocalDate, WordlePuzzleState?>> { month ->
        progressesUseCase.observeProgresses(month.atDay(1), minOf(month.atEndOfMonth(), LocalDate.now()))
            .map { progresses -> progresses.mapValues { (_, progress) -> progress?.toPuzzleState() } }
    }

    /**
     * combine emits only after each source has emitted once, and the onStart defaults keep the
     * paywall and disclosure from holding it back. Until then the initial value shows the calendar
     * month with no paywall, a closed picker and no disclosure. WhileSubscribed() stops the
     * upstream as soon as the last collector leaves.
     */
    val state: StateFlow<WordleArchiveBottomState> =
        combine(
            selectedDateRepository.getSelectedDate(),
            paywallStatus,
            showDatePicker,
            disclosureUseCase.observeWordleDisclosureShouldShown().onStart { emit(false) },
        ) { month, paywall, datePicker, disclosure ->
            WordleArchiveBottomState(dateSelectionState(month), progressForDateProvider, paywall, datePicker, disclosure)
        }.stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(),
            initialValue = WordleArchiveBottomState(
                dateSelectionState(YearMonth.now()), progressForDateProvider, PaywallStatus.None, false, false,
            ),
        )

    val events: SharedFlow<ArchiveEvent> = navEvents.asSharedFlow()

    /** Told when the paywall comes up: sends its impression. */
    fun onPaywallShown() {
        eventSender.sendHardPaywallImpression()
    }

    /** The archive is refreshed (and its access recorded) each time the sheet resumes. */
    fun onLifecycleEvent(event: Lifecycle.Event) {
        // Other lifecycle events are ignored, and the refresh is cancelled along with
        // viewModelScope.
        if (event == Lifecycle.Event.ON_RESUME) {
            viewModelScope.launch { refreshData() }
        }
    }

    /** Fetches the selected month's puzzles and progress; a failed fetch leaves what is stored. */
    suspend fun refreshData() {
        // Access is recorded before the month is read, and it stays recorded even when the fetch
        // later fails.
        selectedDateRepository.recordArchiveAccessed()
        // first() takes the month stored at this moment; a later change needs another call.
        val month = selectedDateRepository.getSelectedDate().first()
        runCatching {
            // The end is clipped to today. On the 14th day of the current month the fetch covers
            // days 1 to 14, while a past month runs to its last day.
            progressesUseCase.fetchProgresses(month.atDay(1), minOf(month.atEndOfMonth(), LocalDate.now()))
        }.onFailure { Timber.w(it, "Wordle archive refresh failed") }
    }

    fun onDatePickerClick() {
        showDatePicker.value = true
    }

    fun onCloseDatePicker() {
        showDatePicker.value = false
    }

    /** Months outside the archive are dropped, so arrow clicks past either end send no event. */
    fun onDateSelectionEvent(date: LocalDate, source: DateSelectionType) {
        val month = YearMonth.from(date)
        // Checked against a freshly built range, so a month after the current one or before the
        // earliest archive date is ignored.
        if (archiveRange.containsMonth(month)) {
            eventSender.sendDateChosen(month, source)
            viewModelScope.launch {
                // Stored before refreshData runs in the same coroutine, so the refresh reads the
                // selected month only after the store.
                selectedDateRepository.setSelectedDate(month)
                refreshData()
            }
        }
    }

    /** The disclosure, once closed, stays closed for this reader. */
    fun onDisclosureDismiss() {
        viewModelScope.launch { disclosureUseCase.setWordleDisclosureShown() }
    }

    fun onDisclosureDetailClick() {
        // Launched in a coroutine because emit on navEvents suspends while collectors take the
        // event.
        viewModelScope.launch { navEvents.emit(NavRouteEvent(Routes.Web.WORDLE_ARCHIVE_DISCLOSURE_DETAIL.route)) }
    }

    fun onPuzzleClick(date: LocalDate) {
        viewModelScope.launch {
            // Non-subscribers get neither an analytics event nor navigation; the check reads the
            // latest entitlement status once.
            if (!userEntitlements.statusFlow.first().isSubscribed) return@launch
            // A one-day range. A missing entry or null progress gives null, which falls to
            // NOT_STARTED below.
            val progress = progressesUseCase.observeProgresses(date, date).first()[date]?.toPuzzleState()
            eventSender.sendPuzzleSelected(
                puzzleName = progressesUseCase.getPuzzleIdFromDate(date)?.toString(),
                date = date,
                status = when (progress) {
                    is WordlePuzzleState.InProgress -> ArchivePuzzleProgress.IN_PROGRESS
                    // Same grouping as toWordleProgress: wins and losses both count as completed.
                    WordlePuzzleState.Loss, is WordlePuzzleState.Win -> ArchivePuzzleProgress.COMPLETED
                    else -> ArchivePuzzleProgress.NOT_STARTED
                },
            )
            // Navigation is emitted after the selection event, in the same coroutine.
            navEvents.emit(NavRouteEvent(Routes.Wordle.wordleRoute(PrintDate.Archive(date))))
        }
    }

    fun onSubscribeClick() {
        eventSender.sendSubscribe()
        // A raw route string, unlike the Routes constants used elsewhere here.
        viewModelScope.launch { navEvents.emit(NavRouteEvent("product_landing")) }
    }

    fun onLoginClick() {
        eventSender.sendLogin()
        viewModelScope.launch { navEvents.emit(NavRouteEvent(Routes.Subauth.LOGIN.route)) }
    }

    private fun dateSelectionState(month: YearMonth): DateSelectionState {
        // Read once, so the available dates and both arrow flags come from a single range. With
        // containsMonth judging by month, the month that holds the earliest date has no previous
        // arrow and the current month has no next arrow.
        val range = archiveRange
        return DateSelectionState(
            availableDates = range,
            selectedMonth = month,
            isPreviousMonthAvailable = range.containsMonth(month.minusMonths(1)),
            isNextMonthAvailable = range.containsMonth(month.plusMonths(1)),
        )
    }

    /**
     * Rebuilds a puzzle state from the stored guesses and win flag, leaving the choice of state to
     * create.
     */
    private fun WordleProgress.toPuzzleState(): WordlePuzzleState =
        WordlePuzzleState.create(guesses = progressSummary.guesses, isWin = progressSummary.win)

    private companion object {
        // Earliest day of the archive; archiveRange pairs it with today.
        val WORDLE_ARCHIVE_MIN_DATE: LocalDate = LocalDate.of(2021, 6, 1)
    }
}
