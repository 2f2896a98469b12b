/*
 * Drives the crossword archive calendar: it holds one month of CalendarItem cells for one
 * crossword type, loads them from ArchiveDataSource through RxJava, and pushes the results to an
 * attached View. attachView must run first. It sets the type, starts coroutine collectors for
 * entitlement changes, login state and archive refreshes, and resolves the starting month in
 * configureMonthSpinner, which then triggers a load. Month navigation, date-range picks and
 * deletions all end in refresh or load, which rebuild the cells. The calendar adapter reads those
 * same cells by position through getCellType and the bind methods. Rx subscriptions are kept in
 * disposables and coroutines in a lazily created scope, and detachView tears both down.
 */
package com.peltador.crosswordlib.archive

import android.content.Context
import com.peltador.analytics.base.AnalyticsEventSink
import com.peltador.analytics.base.events.archive.ArchiveFrictionEvent
import com.peltador.analytics.base.events.archive.ArchiveInteraction
import com.peltador.android.logging.NYTLogger
import com.peltador.android.subauth.core.auth.models.RegiInterface
import com.peltador.android.utils.NetworkStatus
import com.peltador.games.common.CrosswordType
import com.peltador.crossword.data.library.networking.models.value
import com.peltador.games.data.library.repositories.GameDataInitializer
import com.peltador.crossword.data.library.repositories.archive.getEarliestPuzzle
import com.peltador.games.data.library.sharedprefs.CrosswordPuzzlePreferences
import com.peltador.crossword.designsystem.components.dategrid.toYearMonth
import com.peltador.crossword.features.postoffer.control.PostAuthOfferManager
import com.peltador.crossword.integrations.et2.models.ET2PageMeta
import com.peltador.games.integrations.subauth.AppEntitlements
import com.peltador.games.integrations.subauth.SubauthRxJavaClient
import com.peltador.crosswordlib.gamestate.ArchiveDataSource
import com.peltador.crosswordlib.gamestate.CalendarItem
import com.peltador.crosswordlib.view.calendar.MonthMeta
import dagger.hilt.android.scopes.ActivityScoped
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeFormatterBuilder
import java.time.temporal.ChronoField
import java.util.Locale
import kotlin.ranges.ClosedRange
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Activity-scoped; archiveSchedulers is read only during construction, to pick the io and main
 * schedulers.
 */
