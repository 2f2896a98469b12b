/*
 * Builds a CollectionViewModel for SpringCollection over the real CollectionProgressFacade, whose
 * archive use cases read fake puzzle and progress sources, an in-memory Room database and
 * reflective proxies, then polls the main looper until the hub state settles. Each test serves the
 * collection config first and, after it, cancels the scope, clears the config and closes the
 * database. The shared `fetched` list records every fetch the sources are asked for, so a test can
 * tell whether the server refresh ran for a registered reader or was skipped for an anonymous one.
 * Work runs on Dispatchers.IO as well as on the Robolectric main looper, so tests wait with
 * awaitUntil instead of relying on call order.
 */
package com.peltador.games.features.collection

import android.app.Application
import android.os.Looper
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.lifecycle.SavedStateHandle
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.peltador.android.eventtracker.pagetracker.ET2SinglePageClient
import com.peltador.android.eventtracker.pagetracker.scope.ET2Scope
import com.peltador.android.utils.AppPreferences
import com.peltador.android.utils.NetworkStatus
import com.peltador.games.base.utils.DeviceConfig
import com.peltador.games.common.ConnectionsPuzzleState
import com.peltador.games.common.CrosswordType
import com.peltador.games.common.Game
import com.peltador.games.common.PuzzleProgress
import com.peltador.games.common.WordlePuzzleState
import com.peltador.games.data.library.database.CrosswordDatabase
import com.peltador.games.data.library.database.entities.ConnectionsPuzzleEntity
import com.peltador.games.data.library.networking.api.GameNetworkAPI
import com.peltador.games.data.library.repositories.archive.ArchivePuzzleRepository
import com.peltador.games.data.library.repositories.archive.connections.ConnectionsArchivePuzzleRepository
import com.peltador.games.data.library.repositories.archive.crossword.CrosswordPuzzle
import com.peltador.games.data.library.repositories.archive.strands.StrandsArchivePuzzleRepository
import com.peltador.games.data.library.repositories.archive.wordle.WordlePuzzle
import com.peltador.games.data.library.repositories.collection.sales.CollectionSalesFallbacks
import com.peltador.games.data.library.repositories.collection.sales.CollectionSalesRepository
import com.peltador.games.data.library.repositories.gamesstate.CrosswordPuzzleProgressRepository
import com.peltador.games.data.library.repositories.gamesstate.models.domain.CrosswordPuzzleProgress
import com.peltador.games.data.library.repositories.iterate.SponsoredCollectionEngagementRepository
import com.peltador.games.data.library.repositories.progress.connections.ConnectionsArchivePuzzleProgressesUseCase
import com.peltador.games.data.library.repositories.progress.connections.ConnectionsProgress
import com.peltador.games.data.library.repositories.progress.connections.ConnectionsProgressRepository
import com.peltador.games.data.library.repositories.progress.connections.ConnectionsProgressSummary
import com.peltador.games.data.library.repositories.progress.crossword.CrosswordArchivePuzzleProgressesUseCase
import com.peltador.games.data.library.repositories.progress.strands.StrandsArchivePuzzleProgressesUseCase
import com.peltador.games.data.library.repositories.progress.strands.StrandsDomainProgress
import com.peltador.games.data.library.repositories.progress.strands.StrandsProgressRepository
import com.peltador.games.data.library.repositories.progress.wordle.WordleArchivePuzzleProgressesUseCase
import com.peltador.games.data.library.repositories.progress.wordle.WordleProgress
import com.peltador.games.data.library.repositories.progress.wordle.WordleProgressRepository
import com.peltador.games.data.library.repositories.progress.wordle.WordleProgressSummary
import com.peltador.games.data.library.sharedprefs.CrosswordPuzzlePreferences
import com.peltador.games.data.library.utils.UUIDGenerator
import com.peltador.games.features.collection.progress.CollectionConnectionsPuzzleProgress
import com.peltador.games.features.collection.progress.CollectionCrosswordPuzzleProgress
import com.peltador.games.features.collection.progress.CollectionGenericPuzzleProgress
import com.peltador.games.features.collection.progress.CollectionWordlePuzzleProgress
import com.peltador.games.integrations.ads.SponsorAdManager
import com.peltador.games.integrations.ads.models.SponsorAdViewState
import com.peltador.games.integrations.et2.compose.SponsoredCollectionEventSender
import com.peltador.games.integrations.subauth.AppEntitlements
import com.peltador.games.integrations.subauth.UserEntitlements
import com.peltador.games.integrations.subauth.event.EntitlementsChangedEvent
import java.io.File
import java.lang.reflect.Proxy
import java.time.LocalDate
import java.util.Collections
import kotlin.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The collection hub's view model over its real progress facade (the archive use cases of
 * the four games over fake puzzle and progress sources) shows the collection's puzzles with their
 * progress, and a puzzle tap navigates to its game on its date.
 */
