/*
 * Runs the Daily archive page without Hilt. DailyPage sets by hand what injection would supply,
 * and an ArchivePresenter reads an ArchiveDataSource built over an in-memory Room database and
 * over stubs whose network calls fail. openDailyPage seeds March 2024 and adds the page to a
 * FragmentActivity. The seed is puzzles 1001–1031, a downloaded game 1005, progress for 1002 and
 * 1004, and a streak over days 1–2. A month-picker result then moves the page to March, and the
 * main looper is drained until the calendar shows it. The tests read the presenter's calendar
 * items and the binding's views, then tap cells and check started activities and toasts. One flag
 * in Entitlements decides between the subscriber and the paywall.
 */
package com.peltador.games.core.archive

import com.peltador.games.connectDevice
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.peltador.crossword.R
import com.peltador.games.common.CrosswordType
import com.peltador.games.common.GamesReferringSourceData
import com.peltador.games.common.PublishType
import com.peltador.games.common.SolvedState
import com.peltador.games.core.activity.GameActivity
import com.peltador.games.core.activity.ProductLandingActivityLaunchHelper
import com.peltador.games.core.gamestate.ArchiveDataSource
import com.peltador.games.data.library.database.CrosswordDatabase
import com.peltador.games.data.library.database.entities.ArchiveCrosswordPuzzleEntity
import com.peltador.games.data.library.database.entities.GameData
import com.peltador.games.data.library.networking.api.GameNetworkAPI
import com.peltador.games.data.library.networking.api.PuzzleOracleNetworkApi
import com.peltador.games.data.library.repositories.archive.crossword.CrosswordArchivePuzzleRepository
import com.peltador.games.data.library.repositories.archive.paywall.ArchivePaywallConfig
import com.peltador.games.data.library.repositories.archive.paywall.ArchivePaywallCopy
import com.peltador.games.data.library.repositories.archive.paywall.ArchivePaywallRepository
import com.peltador.games.data.library.repositories.delete.DeleteRepository
import com.peltador.games.data.library.repositories.gamesstate.CrosswordPuzzleProgressRepository
import com.peltador.games.data.library.repositories.gamesstate.models.domain.CrosswordPuzzleProgress
import com.peltador.games.data.library.repositories.oracle.PuzzleOracle
import com.peltador.games.data.library.repositories.progress.crossword.CrosswordArchivePuzzleProgressesUseCase
import com.peltador.games.data.library.repositories.streaks.CrosswordArchiveStreaksRepository
import com.peltador.games.data.library.repositories.streaks.model.domain.CrosswordArchiveStreaks
import com.peltador.games.data.library.repositories.streaks.model.domain.StreakDateRange
import com.peltador.android.utils.NetworkStatus
import com.peltador.games.integrations.analytics.base.AnalyticsEvent
import com.peltador.games.integrations.analytics.base.AnalyticsEventSink
import com.peltador.games.integrations.et2.models.PageMetaHolder
import com.peltador.games.integrations.et2.page.ET2PageLifecycleDelegate
import com.peltador.games.integrations.et2.provider.ReferringSourceDataProvider
import com.peltador.games.integrations.subauth.AppEntitlements
import com.peltador.games.integrations.subauth.SubauthRxJavaClient
import com.peltador.games.integrations.subauth.event.EntitlementsChangedEvent
import com.peltador.games.integrations.subauth.event.PacksDownloadedEvent
import io.reactivex.Observable
import io.reactivex.Single
import java.lang.reflect.Proxy
import java.time.Duration
import java.time.YearMonth
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.LocalDate
import kotlin.time.Instant
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * A crossword archive page lists a month's puzzles from its data source: the Daily page over an
 * archive whose March 2024 is stored (puzzles, progress, a downloaded puzzle, a streak) while the
 * network fails, and a tap on a puzzle opens it in GameActivity (for a subscriber; others meet the
 * paywall).
 */
@RunWith(RobolectricTestRunner::class)
class ArchivePageFragmentTest {

