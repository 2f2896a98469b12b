package com.peltador.crosswords.features.wordlearchive

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.peltador.crossword.PrintDate
import com.peltador.crossword.WordlePuzzleState
import com.peltador.crossword.WordlePuzzleState.InProgress
import com.peltador.crossword.WordlePuzzleState.Loss
import com.peltador.crossword.WordlePuzzleState.NoProgress
import com.peltador.crossword.WordlePuzzleState.Win
import com.peltador.crossword.designsystem.components.dategrid.DateRange
import com.peltador.games.integrations.et2.compose.archive.DateSelectionType
import com.peltador.crossword.integrations.et2.compose.WordleArchiveEventSender
import com.peltador.games.integrations.subauth.UserEntitlements
import com.peltador.games.navigation.Routes
import com.peltador.games.features.archive.shared.models.PaywallStatus
import com.peltador.games.features.archive.shared.models.PaywallStatus.None
import com.peltador.games.features.archive.shared.models.PaywallStatus.ShowPaywall
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.LocalDate
import java.time.Period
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

@HiltViewModel
public class WordleArchiveViewModel @Inject constructor(
    private val userEntitlements: UserEntitlements,
    private val eventSender: WordleArchiveEventSender,
) : ViewModel() {

    /**
     * Subscribers get no paywall; other users see it, with a login option only when not yet
     * registered.
     */
    private val paywallStatusFlow: Flow<PaywallStatus> = userEntitlements
        .statusFlow
        .map { userStatus ->
            if (userStatus.isSubscribed) {
                None
            } else {
                ShowPaywall(showLoginButton = !userStatus.isRegistered)
            }
        }
        .onStart { emit(None) }

    /**
     * Starts on the current month; selectMonth() keeps it within archiveRange.
     */
    private val selectedMonth = MutableStateFlow(YearMonth.now())
    private val paywallShown = MutableStateFlow(false)
    /**
     * No replay: a navigation event sent while nothing collects is not redelivered later.
     */
    private val navEvents = MutableSharedFlow<NavRouteEvent>()

    public val wordleArchiveState: StateFlow<ArchiveBottomState> =
        combine(paywallStatusFlow, selectedMonth, paywallShown) { paywallStatus, month, isPaywallShown ->
            val range = archiveRange
            // Fixed sample progress for the last five days
            val progressByDate = mapOf(
                LocalDate.now() to InProgress(remainingLetters = 3),
                LocalDate.now().minusDays(1) to Win(length = 2),
                LocalDate.now().minusDays(2) to NoProgress,
                LocalDate.now().minusDays(3) to NoProgress,
                LocalDate.now().minusDays(4) to Loss
            )
            // Whole days from the first of this month to four days ago; e.g. on the 20th this is
            // 15, covering the 1st through the 15th.
            val days = Period.between(YearMonth.now().atDay(1), LocalDate.now().minusDays(4)).days
            val progressByDate2 = mutableMapOf<LocalDate, WordlePuzzleState>()
            // Fills the rest of this month before the fixed entries with NoProgress; if four days
            // ago is still in last month the count is zero or negative and nothing is added.
            repeat(days) {
                progressByDate2[YearMonth.now().atDay(1).plusDays(it.toLong())] = NoProgress
            }
            // The date picker opens only after showPaywall() for a subscribed user; a
            // non-subscriber gets the paywall status instead.
            val showDatePicker = isPaywallShown && paywallStatus is None

            // progressByDate2 never overlaps progressByDate's dates, so the order of the map sum
            // changes nothing today.
            ArchiveBottomState(
                selectedDate = month,
                dateRange = range,
                puzzles = progressByDate + progressByDate2,
                paywallStatus = paywallStatus,
                showDatePicker = showDatePicker,
                isPreviousMonthEnabled = archiveRange.containsMonth(month.minusMonths(1)),
                isNextMonthEnabled = archiveRange.containsMonth(month.plusMonths(1))
            )
        }.stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(),
            initialValue = ArchiveBottomState(
                selectedDate = selectedMonth.value,
                dateRange = archiveRange,
                puzzles = emptyMap(),
                paywallStatus = None,
                showDatePicker = false,
                isPreviousMonthEnabled = false,
                isNextMonthEnabled = false
            ),
        )

    public val navEventFlow: SharedFlow<NavRouteEvent> = navEvents.asSharedFlow()

    private fun sendPuzzleSelection(selectedPuzzleDate: LocalDate) {
        // Reads the last emitted state; with no collector this may still be the initial state with
        // an empty map, giving null progress.
        val puzzle = wordleArchiveState.value.puzzles[selectedPuzzleDate]
        eventSender.sendPuzzleSelected(
            curationId = null,
            selectedPuzzleDate = selectedPuzzleDate,
            progress = puzzle?.let { it.toWordleProgress() }
        )
    }

    private fun selectMonth(selectedDate: YearMonth, dateSource: DateSource) {
        // Months outside the archive are dropped silently, so arrow clicks past either end send no
        // event.
        if (archiveRange.containsMonth(selectedDate)) {
            selectedMonth.value = selectedDate
            val selectionType = when (dateSource) {
                DateSource.ARROW -> DateSelectionType.ARROW
                DateSource.DATE_PICKER -> DateSelectionType.CALENDAR
            }
            eventSender.sendMonthSelected(selectedDate, selectionType)
        }
    }

    public fun onMonthPicked(next: YearMonth) {
        selectMonth(next, DateSource.DATE_PICKER)
    }

    public fun hidePaywall() {
        paywallShown.value = false
    }

    public fun showPaywall() {
        paywallShown.value = true
    }

    public fun onLoginClick() {
        eventSender.sendLogInClick()
        // emit suspends on a shared flow with no replay, so it runs in a coroutine; it waits until
        // any subscriber is ready, and with none the event is lost.
        viewModelScope.launch {
            navEvents.emit(NavRouteEvent(Routes.Subauth.LOGIN.route))
        }
    }

    public fun onNextMonthClick() {
        val nextMonth = selectedMonth.value.plusMonths(1)
        selectMonth(nextMonth, DateSource.ARROW)
    }

    public fun onBackClick() {
        eventSender.sendArchiveImpression()
    }

    public fun onPreviousMonthClick() {
        val previousMonth = selectedMonth.value.minusMonths(1)
        selectMonth(previousMonth, DateSource.ARROW)
    }

    public fun onPuzzleClick(date: LocalDate) {
        viewModelScope.launch {
            // Reads entitlement once at click time; non-subscribers get no event and no
            // navigation.
            val entitlement = userEntitlements.statusFlow.first()
            if (!entitlement.isSubscribed) {
                return@launch
            }

            sendPuzzleSelection(date)

            // Today's date gets its own route type; any other date opens as an archive puzzle.
            val printDate = if (date.isEqual(LocalDate.now())) {
                PrintDate.Today(date)
            } else {
                PrintDate.Archive(date)
            }
            navEvents.emit(NavRouteEvent(Routes.Wordle.wordleRoute(printDate)))
        }
    }

    public fun onSubscribeClick() {
        eventSender.sendSubscribeClick()
        viewModelScope.launch {
            navEvents.emit(NavRouteEvent("product_landing"))
        }
    }

    /**
     * Recomputed on each read so the end date moves with the clock instead of freezing when the
     * view model is made.
     */
    private val archiveRange: DateRange.Complete
        get() = DateRange.Complete(
            start = WORDLE_ARCHIVE_MIN_DATE,
            end = LocalDate.now()
        )

    public enum class DateSource {
        ARROW, DATE_PICKER
    }

    public companion object {
        private val WORDLE_ARCHIVE_MIN_DATE = LocalDate.of(2021, 6, 1)
    }
}
