package com.peltador.games.features.archive.strands

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.peltador.games.common.StrandsPuzzleState
import com.peltador.games.data.library.repositories.archive.ArchiveSelectedDateRepository
import com.peltador.games.data.library.repositories.archive.StrandsArchiveSelectedDate
import com.peltador.games.data.library.repositories.archive.paywall.ArchivePaywallRepository
import com.peltador.games.data.library.repositories.progress.strands.StrandsArchivePuzzleProgressesUseCase
import com.peltador.games.data.library.repositories.progress.strands.StrandsUIProgress
import com.peltador.games.designsystem.components.dategrid.DateRange
import com.peltador.games.features.archive.shared.models.ArchiveEvent
import com.peltador.games.features.archive.shared.models.DateSelectionState
import com.peltador.games.features.archive.shared.models.NavRouteEvent
import com.peltador.games.features.archive.shared.models.PaywallStatus
import com.peltador.games.features.archive.shared.models.ProgressForDateProvider
import com.peltador.games.features.archive.strands.model.StrandsArchiveState
import com.peltador.games.integrations.et2.compose.archive.ArchiveEventSender
import com.peltador.games.integrations.et2.compose.archive.ArchivePuzzleProgress
import com.peltador.games.integrations.et2.compose.archive.DateSelectionType
import com.peltador.games.integrations.et2.di.StrandsArchiveSender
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
 * The Strands archive sheet's state: the selected month (kept by the archive's selected-date
 * repository), each day's puzzle progress, and the paywall for readers without a subscription.
 */
@HiltViewModel
class StrandsArchiveViewModel @Inject constructor(
    private val progressesUseCase: StrandsArchivePuzzleProgressesUseCase,
    @StrandsArchiveSelectedDate private val selectedDateRepository: ArchiveSelectedDateRepository,
    private val paywallRepository: ArchivePaywallRepository,
    private val userEntitlements: UserEntitlements,
    @StrandsArchiveSender private val eventSender: ArchiveEventSender,
) : ViewModel() {

    /** Recomputed on each read, so the archive's end moves with the clock. */
    private val archiveRange: DateRange.Complete
        get() = DateRange.Complete(minDate = STRANDS_ARCHIVE_MIN_DATE, maxDate = LocalDate.now())

    private val showDatePicker = MutableStateFlow(false)
    private val navEvents = MutableSharedFlow<ArchiveEvent>()

    /** Subscribers get no paywall; others see the Strands copy, with a login button when not registered. */
    private val paywallStatus: Flow<PaywallStatus> = userEntitlements.statusFlow
        .map { status ->
            if (status.isSubscribed) {
                PaywallStatus.None
            } else {
                val copy = paywallRepository.getPaywallConfig().strands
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
    private val progressForDateProvider = ProgressForDateProvider<Map<LocalDate, StrandsPuzzleState?>> { month ->
        progressesUseCase.observeProgresses(month.atDay(1), minOf(month.atEndOfMonth(), LocalDate.now()))
            .map { progresses -> progresses.mapValues { (_, progress) -> progress?.toPuzzleState() } }
    }

    val state: StateFlow<StrandsArchiveState> =
        combine(selectedDateRepository.getSelectedDate(), paywallStatus, showDatePicker) { month, paywall, datePicker ->
            StrandsArchiveState(dateSelectionState(month), progressForDateProvider, paywall, datePicker)
        }.stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(),
            initialValue = StrandsArchiveState(
                dateSelectionState(YearMonth.now()), progressForDateProvider, PaywallStatus.None, false,
            ),
        )

    val events: SharedFlow<ArchiveEvent> = navEvents.asSharedFlow()

    /** Told when the paywall comes up: sends its impression. */
    val paywallHandler = PaywallHandler()

    inner class PaywallHandler {
        fun onPaywallShown() {
            eventSender.sendHardPaywallImpression()
        }
    }

    /** The archive is refreshed (and its access recorded) each time the sheet resumes. */
    fun onLifecycleEvent(event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            viewModelScope.launch { refreshData() }
        }
    }

    /** Fetches the selected month's puzzles and progress; a failed fetch leaves what is stored. */
    suspend fun refreshData() {
        selectedDateRepository.recordArchiveAccessed()
        val month = selectedDateRepository.getSelectedDate().first()
        runCatching {
            progressesUseCase.fetchProgresses(month.atDay(1), minOf(month.atEndOfMonth(), LocalDate.now()))
        }.onFailure { Timber.w(it, "Strands archive refresh failed") }
    }

    fun onDatePickerClick() {
        showDatePicker.value = true
    }

    fun onCloseDatePicker() {
        showDatePicker.value = false
    }

    /** Selects the month of [date] (from the arrows or the month picker) when it is in the archive. */
    fun onDateSelectionEvent(date: LocalDate, source: DateSelectionType) {
        val month = YearMonth.from(date)
        if (archiveRange.containsMonth(month)) {
            eventSender.sendDateChosen(month, source)
            viewModelScope.launch {
                selectedDateRepository.setSelectedDate(month)
                refreshData()
            }
        }
    }

    /** Opens the puzzle of [date] for subscribers; others stay on the paywall. */
    fun onPuzzleClick(date: LocalDate) {
        viewModelScope.launch {
            if (!userEntitlements.statusFlow.first().isSubscribed) return@launch
            val progress = progressesUseCase.observeProgresses(date, date).first()[date]?.toPuzzleState()
            eventSender.sendPuzzleSelected(
                puzzleName = progressesUseCase.getPuzzleIdFromDate(date)?.toString(),
                date = date,
                status = when (progress) {
                    is StrandsPuzzleState.Win -> ArchivePuzzleProgress.COMPLETED
                    is StrandsPuzzleState.InProgress -> ArchivePuzzleProgress.IN_PROGRESS
                    else -> ArchivePuzzleProgress.NOT_STARTED
                },
            )
            navEvents.emit(NavRouteEvent("nytxwd://strands/$date"))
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

    private fun dateSelectionState(month: YearMonth): DateSelectionState {
        val range = archiveRange
        return DateSelectionState(
            availableDates = range,
            selectedMonth = month,
            isPreviousMonthAvailable = range.containsMonth(month.minusMonths(1)),
            isNextMonthAvailable = range.containsMonth(month.plusMonths(1)),
        )
    }

    private fun StrandsUIProgress.toPuzzleState(): StrandsPuzzleState? = progressSummary?.let {
        StrandsPuzzleState.create(
            foundWordsCount = it.foundWordsCount,
            wordCount = wordCount,
            isWin = it.isSolved,
            hasActivity = it.hintWordsFound,
        )
    }

    private companion object {
        /** The first Strands puzzle. */
        val STRANDS_ARCHIVE_MIN_DATE: LocalDate = LocalDate.of(2024, 3, 4)
    }
}