    /**
     * context is the application context, used to build both the database and the NetworkStatus.
     */
    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * allowMainThreadQueries is needed because openDailyPage calls insertGameData directly on the
     * test thread. JUnit builds a new instance for each test, so each test gets its own empty
     * database.
     */
    private val db = Room.inMemoryDatabaseBuilder(context, CrosswordDatabase::class.java).allowMainThreadQueries().build()
    /**
     * march is the month seeded in openDailyPage and the only month for which the streaks stub
     * returns streaks.
     */
    private val march = YearMonth.of(2024, 3)

    /** The Daily page as DailyArchiveFragment is, with what Hilt would inject given by hand. */
    class DailyPage(private val pagePresenter: ArchivePresenter) : ArchiveFragment(CrosswordType.DAILY) {
        // The fields are set right after super.onAttach, so they are in place before the page
        // creates its view.
        override fun onAttach(context: Context) {
            super.onAttach(context)
            archivePaywallRepository = PaywallCopy
            pageEventDelegate = ET2PageLifecycleDelegate(Sink, PageMetaHolder(), NoReferringSource)
            productLandingActivityLaunchHelper = ProductLandingActivityLaunchHelper()
        }

        // The presenter's onResume runs with true after the fragment's own onResume.
        override fun onResume() {
            super.onResume()
            pagePresenter.onResume(true)
        }