@RunWith(RobolectricTestRunner::class)
class CollectionViewModelTest {

    private val context = ApplicationProvider.getApplicationContext<Application>()
    /**
     * In memory, so each test instance starts empty; main-thread queries are allowed because
     * Robolectric runs the test, and the runBlocking seed in facade(), on the main thread.
     */
    private val db = Room.inMemoryDatabaseBuilder(context, CrosswordDatabase::class.java).allowMainThreadQueries().build()
    /**
     * Main.immediate runs coroutines launched here on the Robolectric main looper and starts them
     * at once, so the navigation collector is subscribed before the first tap.
     */
    private val scope = CoroutineScope(Dispatchers.Main.immediate)
    /**
     * Matches the config's date for the crossword and Wordle, so those two puzzles fall inside the
     * range the use cases ask for.
     */
    private val may1 = LocalDate.of(2026, 5, 1)
    /**
     * Matches the Connections game date; no puzzle is given for the Strands date, so Strands stays
     * without a puzzle.
     */
    private val may2 = LocalDate.of(2026, 5, 2)

    /** What the facade's refresh asked the sources to fetch. */
    private val fetched = Collections.synchronizedList(mutableListOf<String>())

    /**
     * Runs before each view model is built, because the view model finds the collection by its id
     * in the served config.
     */
    @Before
    fun serveCollection() = SpringCollection.serve()

    /**
     * Cancelling the scope stops the navigation collector, and clearing the overrides keeps later
     * tests from seeing the collection.
     */
    @After
    fun close() {
        scope.cancel()
        SpringCollection.clear()
        db.close()
    }

    /**
     * A JDK dynamic proxy, so T must be an interface; every call, toString and equals included,
     * returns answer(method name) and ignores the arguments. Any method that returns a primitive
     * must get a non-null answer when it is called, or unboxing the null throws.
     */
    private inline fun <reified T> none(crossinline answer: (String) -> Any? = { null }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ -> answer(method.name) } as T

    /**
     * The entitlements flow never emits, so registration and subscription keep the values passed
     * in for the whole test.
     */
    private fun entitlements(registered: Boolean, subscribed: Boolean) = UserEntitlements(
        none<AppEntitlements> { name ->
            when (name) {
                "getEntitlementsFlow" -> MutableSharedFlow<EntitlementsChangedEvent>()
                "isRegistered" -> registered
                "isSubscribed" -> subscribed
                else -> null
            }
        }
    )

    /** One puzzle of [game] on [day] (or none), its id [id]. */
    private fun <P : Any> puzzles(game: String, day: LocalDate?, id: Int, make: (Int, LocalDate) -> P) =
        object : ArchivePuzzleRepository<P> {
            override suspend fun fetchPuzzles(startDate: LocalDate, endDate: LocalDate) {
                // Records e.g. "wordle puzzles <startDate>"; the anonymous-reader test expects no
                // such entry.
                fetched += "$game puzzles $startDate"
            }
            // Only the exact day maps to the id; any other date gives null.
            override suspend fun getPuzzleIdFromDate(date: LocalDate) = if (date == day) id else null
            // Emits one puzzle when day lies in the range and an empty list otherwise; a null day
            // (MIDI, MINI) always gives an empty list. E.g. Wordle with may1 in may1..may1 gives
            // [WordlePuzzle(70, may1)].
            override fun observePuzzlesInDateRange(startDate: LocalDate, endDate: LocalDate) =
                flowOf(listOfNotNull(day?.takeIf { it in startDate..endDate }?.let { make(id, it) }))
        }