@ActivityScoped
class ArchivePresenter(
    private val cpPreferences: CrosswordPuzzlePreferences,
    private val dataSource: ArchiveDataSource,
    private val historyHelper: ArchiveHistoryHelper,
    private val networkStatus: NetworkStatus,
    private val appEntitlements: AppEntitlements,
    private val subauthClient: SubauthRxJavaClient,
    private val analyticsEventObserver: AnalyticsEventSink,
    private val ploRegiOfferManager: PostAuthOfferManager,
    private val archiveRefreshObservable: Observable<Any>,
    archiveSchedulers: ArchiveSchedulers,
    private val defaultDispatcher: CoroutineDispatcher,
    private val mainDispatcher: CoroutineDispatcher,
    private val gameDataInitializer: GameDataInitializer
) {
    /**
     * Marker for the leading placeholder cells that buildCalendarItems adds; it declares nothing
     * beyond AdapterView.
     */
    interface BlankDayCellAdapterView : AdapterView
    /**
     * Filled by bindFreshestCell with the position, day, type and on-disk flag of the cell at that
     * position.
     */
    interface FreshestPuzzleCellAdapterView : AdapterView {
        fun setDay(day: Int)
        fun setPosition(position: Int)
        fun setCrosswordType(crosswordType: CrosswordType)
        fun setOnDisk(onDisk: Boolean)
    }

    /**
     * Filled by bindFutureCell with only the type and the day number.
     */
    interface FutureOrDisabledCellAdapterView : AdapterView {
        fun bind(crosswordType: CrosswordType, day: Int)
    }

    /**
     * Empty supertype shared by every cell view interface here.
     */
    interface AdapterView
    /**
     * Filled by bindPuzzleCell, whose two streak flags come from the neighbouring cells.
     */
    interface PuzzleCellAdapterView : AdapterView {
        fun setPosition(index: Int)
        fun setDay(day: Int)
        fun setOnDisk(onDisk: Boolean)
        fun bindPuzzle(
            crosswordType: CrosswordType,
            solved: Boolean,
            solvedState: String?,
            progressPercent: Long,
            beginsStreak: Boolean,
            continuesStreak: Boolean)
    }

    /**
     * Represent the view layer that only needs to know about how to display data and send events
     * for interpretation by the Presenter, which does the real work.
     */
    interface View {
        /**
         * May be null; login does nothing in that case.
         */
        val context: Context?

        fun showData()

        /**
         * Called by goBack and goForward, but not by setDisplayedMonthFromYearMonth or
         * configureMonthSpinner.
         */
        fun notifyMonthChanged()
        /**
         * onCellSelected chooses between this and openFreshestPuzzle by isFreshest; dirty comes
         * from dataSource.isPuzzleDirty.
         */
        fun openPuzzle(puzzleId: Int, dirty: Boolean)
        fun openFreshestPuzzle(puzzleId: Int, dirty: Boolean)
        /**
         * Receives the game-data initializer's result as a string after a launch started from
         * onPuzzleCellClicked.
         */
        fun showPuzzleId(puzzleId: String)
        /**
         * applyEntitlements passes the subscription state here, so refresh is enabled only for
         * subscribers.
         */
        fun setRefreshEnabled(enabled: Boolean)
        /**
         * Shown when the tapped cell is not on disk and there is no network.
         */
        fun showOfflineMessage()
        /**
         * loadData calls this both on error and on completion of the load observable.
         */
        fun showLoadError()
        fun setMonthTitle(month: String)
        /**
         * Shown when a delete-and-reload is requested while offline.
         */
        fun showDeleteError()
        fun showEntitlements(isSubscribed: Boolean, isRegistered: Boolean)
        /**
         * The range runs from the earliest puzzle's month to todayDate's month; the second
         * argument is the month currently shown.
         */
        fun setDateRange(range: ClosedRange<YearMonth>, yearMonth: YearMonth)
        fun showArchiveInfo()
        fun showLoadingState()
    }
    /**
     * Cleared by detachView; callbacks use safe calls, so results that arrive after detaching are
     * dropped.
     */
    private var view: View? = null
    /**
     * Set in attachView; any method that reads it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var crosswordType: CrosswordType
    /**
     * Kept so that each new load disposes the previous one before subscribing.
     */
    private var loadSubscription: Disposable? = null
    private var monthSubscription: Disposable? = null
    /**
     * Holds the last game-launch coroutine; taps made while it is still active are ignored.
     */
    private var gameLaunchJob: Job? = null
    /**
     * Created lazily by getOrCreateScope; detachView cancels it and clears it, so the next use
     * builds a fresh scope.
     */
    private var scope: CoroutineScope? = null

    /**
     * Reset to false at the start of every loadData and set true on each terminal path, including
     * the early return for users who are not subscribed.
     */
    private var dataLoaded = false

    private val subscribeScheduler: Scheduler = archiveSchedulers.ioScheduler
    private val observeScheduler: Scheduler = archiveSchedulers.mainScheduler
    private val cells = mutableListOf<CalendarItem>()
    /**
     * The month being shown. setDisplayedMonthFromYearMonth and a parsed preference give day 1;
     * the fallback and month-step paths can carry another day.
     */
    private var displayedMonth: LocalDate = LocalDate.now()
    /**
     * Starts as the local date in ArchiveConstants.zone. configureMonthSpinner replaces it with
     * the date from getOracleDate; it bounds showDateRange and is passed to the data source.
     */
    private var todayDate: LocalDate = LocalDate.now(ArchiveConstants.zone)

    private val disposables: CompositeDisposable = CompositeDisposable()
    /**
     * Pattern "MMM yyyy" in Locale.US, so any March formats as "Mar" plus the year.
     * parseDefaulting supplies day 1, which lets LocalDate.parse accept text that has no day
     * field.
     */
    private val monthFormatter: DateTimeFormatter = DateTimeFormatterBuilder()
        .appendPattern("MMM yyyy")
        .parseDefaulting(ChronoField.DAY_OF_MONTH, 1)
        .toFormatter(Locale.US)

    /**
     * The two entitlement lookups run one after the other on the caller's dispatcher, and only the
     * view updates switch to mainDispatcher. The result is Unit? because the last expression is a
     * safe call, so it is null when no view is attached.
     */
    private suspend fun applyEntitlements(): Unit? {
        val isEntitled = fetchIsEntitled()
        val isRegistered = fetchIsRegistered()
        return withContext(mainDispatcher) {
            view?.showEntitlements(isEntitled, isRegistered)
            view?.setRefreshEnabled(isEntitled)
        }
    }

    /**
     * Check if this cell should be drawn as part of a streak that includes the
     * next cell.
     */
    private fun isRunWithNext(position: Int): Boolean {
        // The last cell has no next neighbour; without this guard, cells[position + 1] would be
        // out of bounds.
        if (position == cells.lastIndex)
            return false
        // Example: if cells 9, 10 and 11 are streak days, cell 9 links only forward, cell 10 both
        // ways and cell 11 only back.
        return cells[position].isPartOfStreak
            && cells[position + 1].isPartOfStreak
    }

    /**
     * Check if this cell should be drawn as part of a streak that includes the
     * previous cell.
     */
    private fun isRunWithPrevious(position: Int): Boolean {
        // The first cell has no previous neighbour, so index -1 is never read.
        if (position == 0)
            return false
        return cells[position].isPartOfStreak
            && cells[position - 1].isPartOfStreak
    }

    /**
     * Builds the full grid for displayedMonth: firstDayOffset blank cells, then the source items
     * (or one plain day per date when none arrived), then plain days after the last item up to
     * month end. Example: offset 3, a 30-day month and source days 1 to 12 give 3 blanks, 12 items
     * and days 13 to 30, for 33 cells.
     */
    private fun buildCalendarItems(calendarItems: List<CalendarItem>, type: CrosswordType): List<CalendarItem> {
        val items = mutableListOf<CalendarItem>()
        val monthMeta = MonthMeta(displayedMonth)
        val offset = monthMeta.firstDayOffset
        for (i in 0 until offset) {
            items.add(CalendarItem.createBlank(type))
        }

        if (calendarItems.isEmpty()) {
            val daysInMonth: Int = monthMeta.daysInMonth
            for (day in 1..daysInMonth) {
                items.add(CalendarItem.createDay(day, type))
            }
        } else {
            items.addAll(calendarItems)
        }

        // last() throws on an empty list; the else branch always adds at least one item. When the
        // empty-source branch runs, the trailing range below is empty because the last day already
        // equals daysInMonth.
        val halfFilledLast = items.last()

        val lastDayInMonth = halfFilledLast.dayOfMonth + 1
        val daysInMonth = monthMeta.daysInMonth
        for (day in lastDayInMonth..daysInMonth) {
            items.add(CalendarItem.createDay(day, type))
        }
        return items
    }

    private fun configureMonthSpinner() {
        val date = LocalDate.now(ArchiveConstants.zone)

        // If we have network, get the current date from the oracle, otherwise today's local date
        val maybeOracleTime: Single<LocalDate> = if (networkStatus.isConnected()) {
            dataSource.getOracleDate(crosswordType)
                .onErrorReturn { e: Throwable ->
                    Timber.tag(TAG).i(e, "Failed to read oracle")
                    date
                }
        } else {
            Single.just(date)
        }

        // Disposing first keeps a repeated call from leaving two month subscriptions alive.
        monthSubscription?.dispose()

        monthSubscription =
            maybeOracleTime.subscribe({ dateTime ->
                todayDate = dateTime
                // The default is the current month in the formatter's text, so a missing
                // preference resolves to this month. The empty check covers a stored empty string.
                var lastMonthString: String = cpPreferences.getPreference(selectedMonthPrefKey(), formatTodayMonth())
                val month =
                    if (lastMonthString.isEmpty()) dateTime
                    else
                        try {
                            // Text that does not match "MMM yyyy" throws, and the catch falls back
                            // to dateTime.
                            LocalDate.parse(lastMonthString, monthFormatter)
                                .withDayOfMonth(1)
                        } catch (e: Throwable) {
                            dateTime

                        }
                displayedMonth = month
                showMonthTitle()
                // refresh runs a forced loadData for the month just chosen.
                refresh()
            }, { throwable -> NYTLogger.e(throwable) })

        // Non-null here because it was assigned just above.
        disposables.add(monthSubscription!!)

    }

    private fun selectedMonthPrefKey() : String {
        // DAILY has its own key; every other type shares the mini key.
        return if (crosswordType == CrosswordType.DAILY) {
            LAST_SELECTED_MONTH_DAILY_PREF
        } else {
            LAST_SELECTED_MONTH_MINI_PREF
        }
    }

    private fun getOrCreateScope(): CoroutineScope {
        // The scope uses a plain Job rather than a SupervisorJob. An exception that escapes any
        // launched child cancels the scope and all its other children, and the cancelled scope
        // stays stored until detachView clears it.
        return scope ?: CoroutineScope(Job().plus(defaultDispatcher)).also {
            scope = it
        }
    }

    private suspend fun fetchIsEntitled(): Boolean {
        return appEntitlements.isSubscribed()
    }

    private fun openItem(item: CalendarItem) {
        // A positive puzzleId launches by id; otherwise the puzzle is identified by its type and
        // print date.
        if (item.puzzleId > 0) {
            launchGameByPuzzleId(item.puzzleId)
        } else {
            launchGameByTypeAndDate(item.crosswordType, item.printDate)
        }
    }

    private fun launchGameByPuzzleId(puzzleId: Int) {
        // While a launch is still running, further taps are ignored, which prevents starting the
        // same game twice.
        if (gameLaunchJob?.isActive == true) return
        gameLaunchJob = getOrCreateScope().launch {
            // This runs on defaultDispatcher, so showPuzzleId is called from that dispatcher; a
            // failure is only logged.
            gameDataInitializer.ensureGameDataAvailableWithGameId(puzzleId)
                .onSuccess { result -> view?.showPuzzleId(result.toString()) }
                .onFailure { NYTLogger.e(it) }
        }
    }

    private fun launchGameByTypeAndDate(crosswordType: CrosswordType, printDate: String) {
        if (gameLaunchJob?.isActive == true) return
        gameLaunchJob = getOrCreateScope().launch {
            // The initializer takes the type's value form, not the enum itself.
            val type = crosswordType.value
            gameDataInitializer.ensureGameDataAvailableWithDateAndType(printDate, type)
                .onSuccess { result -> view?.showPuzzleId(result.toString()) }
                .onFailure { NYTLogger.e(it) }
        }
    }

    private suspend fun loadData(force: Boolean) {
        dataLoaded = false
        val fetchIsEntitled = fetchIsEntitled()
        // Non-subscribers stop here; the cells and the view keep whatever they held before.
        if (!fetchIsEntitled) {
            dataLoaded = true
            return
        }
        val puzType = crosswordType

        // When forced and online, the fetchMonth observable is chained with two observeMonth
        // observables through Q and b0; otherwise only observeMonth is used. Each
        // buildMonthObservable call also saves the selected month.
        val observable: Observable<List<CalendarItem>> = if (force && networkStatus.isConnected()) {
            observeCellsForMonth(displayedMonth, puzType).Q(buildMonthObservable(displayedMonth, puzType))
                .b0(buildMonthObservable(displayedMonth, puzType))
        } else {
            buildMonthObservable(displayedMonth, puzType)
        }

        // Disposing the old load keeps results for a previously shown month from overwriting the
        // cells.
        loadSubscription?.dispose()

        withContext(mainDispatcher) {
            // The loading state appears on the main thread before subscribing, so it shows before
            // any data arrives.
            view?.showLoadingState()
        }

        loadSubscription = observable
            .subscribeOn(subscribeScheduler)
            .observeOn(observeScheduler)
            .subscribe({
                // Each emission replaces the whole list, so with several emissions the latest one
                // wins.
                cells.clear()
                cells.addAll(buildCalendarItems(it, puzType))
                dataLoaded = true
                view?.showData()
            }, { e ->
                NYTLogger.e(e, "Error updating data")
                dataLoaded = true
                view?.showLoadError()
            }, {
                // Completion is treated like an error: the view is told showLoadError.
                dataLoaded = true
                view?.showLoadError()
            })

        disposables.add(loadSubscription!!)
    }

    fun attachView(view: View, crosswordType: CrosswordType) {
        // The view and type are set before anything else, because the collectors and
        // configureMonthSpinner read them.
        this.view = view
        this.crosswordType = crosswordType
        // Each entitlement change updates the entitlement UI, and for subscribers it also forces a
        // reload.
        appEntitlements
            .entitlementsFlow
            .onEach {
                applyEntitlements()
                if (fetchIsEntitled()) {
                    loadData(true)
                }
            }
            .catch { e -> NYTLogger.e(e) }
            .launchIn(getOrCreateScope())

        // Login-state changes update only the entitlement UI, not the cells.
        subauthClient
            .observeLoginState()
            .onEach { applyEntitlements() }
            .catch { e -> NYTLogger.e(e) }
            .launchIn(getOrCreateScope())

        // External refresh signals trigger a non-forced reload. Each attachView adds new
        // collectors to the shared scope, and detachView cancels them all.
        archiveRefreshObservable
            .asFlow()
            .onEach { loadData(false) }
            .catch { e -> NYTLogger.e(e) }
            .launchIn(getOrCreateScope())

        // Resolves today and the starting month, then loads it.
        configureMonthSpinner()
        getOrCreateScope().launch {
            applyEntitlements()
        }
    }

    fun goBack() {
        // historyHelper decides the lower bound for this type; stepping keeps the day of month.
        if (canGoBack()) {
            displayedMonth = displayedMonth.minusMonths(1)
            showMonthTitle()
            view?.notifyMonthChanged()
            refresh()
        }
    }

    /**
     * Unlike canGoBack, this check does not depend on the crossword type.
     */
    fun canGoForward(): Boolean = historyHelper.canGoForward(displayedMonth)

    fun canGoBack(): Boolean = historyHelper.canGoBack(crosswordType, displayedMonth)

    fun detachView() {
        disposables.d()
        // Cancelling the scope stops the collectors, any game launch and any pending loadData.
        scope?.cancel()
        scope = null
        view = null
    }

    fun onCellSelected(adapterPosition: Int) {
        val item = cells[adapterPosition]
        // Cells that are not on disk are ignored here; onPuzzleCellClicked handles fetching them.
        if (!item.isOnDisk) return

        if (item.isFreshest)
            view?.openFreshestPuzzle(item.puzzleId, dataSource.isPuzzleDirty(item.puzzleId))
        else
            view?.openPuzzle(item.puzzleId, dataSource.isPuzzleDirty(item.puzzleId))
    }

    fun onPuzzleCellClicked(adapterPosition: Int, pageMeta: ET2PageMeta) {
        val item = cells[adapterPosition]

        // Analytics is sent for every tap, even when the puzzle then cannot be opened offline.
        analyticsEventObserver.send(
            ArchiveInteraction.puzzle(pageMeta, item.crosswordType.value, item.puzzleId.toString())
        )

        // A puzzle that is on disk opens even without network; anything else needs a connection.
        if (item.isOnDisk || networkStatus.isConnected()) {
            openItem(item)
        } else {
            view?.showOfflineMessage()
        }
    }

    fun setDisplayedMonthFromYearMonth(yearMonth: YearMonth) {
        // Always day 1, then a forced reload of the chosen month.
        displayedMonth = yearMonth.atDay(1)
        showMonthTitle()
        refresh()
    }

    fun getCellCount(): Int = cells.size

    /**
     * Public, and also used by applyEntitlements.
     */
    suspend fun fetchIsRegistered(): Boolean {
        return appEntitlements.isRegistered()
    }

    /**
     * A non-forced load uses only observeMonth, whatever the network state.
     */
    fun load() {
        getOrCreateScope().launch {
            loadData(false)
        }
    }

    fun login(pageMeta: ET2PageMeta) {
        analyticsEventObserver.send(ArchiveInteraction.login(pageMeta))
        // The offer is shown only when a view with a non-null context is attached, and it runs on
        // mainDispatcher.
        view?.let { view ->
            view.context?.let {
                getOrCreateScope().launch(mainDispatcher) {
                    ploRegiOfferManager.showPostLoginOrPostRegiOffer(
                        it,
                        RegiInterface.GamesRegiArchive, pageMeta.getPageContext()
                    )
                }
            }
        }
    }

    /**
     * Display the full range of months that might appear on the calendar, from the earliest
     * puzzle up to the month of the current date.
     */
    fun showDateRange() {
        val earliestPuzzle = getEarliestPuzzle(crosswordType)
        // The upper end uses todayDate, so it follows the date from getOracleDate once that has
        // arrived.
        val monthRange: ClosedRange<YearMonth> = earliestPuzzle.toYearMonth()..todayDate.toYearMonth()

        view?.setDateRange(monthRange, displayedMonth.toYearMonth())
    }

    fun goForward() {
        if (canGoForward()) {
            displayedMonth = displayedMonth.plusMonths(1)
            showMonthTitle()
            view?.notifyMonthChanged()
            refresh()
        }
    }

    fun proceedWithDeletingAndReloadingPuzzle(id: Int) {
        // Offline requests fail at once with showDeleteError and delete nothing.
        if (!networkStatus.isConnected()) {
            view?.showDeleteError()
        } else {
            val dialogMaybe =
                dataSource.deleteAndReloadPuzzle(id)
                    .subscribeOn(subscribeScheduler)
                    .observeOn(observeScheduler)
            disposables.add(
                dialogMaybe.subscribe(
                    { game -> load() },
                    { throwable -> NYTLogger.e(throwable) }))
        }
    }

    /**
     * Delete the puzzle specified by id.
     *
     * @param puzzleId Puzzle to delete
     */
    fun proceedWithDeletingPuzzle(puzzleId: Int) {
        // No network check here; after a successful delete, a non-forced load follows.
        disposables.add(
            dataSource.deletePuzzle(puzzleId)
                .subscribeOn(subscribeScheduler)
                .observeOn(observeScheduler)
                .subscribe(
                    { deleted -> load() }) { e -> NYTLogger.e(e) })
    }

    /**
     * Forced: when online, this also runs fetchMonth for the displayed month.
     */
    fun refresh() {
        getOrCreateScope().launch {
            loadData(true)
        }
    }

    /**
     * Takes todayDate, which may be the date from getOracleDate rather than the local date.
     */
    private fun observeCellsForMonth(ym: LocalDate, puzzleType: CrosswordType): Observable<List<CalendarItem>> =
        dataSource.fetchMonth(
            ym.toYearMonth(),
            puzzleType,
            todayDate
        )

    private fun buildMonthObservable(ym: LocalDate, puzzleType: CrosswordType): Observable<List<CalendarItem>> {
        // Building the observable also saves ym as the last selected month, so every load
        // remembers its month.
        saveSelectedMonth(ym)
        val yearMonth = ym.toYearMonth()
        // The local date in ArchiveConstants.zone is passed alongside todayDate; the two can
        // differ.
        val today = LocalDate.now(ArchiveConstants.zone)

        return dataSource
            .observeMonth(
                yearMonth,
                puzzleType,
                today,
                todayDate
            )
    }

    private fun saveSelectedMonth(dateText: LocalDate) {
        val monthText = dateText.format(monthFormatter)
        // Stored as "MMM yyyy" text under this type's key and read back by configureMonthSpinner.
        cpPreferences.commitPreference(selectedMonthPrefKey(), monthText)
    }

    fun bindFreshestCell(view: FreshestPuzzleCellAdapterView, position: Int) {
        view.setPosition(position)
        view.setDay(cells[position].dayOfMonth)
        // Reads the cell at this position in the current cells list, so it must match the
        // adapter's count from getCellCount.
        view.setCrosswordType(cells[position].crosswordType)
        view.setOnDisk(cells[position].isOnDisk)
    }

    fun bindFutureCell(view: FutureOrDisabledCellAdapterView, position: Int) {
        view.bind(cells[position].crosswordType, cells[position].dayOfMonth)
    }

    fun bindPuzzleCell(view: PuzzleCellAdapterView, position: Int) {
        view.setPosition(position)
        view.setDay(cells[position].dayOfMonth)
        view.setOnDisk(cells[position].isOnDisk)
        val isSolved = cells[position].isSolved
        // The star text is passed to the view as solvedState.
        val avgStr = cells[position].star
        val completed = cells[position].percentComplete
        // The fifth argument (beginsStreak) comes from isRunWithNext, and the sixth
        // (continuesStreak) from isRunWithPrevious.
        view.bindPuzzle(
            cells[position].crosswordType,
                isSolved,
                avgStr,
                completed,
                isRunWithNext(position),
                isRunWithPrevious(position)
        )
    }

    fun onArchiveInfoTapped(pageMeta: ET2PageMeta) {
        analyticsEventObserver.send(ArchiveInteraction.archiveInfo(pageMeta))
        // The analytics event is sent before the info view is shown.
        view?.showArchiveInfo()
    }

    fun triggerFrictionEvent(pageMeta: ET2PageMeta) {
        getOrCreateScope().launch {
            // The friction event is sent only for users who are not subscribed; this runs on
            // defaultDispatcher.
            if (!appEntitlements.isSubscribed()) {
                analyticsEventObserver.send(ArchiveFrictionEvent.create(pageMeta))
            }
        }
    }

    fun getCellType(position: Int): CellType {
        val item = cells[position]
        // Checks run in order, so a non-empty star wins over every flag below it, and a cell with
        // no flags also falls back to PUZZLE.
        return when {
            // If there is a star, then display the puzzle cell
            (item.star?.isNotEmpty() == true) -> CellType.PUZZLE
            item.isPlaceholder -> CellType.BLANK_DAY
            item.isFutureOrDisabled -> CellType.FUTURE_OR_DISABLED
            item.isFreshest -> CellType.FRESHEST_PUZZLE
            else -> CellType.PUZZLE
        }
    }

    /**
     * The view type returned by getCellType for each position.
     */
    enum class CellType {
        BLANK_DAY, PUZZLE, FRESHEST_PUZZLE, FUTURE_OR_DISABLED
    }

    private fun showMonthTitle() {
        view?.setMonthTitle(displayedMonth.format(monthFormatter))
    }

    private fun formatTodayMonth(): String {
        // Uses the local date, not todayDate, so this default can differ from the month given by
        // getOracleDate.
        val date = LocalDate.now(ArchiveConstants.zone)
        return date.format(monthFormatter)
    }

    companion object {
        private val TAG = ArchivePresenter::class.java.simpleName
        /**
         * Preference keys for the last selected month: one for DAILY, the other shared by all
         * other types.
         */
        private const val LAST_SELECTED_MONTH_DAILY_PREF = "DAILY_LAST_SELECTED_MONTH_PREF"
        private const val LAST_SELECTED_MONTH_MINI_PREF = "MINI_LAST_SELECTED_MONTH_PREF"
    }
}