        // Only the presenter is attached here, once the view exists.
        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            attachPresenter(pagePresenter)
        }
    }

    /**
     * The database is closed after each test.
     */
    @After
    fun close() = db.close()

    @Test
    fun thePageListsTheMonthsPuzzlesAndATapOpensOne() {
        val (activity, page) = openDailyPage(subscribed = true)
        // cells holds the presenter's calendar items, in the same order as the adapter positions.
        val cells = page.presenter.calendarItems
        // March 2024 starts on a Friday: five blank cells, then its 31 days, all published.
        assertEquals(36, page.archiveAdapter.itemCount)
        assertEquals("March 2024", page.binding!!.calendarPickerButton.text.toString())
        // Positions 0–4 are blank, so day d sits at index 4 + d: day 5 is at 9 and day 4 at 8.
        assertEquals((1..31).toList(), cells.drop(5).map { it.dayOfMonth })
        // Puzzle ids follow the seed in openDailyPage, 1000 plus the day.
        assertEquals((1..31).map { 1000 + it }, cells.drop(5).map { it.puzzleId })
        assertTrue(cells.drop(5).none { it.futureOrDisabled })
        // cells[6] is day 2, puzzle 1002, whose seeded solvedState is Gold.
        assertEquals("Gold", cells[5 + 1].star)
        // cells[8] is day 4, puzzle 1004, with completionFraction 0.4, shown as 40.
        assertEquals(40L, cells[5 + 3].percentComplete)
        // Only day 5 counts as on disk, because the only GameData seeded is for puzzle 1005.
        assertEquals(listOf(5), cells.filter { it.onDisk }.map { it.dayOfMonth })
        // The seeded horizontal streak runs from March 1 to March 2.
        assertEquals(listOf(1, 2), cells.filter { it.partOfStreak }.map { it.dayOfMonth })
        // For a subscriber the paywall layout is gone.
        assertEquals(View.GONE, page.binding!!.subscribeLayout.root.visibility)
        // The previous month is in the archive, and so is the next (the archive runs to today).
        assertTrue(page.binding!!.goToPreviousMonth.isEnabled)
        assertTrue(page.binding!!.goToNextMonth.isEnabled)

        // The calendar shows the cells; a tap opens a puzzle by id in GameActivity. Offline (the active network
        // has no internet capability), the downloaded day 5 opens, day 4 (not downloaded) only says it is offline.
        connectDevice(internet = false)
        // The presenter's NetworkStatus was built before connectDevice, and it already reads the
        // new offline state.
        assertFalse(page.presenter.networkStatus.isConnected())
        val calendar = page.binding!!.calendarView
        // Position 9 holds day 5.
        val dayFive = calendar.findViewHolderForAdapterPosition(5 + 4)!! as ArchiveCalendarAdapter.CalendarViewHolder
        assertEquals("5", dayFive.dayNumberText.text.toString())
        dayFive.itemView.performClick()
        // nextStartedActivity takes the next started intent off the shadow's queue and returns
        // null when there is none.
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(GameActivity::class.java.name, started.component?.className)
        // The game is opened by its puzzle id, 1005.
        assertEquals(1005, started.getIntExtra("EXTRA_GAME_ID_GameActivity", 0))
        // Position 8 holds day 4, which has no stored GameData.
        calendar.findViewHolderForAdapterPosition(5 + 3)!!.itemView.performClick()
        // The day 4 tap started no activity.
        assertEquals(null, shadowOf(activity).nextStartedActivity)
        // Tapping day 4 only shows the offline message as a toast.
        assertEquals(activity.getString(R.string.archive_offline_message), ShadowToast.getTextOfLatestToast())

        // A blank cell opens nothing.
        page.binding!!.calendarView.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The blank cell at position 0 started no activity either.
        assertEquals(null, shadowOf(activity).nextStartedActivity)

        // The previous month's arrow shows February 2024 (starting on a Thursday), whose puzzles the
        // archive has not stored: its days open by date.
        page.binding!!.goToPreviousMonth.performClick()
        // The month change goes through the presenter, so the test waits for the button label.
        waitFor("February 2024 listed") { page.binding!!.calendarPickerButton.text.toString() == "February 2024" }
        // February 2024 has 29 days, as 2024 is a leap year, plus 4 leading blanks, giving 33
        // cells.
        assertEquals(4 + 29, page.archiveAdapter.itemCount)
        // No February entities were saved, so every day carries puzzleId -1 and is still enabled.
        assertTrue(page.presenter.calendarItems.drop(4).all { it.puzzleId == -1 && !it.futureOrDisabled })
    }

    @Test
    fun aReaderWithoutASubscriptionSeesThePaywallAndItsPuzzlesLocked() {
        // This builds the same March seed, but with Entitlements false.
        val (activity, page) = openDailyPage(subscribed = false)
        val paywall = page.binding!!.subscribeLayout
        assertEquals(View.VISIBLE, paywall.root.visibility)
        // "Daily headline" comes from PaywallCopy's copy("Daily").
        assertEquals("Daily headline", paywall.archiveSubscriptionHeadline.text.toString())
        assertEquals("Subscribe", paywall.subscribeButton.text.toString())
        // The calendar still lists the month.
        assertEquals(36, page.archiveAdapter.itemCount)
        // Position 8 holds day 4, the same cell the subscriber test taps.
        page.binding!!.calendarView.findViewHolderForAdapterPosition(5 + 3)!!.itemView.performClick()
        // The intent is read without a null check, so the test needs this tap to start some
        // activity.
        val started = shadowOf(activity).nextStartedActivity
        // The activity that starts is not GameActivity.
        assertFalse(started.component?.className == GameActivity::class.java.name)
    }

    /** Opens the Daily page over the stored archive and shows March 2024, as the month picker would. */
    private fun openDailyPage(subscribed: Boolean): Pair<Activity, DailyPage> {
        // savePuzzles is a suspend function, so runBlocking waits for the write to finish.
        runBlocking {
            db.crosswordPuzzleDao().savePuzzles((1..31).map { ArchiveCrosswordPuzzleEntity(1000 + it, march.atDay(it), CrosswordType.DAILY) })
        }
        // This is the only downloaded game: 1005, for March 5.
        db.gameDataBaseDao().insertGameData(
            GameData(puzzleId = 1005, publishType = "Daily", printDate = "2024-03-05", jsonData = "{}")
        )
        // The map holds progress for only two puzzles: 1002 solved Gold, and 1004 at 0.4. Every
        // other id yields null.
        val progresses = mapOf(
            1002 to CrosswordPuzzleProgress.empty(1002).copy(completionFraction = 1.0, solvedState = SolvedState.Gold),
            1004 to CrosswordPuzzleProgress.empty(1004).copy(completionFraction = 0.4),
        )
        // The streak is horizontal only, with no vertical streaks.
        val streaks = CrosswordArchiveStreaks(vertical = emptyList(), horizontal = listOf(StreakDateRange(march.atDay(1), march.atDay(2))))

        // The presenter gets Dispatchers.Main, whose work runs as the test drains the main looper.
        val presenter = ArchivePresenter(
            dataSource = dataSource(progresses, streaks),
            appEntitlements = Entitlements(subscribed),
            networkStatus = NetworkStatus(ApplicationProvider.getApplicationContext()),
            analyticsEventSink = Sink,
            mainDispatcher = Dispatchers.Main,
        )
        // setup() takes the activity through create, start and resume before the page is added.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val page = DailyPage(presenter)
        // commitNow attaches the page and creates its view synchronously, so the
        // childFragmentManager result below reaches a live page.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        // The page opens on the latest puzzle's month; the month picker's choice moves it to March 2024.
        page.childFragmentManager.setFragmentResult(
            ArchiveFragment.MONTH_DIALOG_PICKER,
            bundleOf(ArchiveFragment.SELECTED_MONTH to 3, ArchiveFragment.SELECTED_YEAR to 2024),
        )
        // The wait covers three things: the month has switched, the progress for 1004 has arrived,
        // and the RecyclerView has laid out position 8.
        waitFor("March 2024 listed") {
            page.presenter.displayedMonth == march &&
                page.presenter.calendarItems.any { it.puzzleId == 1004 && it.percentComplete == 40L } &&
                page.binding!!.calendarView.findViewHolderForAdapterPosition(5 + 3) != null
        }
        return activity to page
    }

    private fun dataSource(
        progresses: Map<Int, CrosswordPuzzleProgress>,
        streaks: CrosswordArchiveStreaks,
    ): ArchiveDataSource {
        // One progress stub is shared by all three use cases.
        val progressRepository = Progresses(progresses)
        // Each crossword type gets a repository over an API that always fails, plus the shared
        // puzzle DAO, so puzzles come only from what was saved to the database.
        fun useCase(type: CrosswordType) = CrosswordArchivePuzzleProgressesUseCase(
            CrosswordArchivePuzzleRepository(offline<GameNetworkAPI>(), db.crosswordPuzzleDao(), type),
            progressRepository, Dispatchers.IO, Dispatchers.Default, type,
        )
        return ArchiveDataSource(
            dailyProgressUseCase = useCase(CrosswordType.DAILY),
            miniProgressUseCase = useCase(CrosswordType.MINI),
            midiProgressUseCase = useCase(CrosswordType.MIDI),
            streaksRepository = object : CrosswordArchiveStreaksRepository {
                // Fetching streaks always fails, so the page sees only what getStreaksByMonth
                // returns.
                override suspend fun fetchStreaks(crosswordType: CrosswordType, yearMonth: YearMonth) =
                    Result.failure<Unit>(IllegalStateException("offline"))
                // The streaks stub returns the seeded streaks for March and empty lists for every
                // other month.
                override fun getStreaksByMonth(crosswordType: CrosswordType, yearMonth: YearMonth): Flow<CrosswordArchiveStreaks> =
                    flowOf(if (yearMonth == march) streaks else CrosswordArchiveStreaks(emptyList(), emptyList()))
            },
            archiveRepository = object : DeleteRepository {
                // A delete reports success without touching the database.
                override fun deletePuzzleFromAllTablesWithId(puzzleId: Int): Single<Boolean> = Single.just(true)
                override fun deleteAllRecords() = Unit
            },
            progressQueueDao = db.crosswordProgressQueueDao(),
            puzzleOracle = PuzzleOracle(offline<PuzzleOracleNetworkApi>()),
            gameDatabaseDao = db.gameDataBaseDao(),
            ioDispatcher = Dispatchers.IO,
        )
    }

    /**
     * The wait lasts at most 500 rounds. Each round advances the main looper's clock by 20 ms,
     * then checks the condition, then sleeps 5 ms of real time so background dispatchers can
     * finish.
     */
    private fun waitFor(what: String, condition: () -> Boolean) {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            // The condition is checked right after the looper runs, so work the looper has just
            // posted counts.
            if (condition()) return
            Thread.sleep(5)
        }
        // After the 500th miss the test fails, naming what it was waiting for.
        fail("Timed out: $what")
    }

    /** A network API whose every call fails, as with no network. */
    private inline fun <reified T> offline(): T = Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
        if (method.name == "toString") "offline" else throw IllegalStateException("offline")
    } as T

    /**
     * NoReferringSource returns null for any id.
     */
    private object NoReferringSource : ReferringSourceDataProvider {
        override fun consumeReferringSourceData(id: String): GamesReferringSourceData? = null
    }

    /**
     * Sink drops every analytics event.
     */
    private object Sink : AnalyticsEventSink {
        override fun send(event: AnalyticsEvent) = Unit
    }

    /**
     * PaywallCopy stands in for the paywall repository, so the page reads fixed texts.
     */
    private object PaywallCopy : ArchivePaywallRepository {
        /**
         * Each entry takes the headline "<game> headline" and the button text "Subscribe".
         */
        private fun copy(game: String) = ArchivePaywallCopy("$game headline", "$game text", "Subscribe")
        /**
         * The six entries follow the config's parameter order. The fourth, "Daily", is the one the
         * Daily page shows.
         */
        override fun getPaywallConfig() = ArchivePaywallConfig(
            copy("Wordle"), copy("Connections"), copy("Strands"), copy("Daily"), copy("Mini"), copy("Midi"),
        )
    }

    /** Progress by puzzle id; fetching it fails, as with no network. */
    private class Progresses(private val progresses: Map<Int, CrosswordPuzzleProgress>) : CrosswordPuzzleProgressRepository {
        /**
         * An id that is not in the map emits null.
         */
        override fun observeCrosswordProgress(puzzleId: Int): Flow<CrosswordPuzzleProgress?> = flowOf(progresses[puzzleId])
        /**
         * The list keeps the order of puzzleIds, with null for each unknown id.
         */
        override fun observeCrosswordProgress(puzzleIds: List<Int>): Flow<List<CrosswordPuzzleProgress?>> =
            flowOf(puzzleIds.map { progresses[it] })
        /**
         * Every fetch fails, so progress comes only from the map.
         */
        override suspend fun fetchCrosswordPuzzleProgress(puzzleId: Int, crosswordType: CrosswordType, publishType: PublishType) =
            Result.failure<Unit>(IllegalStateException("offline"))
        override suspend fun fetchCrosswordPuzzleProgress(puzzleIds: Set<Int>, crosswordType: CrosswordType, publishType: PublishType) =
            Result.failure<Unit>(IllegalStateException("offline"))
        override suspend fun setPuzzleInfoSeen(puzzleId: Int) = Unit
        /**
         * An update reports success but leaves the map unchanged.
         */
        override suspend fun updateCrosswordPuzzleProgress(
            puzzleId: Int, printDate: LocalDate, crosswordType: CrosswordType, publishType: PublishType,
            lastModifiedTimestamp: Instant, crosswordPuzzleProgress: CrosswordPuzzleProgress,
        ) = Result.success(Unit)
        override suspend fun syncCrosswordPuzzleProgresses() = Result.success(Unit)
        /**
         * The completed count is always 0.
         */
        override suspend fun getCompletedPuzzlesCountByCrosswordType(crosswordType: CrosswordType) = 0L
        override suspend fun clearCrosswordPuzzleProgress(puzzleId: Int) = Unit
        override suspend fun clearAllCrosswordProgress() = Unit
    }

    /**
     * The single subscribed flag answers the logged-in, registered, subscribed and entitled checks
     * alike.
     */
    private class Entitlements(private val subscribed: Boolean) : AppEntitlements {
        /**
         * Reading subauthClient throws.
         */
        override val subauthClient: SubauthRxJavaClient get() = error("not used")
        /**
         * These shared flows never emit, so no entitlement change reaches the page during a test.
         */
        override val entitlementsFlow: SharedFlow<EntitlementsChangedEvent> = MutableSharedFlow()
        override val packsDownloadedFlow: SharedFlow<PacksDownloadedEvent> = MutableSharedFlow()
        override fun isLoggedIn() = subscribed
        override suspend fun isRegistered() = subscribed
        override suspend fun isSubscribed() = subscribed
        override fun isEntitled() = subscribed
        /**
         * The family-plan check always answers false.
         */
        override fun hasFamilyPlan() = false
        /**
         * Buying a pack always returns false, and the reclaim and cookie streams below are empty.
         */
        override suspend fun purchaseGamePack(id: String, packTitle: String, cost: String, activity: Activity) = false
        override fun reclaimPurchase(packId: String): Observable<Boolean> = Observable.empty()
        override fun reclaimPurchases(): Observable<Boolean> = Observable.empty()
        override suspend fun nytSCookieForRetrofit(): String? = null
        override fun cookieStream(): Observable<String> = Observable.empty()
    }
}