    /** The real facade: Wordle won in 3, Connections lost (2 groups, 4 mistakes), the crossword half done, no Strands puzzle. */
    private fun facade(): CollectionProgressFacade {
        val wordle = WordleArchivePuzzleProgressesUseCase(
            puzzles("wordle", may1, 70, ::WordlePuzzle),
            object : WordleProgressRepository {
                // Produces "wordle progress [70]", which the first test waits for.
                override suspend fun fetchWordleProgresses(puzzleIds: List<Int>) { fetched += "wordle progress $puzzleIds" }
                override fun observeWordleProgress(puzzleId: Int) = flowOf<WordleProgress?>(null)
                // Filtered by the requested ids, so the win in 3 guesses shows only when 70 is
                // asked for.
                override fun observeWordleProgresses(puzzleIds: List<Int>) =
                    flowOf(listOf(WordleProgress(70, WordleProgressSummary(3, win = true))).filter { it.puzzleId in puzzleIds })
                override suspend fun clearProgress() {}
            },
            Dispatchers.IO, Dispatchers.Default,
        )
        // Seeds Connections puzzle 80 on may2 so the real ConnectionsArchivePuzzleRepository finds
        // it in the database; runBlocking because facade() is not suspending.
        runBlocking { db.connectionsPuzzleDao().saveConnectionsPuzzles(listOf(ConnectionsPuzzleEntity(80, may2))) }
        val connections = ConnectionsArchivePuzzleProgressesUseCase(
            Dispatchers.IO, Dispatchers.Default,
            ConnectionsArchivePuzzleRepository(none<GameNetworkAPI>(), db.connectionsPuzzleDao()),
            object : ConnectionsProgressRepository {
                // Produces "connections progress [80]", checked in the first test.
                override suspend fun fetchConnectionsProgresses(puzzleIds: List<Int>) { fetched += "connections progress $puzzleIds" }
                override fun observeConnectionsProgress(puzzleId: Int) = flowOf<ConnectionsProgress?>(null)
                // Not filtered by id: puzzle 80 is completed with 2 groups and 4 mistakes, which
                // the hub shows as Loss(2, 4) counted as completed.
                override fun observeConnectionsProgress(puzzleIds: List<Int>) =
                    flowOf(listOf(ConnectionsProgress(80, ConnectionsProgressSummary(isCompleted = true, solvedCategories = 2, mistakes = 4))))
                override suspend fun clearProgress() {}
            },
        )
        // Nothing is saved to the Strands table, so this use case finds no puzzle and its card
        // keeps the generic progress without a label.
        val strands = StrandsArchivePuzzleProgressesUseCase(
            Dispatchers.IO, Dispatchers.Default,
            StrandsArchivePuzzleRepository(none<GameNetworkAPI>(), db.strandsPuzzleDao()),
            object : StrandsProgressRepository {
                override fun observeStrandsProgress(puzzleId: Int) = flowOf<StrandsDomainProgress?>(null)
                override fun observeStrandsProgress(puzzleIds: List<Int>) = flowOf(emptyList<StrandsDomainProgress>())
                // Records nothing, so Strands never appears in `fetched`.
                override suspend fun fetchStrandsProgress(puzzleIds: List<Int>) {}
                override suspend fun clearStrandsProgress() {}
            },
        )
        // A proxied suspend call gets the answer straight back as its result, so Unit ends
        // fetchCrosswordPuzzleProgress without suspending; progress 0.5 for puzzle 90 becomes
        // Unfinished(50). Every other method returns null.
        val crosswordProgress = none<CrosswordPuzzleProgressRepository> { name ->
            when (name) {
                "observeCrosswordProgress" -> flowOf(listOf(CrosswordPuzzleProgress.empty(90).copy(completionFraction = 0.5)))
                "fetchCrosswordPuzzleProgress" -> Unit.also { fetched += "crossword progress" }
                else -> null
            }
        }
        // The three crossword types share the progress source and id 90; only DAILY gets a day, so
        // MIDI and MINI observe empty lists.
        fun crossword(type: CrosswordType, day: LocalDate?) = CrosswordArchivePuzzleProgressesUseCase(
            puzzles(type.name, day, 90, ::CrosswordPuzzle), crosswordProgress, Dispatchers.IO, Dispatchers.Default, type,
        )
        // Built over the app context with fixed DeviceConfig values.
        val preferences = CrosswordPuzzlePreferences(
            AppPreferences(context), context,
            DeviceConfig("app", "1", "14", "phone", "model", "release", null, "header") { "" }, UUIDGenerator(),
        )
        // Arguments go Wordle, Connections, Strands, then the DAILY, MIDI and MINI crossword use
        // cases, then the preferences.
        return CollectionProgressFacade(
            wordle, connections, strands,
            crossword(CrosswordType.DAILY, may1), crossword(CrosswordType.MIDI, null), crossword(CrosswordType.MINI, null),
            preferences,
        )
    }

