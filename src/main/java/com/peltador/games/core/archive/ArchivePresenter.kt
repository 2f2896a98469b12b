package com.peltador.games.core.archive

import com.peltador.android.internal.common.coroutines.MainDispatcher
import com.peltador.android.logging.NYTLogger
import com.peltador.android.utils.NetworkStatus
import com.peltador.games.common.CrosswordType
import com.peltador.games.core.gamestate.ArchiveDataSource
import com.peltador.games.core.gamestate.CalendarItem
import com.peltador.games.data.library.repositories.archive.earliestPuzzle
import com.peltador.games.integrations.analytics.base.AnalyticsEventSink
import com.peltador.games.integrations.analytics.base.events.archive.ArchiveFrictionEvent
import com.peltador.games.integrations.et2.models.ET2PageMeta
import com.peltador.games.integrations.subauth.AppEntitlements
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import java.util.Locale
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * One crossword archive page's month calendar: which month it shows (from the type's first puzzle
 * to the latest published one), the month's cells from the [ArchiveDataSource], the paywall for
 * readers without a subscription, and what a tap on a cell does. Each page fragment gets its own
 * presenter; the fragment is its [Navigator].
 */
class ArchivePresenter @Inject constructor(
    private val dataSource: ArchiveDataSource,
    private val appEntitlements: AppEntitlements,
    val networkStatus: NetworkStatus,
    private val analyticsEventSink: AnalyticsEventSink,
    @MainDispatcher private val mainDispatcher: MainCoroutineDispatcher,
) {

    /** What the page shows and opens; the page fragment. */
    interface Navigator {
        /** The month's [cells] (blank cells first), under its [title]. */
        fun showMonth(title: String, cells: List<CalendarItem>)
        fun showLoading(loading: Boolean)
        /** The paywall, for readers without a subscription, with the login prompt for those not logged in. */
        fun showPaywall(show: Boolean, showLogin: Boolean)
        fun openPuzzle(item: CalendarItem)
        fun openSubscribe()
        fun openLogin()
        fun showOfflineMessage()
        fun showMonthPicker(earliest: YearMonth, latest: YearMonth, selected: YearMonth)
        /** The choices for a long-pressed downloaded puzzle: delete it, or (the latest) delete and reload it. */
        fun showPuzzleOptions(position: Int, reload: Boolean)
    }

    /** The four kinds of calendar cell, by ordinal the adapter's view types. */
    enum class CellType { BLANK_DAY, PUZZLE, FRESHEST_PUZZLE, FUTURE_OR_DISABLED }

    /** What a tap on a cell does. */
    enum class TapOutcome { NOTHING, PAYWALL, OFFLINE, OPEN }

    private var navigator: Navigator? = null
    private lateinit var crosswordType: CrosswordType

    /** The scope of the page's work, from [start] to [destroy]. */
    var scope: CoroutineScope? = null
        private set
    private var loadJob: Job? = null

    /** The cells shown, blank cells first; a cell's position in the calendar is its index here. */
    var calendarItems: List<CalendarItem> = emptyList()
        private set

    var displayedMonth: YearMonth = YearMonth.now(ArchiveConstants.newYorkZone)
        private set
    private var monthChosen = false

    /** The latest puzzle published, as the data source last said (today in New York until then). */
    var lastKnownPuzzleDate: LocalDate = LocalDate.now(ArchiveConstants.newYorkZone)
        private set

    private var isSubscribed = false

    val canGoPrevious: Boolean
        get() = ::crosswordType.isInitialized && displayedMonth > YearMonth.from(crosswordType.earliestPuzzle)

    val canGoNext: Boolean
        get() = displayedMonth < YearMonth.from(lastKnownPuzzleDate)

    fun setNavigator(navigator: Navigator) {
        this.navigator = navigator
    }

    fun setNavigationCrosswordType(crosswordType: CrosswordType) {
        this.crosswordType = crosswordType
    }

    /** Starts following the reader's entitlements; the paywall shows while they have no subscription. */
    fun start() {
        val scope = CoroutineScope(SupervisorJob() + mainDispatcher).also { scope = it }
        appEntitlements.entitlementsFlow
            .onEach { applyEntitlements() }
            .launchIn(scope)
        scope.launch { applyEntitlements() }
    }

    /** Shows the month (the current one at first) from what is stored, then fetches it. */
    fun attachView() {
        loadMonth(fetch = true)
    }

    /** Each time the page comes back, its month is shown again, fetched when [refresh] is set. */
    fun onResume(refresh: Boolean) {
        if (scope != null && calendarItems.isNotEmpty()) loadMonth(fetch = refresh)
    }

    fun destroy() {
        scope?.cancel()
        scope = null
        loadJob = null
        navigator = null
    }

    fun onPreviousClicked() {
        if (canGoPrevious) showMonthOf(displayedMonth.minusMonths(1))
    }

    fun onNextClicked() {
        if (canGoNext) showMonthOf(displayedMonth.plusMonths(1))
    }

    fun onRefresh() {
        loadMonth(fetch = true)
    }

    fun onCalendarTapped() {
        navigator?.showMonthPicker(YearMonth.from(crosswordType.earliestPuzzle), YearMonth.from(lastKnownPuzzleDate), displayedMonth)
    }

    /** A month chosen in the month picker; one outside the archive is kept to its ends. */
    fun onDateSelected(month: YearMonth) {
        val earliest = YearMonth.from(crosswordType.earliestPuzzle)
        val latest = YearMonth.from(lastKnownPuzzleDate)
        showMonthOf(if (month < earliest) earliest else if (month > latest) latest else month)
    }

    fun onSubscribeClicked() {
        navigator?.openSubscribe()
    }

    fun onLogInPrompt() {
        navigator?.openLogin()
    }

    fun onLivePuzzleClicked(position: Int) {
        val item = calendarItems.getOrNull(position) ?: return
        when (tapOutcome(item, isSubscribed, networkStatus.isConnected())) {
            TapOutcome.NOTHING -> Unit
            TapOutcome.PAYWALL -> navigator?.openSubscribe()
            TapOutcome.OFFLINE -> navigator?.showOfflineMessage()
            TapOutcome.OPEN -> navigator?.openPuzzle(item)
        }
    }

    /** A long press on a downloaded puzzle offers to delete it (the latest: to delete and reload it). */
    fun onLivePuzzleLongPressed(position: Int): Boolean {
        val item = calendarItems.getOrNull(position) ?: return true
        if (item.onDisk && item.puzzleId > 0) {
            navigator?.showPuzzleOptions(position, reload = item.printDate == lastKnownPuzzleDate.toString())
        }
        return true
    }

    fun proceedWithDeletingPuzzle(position: Int) {
        val item = calendarItems.getOrNull(position) ?: return
        scope?.launch {
            attempt { dataSource.clearPuzzleData(item.puzzleId) }.onFailure { NYTLogger.e(it) }
            loadMonth(fetch = false)
        }
    }

    /** Deletes the puzzle and opens it again, which downloads it anew; offline only says so. */
    fun proceedWithDeletingAndReloadingPuzzle(position: Int) {
        val item = calendarItems.getOrNull(position) ?: return
        if (!networkStatus.isConnected()) {
            navigator?.showOfflineMessage()
            return
        }
        scope?.launch {
            attempt { dataSource.clearPuzzleData(item.puzzleId) }.onFailure { NYTLogger.e(it) }
            navigator?.openPuzzle(item)
            loadMonth(fetch = false)
        }
    }

    /** Readers without a subscription meet the archive's friction each time the page starts. */
    fun triggerFrictionEvent(pageMeta: ET2PageMeta) {
        scope?.launch {
            if (!appEntitlements.isSubscribed()) analyticsEventSink.send(ArchiveFrictionEvent(pageMeta))
        }
    }

    private fun showMonthOf(month: YearMonth) {
        displayedMonth = month
        monthChosen = true
        loadMonth(fetch = true)
    }

    private suspend fun applyEntitlements() {
        isSubscribed = runCatching { appEntitlements.isSubscribed() }.getOrDefault(false)
        val isRegistered = runCatching { appEntitlements.isRegistered() }.getOrDefault(false)
        navigator?.showPaywall(show = !isSubscribed, showLogin = !isRegistered)
    }

    /**
     * Shows the displayed month from what is stored, then, when [fetch] is set, fetches it and
     * shows it again (a failed fetch leaves what is stored). A new load replaces one under way.
     */
    private fun loadMonth(fetch: Boolean) {
        val scope = scope ?: return
        loadJob?.cancel()
        loadJob = scope.launch {
            navigator?.showLoading(true)
            lastKnownPuzzleDate = attempt { dataSource.latestPuzzleDateAvailable(crosswordType) }
                .onFailure { NYTLogger.e(it, "Latest puzzle date not read") }
                .getOrDefault(lastKnownPuzzleDate)
            if (!monthChosen) displayedMonth = YearMonth.from(lastKnownPuzzleDate)
            val month = displayedMonth
            attempt { dataSource.get(crosswordType, month, lastKnownPuzzleDate) }
                .onSuccess { show(month, it) }
                .onFailure { NYTLogger.e(it, "Archive month not read") }
            if (fetch) {
                attempt { dataSource.fetch(crosswordType, month, lastKnownPuzzleDate) }
                    .onSuccess { show(month, it) }
                    .onFailure { NYTLogger.w(it, "Archive month not fetched") }
            }
            navigator?.showLoading(false)
        }
    }

    /** Like runCatching, but a cancelled load stays cancelled. */
    private inline fun <T> attempt(block: () -> T): Result<T> = try {
        Result.success(block())
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }

    private fun show(month: YearMonth, days: List<CalendarItem>) {
        calendarItems = calendarCells(month, crosswordType, days)
        navigator?.showMonth(month.format(monthTitleFormatter), calendarItems)
    }

    companion object {
        private val monthTitleFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("MMMM yyyy", Locale.US)

        /**
         * The calendar's cells: blank cells that put day 1 under its weekday (the columns run
         * Sunday to Saturday), then the month's days.
         */
        fun calendarCells(month: YearMonth, crosswordType: CrosswordType, days: List<CalendarItem>): List<CalendarItem> {
            val offset = month.atDay(1).dayOfWeek.value % 7
            return List(offset) { CalendarItem.blank(crosswordType) } + days
        }

        /**
         * A blank cell and a day without a puzzle to play do nothing; every puzzle is locked to a
         * reader without a subscription (the tap offers one); a puzzle not yet downloaded needs the
         * network; any other opens.
         */
        fun tapOutcome(item: CalendarItem, isSubscribed: Boolean, isConnected: Boolean): TapOutcome = when {
            item.dayOfMonth == -1 || item.futureOrDisabled -> TapOutcome.NOTHING
            !isSubscribed -> TapOutcome.PAYWALL
            !item.onDisk && !isConnected -> TapOutcome.OFFLINE
            else -> TapOutcome.OPEN
        }
    }
}