    /**
     * The SavedStateHandle carries SpringCollection.ID as "collectionId", which selects the served
     * collection; subscribed defaults to false.
     */
    private fun viewModel(registered: Boolean, subscribed: Boolean = false) = CollectionViewModel(
        SavedStateHandle(mapOf("collectionId" to SpringCollection.ID)),
        SponsorAdManager(),
        AppPreferences(context),
        entitlements(registered, subscribed),
        facade(),
        object : CollectionSalesRepository {
            // Serves CollectionSalesFallbacks.config, so the CTA copy comes from the fallbacks
            // (registered or default in the tests).
            override suspend fun getSalesConfig() = CollectionSalesFallbacks.config
        },
        PuzzleCache(db.gameDataBaseDao(), Dispatchers.IO),
        NetworkStatus(context),
        SponsoredCollectionEventSender(object : ET2Scope { override val client = ET2SinglePageClient() }),
        SponsoredCollectionEngagementRepository(
            PreferenceDataStoreFactory.create(scope = CoroutineScope(Dispatchers.IO)) {
                // The temp file is deleted straight away: the path is unique while the file is
                // absent, so the DataStore starts with empty preferences.
                File.createTempFile("collection", ".preferences_pb").apply { delete() }
            }
        ),
    )

    /** Lets the main looper and the IO work run until [done] holds, for five seconds at most. */
    private fun awaitUntil(done: () -> Boolean) {
        // The wait lasts five seconds at most.
        val deadline = System.currentTimeMillis() + 5_000
        // Each round idles the main looper so posted main work runs, then sleeps 10 ms to let the
        // IO threads progress.
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // A last idle runs main work queued by the final background step; a timeout does not fail
        // here, and the caller's assertions fail instead.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun CollectionViewModel.loadedState(): CollectionUiState {
        // Three labels means every card but Strands has its progress; the CTA arrives separately,
        // so both are awaited. The subscriber test cannot use this, because its CTA stays null.
        awaitUntil { uiState.value?.let { state -> state.puzzles.count { it.shouldShowProgressLabel } == 3 && state.cta != null } == true }
        return uiState.value!!
    }

    @Test
    fun theHubShowsTheCollectionsPuzzlesWithTheirProgress() {
        val viewModel = viewModel(registered = true)

        val state = viewModel.loadedState()

        // Cards follow the order of the config's games list.
        assertEquals(listOf(Game.Crossword, Game.Wordle, Game.Connections, Game.Strands), state.puzzles.map { it.collectionGame.type })
        assertEquals(
            listOf(
                CollectionCrosswordPuzzleProgress(PuzzleProgress.Unfinished(50), CrosswordType.DAILY, showTime = true, timeSpent = Duration.ZERO),
                CollectionWordlePuzzleProgress(WordlePuzzleState.Win(guesses = 3)),
                CollectionConnectionsPuzzleProgress(ConnectionsPuzzleState.Loss(solvedCategories = 2, mistakes = 4)),
                CollectionGenericPuzzleProgress(Game.Strands),
            ),
            state.puzzles.map { it.progress },
        )
        // Strands has no puzzle stored: its card keeps its date instead of a progress label.
        assertEquals(listOf(true, true, true, false), state.puzzles.map { it.shouldShowProgressLabel })
        // Crossword is half done, so false; the Wordle win and the Connections loss both count as
        // completed; Strands has no puzzle.
        assertEquals(listOf(false, true, true, false), state.puzzles.map { it.isCompleted })
        // One unfinished card is enough to keep the collection incomplete.
        assertFalse(state.isCollectionComplete)
        // No ad has been loaded into the SponsorAdManager, so the state is expected to be
        // Unfilled.
        assertEquals(SponsorAdViewState.Unfilled, state.ad)
        // A registered reader is offered the subscription, and their progress is fetched from the server.
        assertEquals(CollectionSalesCta(CollectionSalesFallbacks.registered, CollectionSalesCtaIntent.PRODUCT_OFFERS_CTA), state.cta)
        // The server refresh can finish after the state loads, so its record is awaited
        // separately.
        awaitUntil { "wordle progress [70]" in fetched }
        // The message prints the whole list when an entry is missing.
        assertTrue(fetched.toString(), "wordle progress [70]" in fetched && "connections progress [80]" in fetched)
    }

    @Test
    fun aPuzzleTapOpensItsGameOnItsDateInTheCollection() {
        val viewModel = viewModel(registered = true)
        // The collector is launched before loading so no navigation event goes unrecorded.
        val events = mutableListOf<AppNavigationEvent>()
        scope.launch { viewModel.navigationEventFlow.collect { events += it } }
        val state = viewModel.loadedState()

        // Index 1 is Wordle and index 2 is Connections, per the config's order; each event is
        // awaited before the next tap, so the list keeps tap order.
        viewModel.onPuzzleClick(state.puzzles[1].collectionGame)
        awaitUntil { events.size == 1 }
        viewModel.onPuzzleClick(state.puzzles[2].collectionGame)
        awaitUntil { events.size == 2 }
        // The product-offers intent navigates to "product_landing".
        viewModel.onCtaClick(CollectionSalesCtaIntent.PRODUCT_OFFERS_CTA)
        awaitUntil { events.size == 3 }

        // Each game URL carries the puzzle's date and the collection id as a query parameter.
        assertEquals(
            listOf(
                AppNavigationEvent.OpenUrl("wordle/2026-05-01?collectionId=spring"),
                AppNavigationEvent.OpenUrl("connections/2026-05-02?collectionId=spring"),
                AppNavigationEvent.OpenUrl("product_landing"),
            ),
            events,
        )
    }

    @Test
    fun anAnonymousReaderIsAskedToLogInAndNothingIsFetched() {
        val viewModel = viewModel(registered = false)

        val state = viewModel.loadedState()
        // The hub stats are sent after the (skipped) refresh; the refresh would have come before.
        Thread.sleep(200)
        shadowOf(Looper.getMainLooper()).idle()

        // An anonymous reader gets the default copy with the login intent.
        assertEquals(CollectionSalesCta(CollectionSalesFallbacks.default, CollectionSalesCtaIntent.LOGIN_CTA), state.cta)
        // The stored progress still shows; only the server fetch is skipped.
        assertEquals(CollectionWordlePuzzleProgress(WordlePuzzleState.Win(guesses = 3)), state.puzzles[1].progress)
        // Neither puzzles nor progress were fetched.
        assertEquals(emptyList<String>(), fetched.toList())
    }

    @Test
    fun aSubscriberIsOfferedNothing() {
        val viewModel = viewModel(registered = true, subscribed = true)

        // Waits for the labels only, because a subscriber's CTA stays null and loadedState would
        // wait out its full timeout.
        awaitUntil { viewModel.uiState.value?.puzzles?.count { it.shouldShowProgressLabel } == 3 }
        // A short pause lets a late CTA arrive before the null check.
        Thread.sleep(100)
        shadowOf(Looper.getMainLooper()).idle()

        assertNull(viewModel.uiState.value!!.cta)
    }
}
