/*
 * Builds a TrophyCaseViewModel for CONNECTIONS over the real TrophyCaseBadgeUseCase. Its two
 * in-memory repositories read a shared Server object: the lists set there decide what a fetch
 * stores, null makes the fetch fail with an IOException, and an optional deferred holds the
 * definitions fetch until it is completed. Tests idle the main looper through until and check
 * Loading, Success and Error, and that an offline page does not fetch. Further checks cover stored
 * badges surviving a failed refresh, a retry returning to Loading, the routes sent for a click or
 * a pending deep-linked badge, and the click's tracking event. The last test draws TrophyCasePage
 * and clicks a badge in the UI.
 */
package com.peltador.games.features.me.badges

import com.peltador.games.connectDevice
import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.peltador.games.designsystem.theme.GamesThemeProvider
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper
import androidx.test.core.app.ApplicationProvider
import coil3.ImageLoader
import com.peltador.android.eventtracker.EventTracker
import com.peltador.android.eventtracker.coordinator.DefaultEventCoordinator
import com.peltador.android.eventtracker.pagetracker.ET2SinglePageClient
import com.peltador.android.eventtracker.pagetracker.scope.ET2CoroutineScope
import com.peltador.android.eventtracker.pagetracker.scope.ET2SimpleScope
import com.peltador.android.subauth.core.api.setup.Subauth
import com.peltador.android.utils.NetworkStatus
import com.peltador.games.common.BadgesGameType
import com.peltador.games.data.library.imagepreloading.CoilImagePreloadingService
import com.peltador.games.data.library.repositories.badges.BadgeDefinitionRepository
import com.peltador.games.data.library.repositories.badges.BadgeProgressRepository
import com.peltador.games.data.library.repositories.badges.model.domain.BadgeDefinition
import com.peltador.games.data.library.repositories.badges.model.domain.BadgeProgress
import com.peltador.games.data.library.repositories.badges.model.domain.BadgeStatus
import com.peltador.games.data.library.repositories.badges.usecase.TrophyCaseBadgeUseCase
import com.peltador.games.features.me.SingleEvent
import com.peltador.games.features.me.components.Badge
import com.peltador.games.integrations.et2.compose.GamesEventAsset
import com.peltador.games.integrations.et2.compose.MeEventSender
import java.io.IOException
import java.net.URL
import java.net.URLDecoder
import java.net.UnknownHostException
import java.time.LocalDate
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * A trophy case page's view model shows the badges the trophy case use case combines from
 * the stored badge definitions and the player's progress, which a fetch refreshes from the games
 * server (here in-memory stand-ins of the two repositories).
 */
@RunWith(RobolectricTestRunner::class)
class TrophyCaseViewModelTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()

    /** The games server's answer for the game, which a fetch stores; null fails the fetch. */
    private class Server {
        // Empty lists by default, so an unset server answers with nothing but still succeeds.
        var definitions: List<BadgeDefinition>? = emptyList()
        var progress: List<BadgeProgress>? = emptyList()
        // Counts only definitions fetches; progress fetches are not counted.
        var fetches = 0
        /** When set, the server answers once it completes. */
        var answer: CompletableDeferred<Unit>? = null
    }

    /**
     * The fetch is counted before it waits on answer, so a held fetch is already counted. A null
     * definitions list throws, and runCatching turns that into a failed Result.
     */
    private class Definitions(val server: Server) : BadgeDefinitionRepository {
        override val badgeDefinitions = MutableStateFlow(emptyList<BadgeDefinition>())
        override suspend fun fetchBadgeDefinitions(): Result<Unit> = runCatching {
            server.fetches++
            server.answer?.await()
            badgeDefinitions.value = server.definitions ?: throw IOException("definitions: 500")
        }
    }

    private class Progress(val server: Server) : BadgeProgressRepository {
        /**
         * The stored progress, kept across view models built on the same repository.
         */
        val stored = MutableStateFlow(emptyList<BadgeProgress>())
        /**
         * Records each detail request's id and earned flag, even one that then fails the check.
         */
        val detailAsked = mutableListOf<Pair<String, Boolean>>()
        /**
         * Exposes the stored list as a plain Flow for any game type.
         */
        override fun observeBadgeProgress(gameType: BadgesGameType) = stored.map { it }
        /**
         * Neither counted nor held by answer: only the definitions fetch is.
         */
        override suspend fun fetchBadgeProgress(badgesGameType: BadgesGameType): Result<Unit> = runCatching {
            stored.value = server.progress ?: throw IOException("progress: 500")
        }
        override suspend fun getBadgeProgressDetailUrl(badgeProgressId: String, gameType: BadgesGameType, isEarned: Boolean, isDarkMode: Boolean) =
            runCatching {
                detailAsked += badgeProgressId to isEarned
                // An id that is not stored fails inside runCatching, which yields a failed Result.
                check(stored.value.any { it.id == badgeProgressId }) { "Badge with id: $badgeProgressId has not found" }
                // The id, earned flag and dark flag are written into the query, where the tests
                // read them back from the decoded route.
                URL("https://www.peltador.com/games/badges/detail?id=$badgeProgressId&earned=$isEarned&dark=$isDarkMode")
            }
        /**
         * Always succeeds and records nothing.
         */
        override suspend fun markBadgesAsSeen(badgeIds: List<String>) = Result.success(Unit)
    }

    /**
     * JUnit builds a new test instance for each test, so the server and both repositories start
     * empty every time.
     */
    private val server = Server()
    private val definitions = Definitions(server)
    private val progress = Progress(server)

    /**
     * Three icon URLs are built from the id; the last argument is the subscription flag.
     */
    private fun definition(id: String, name: String, subscription: Boolean = false) = BadgeDefinition(
        id, name, "file:///badges/$id.svg", "file:///badges/${id}_unearned.svg", "file:///badges/${id}_dark.svg", subscription,
    )

    private val purpleFirst = definition("cx_purple_first", "Solve with Purple First")
    private val perfect = definition("cx_perfect", "Perfect Puzzles")
    /**
     * The only definition that needs a subscription.
     */
    private val thousand = definition("cx_1000", "1000 Connections", subscription = true)

    private val earnedPurpleFirst = BadgeProgress("cx_purple_first", BadgeStatus.Earned(3, LocalDate.of(2024, 5, 1), 1, false))
    private val perfectOnTheWay = BadgeProgress("cx_perfect", BadgeStatus.UnEarned(2, 5, false))
    /**
     * Progress of 40 out of 1000, with its last flag set.
     */
    private val thousandOnTheWay = BadgeProgress("cx_1000", BadgeStatus.UnEarned(40, 1000, true))

    @Before
    fun signedInPage() {
        // A fresh coordinator per test, so drained events come only from this test.
        EventTracker.coordinator = DefaultEventCoordinator()
    }

    private fun online() {
        val internet = ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) }
        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, internet)
    }

    /**
     * Each call builds a new page with its own tracking scope over the same repositories, so a
     * second page starts from what an earlier page stored. pendingBadgeId is the badge a deep link
     * asks to open.
     */
    private fun viewModel(pendingBadgeId: String? = null): TrophyCaseViewModel {
        // The trophy case page is in front, as the route opens it.
        val scope = ET2SimpleScope(ET2SinglePageClient())
        runBlocking { ET2CoroutineScope(scope.client, CoroutineScope(Job())).awaitET2Page(GamesEventAsset.Me, null) }
        return TrophyCaseViewModel(
            TrophyCaseBadgeUseCase(definitions, progress),
            BadgesGameType.CONNECTIONS,
            pendingBadgeId,
            NetworkStatus(app),
            Subauth.Builder().setApplication(app).build(),
            MeEventSender(scope),
            // The icons are files that do not exist: their preload fails quietly.
            CoilImagePreloadingService(ImageLoader.Builder(app).build(), Dispatchers.IO, app),
            app,
        )
    }

    /** Runs the main looper until [done] holds of the view model (two seconds at most). */
    private fun <T> TrophyCaseViewModel.until(done: (TrophyCaseUiState) -> Boolean, read: TrophyCaseViewModel.() -> T): T {
        // Returns read() even when done never held. With `{ false }` the full 200 rounds, about
        // two seconds, run so that pending work can settle.
        for (i in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done(uiState.value)) break
            Thread.sleep(10)
        }
        return read()
    }

    private fun TrophyCaseViewModel.events(): MutableList<String> {
        val routes = mutableListOf<String>()
        // Must be started before the load or click, so the collector is running when a route is
        // sent. The cast fails on any event that is not a NavigationEvent.
        CoroutineScope(Dispatchers.Main.immediate).launch {
            eventFlow.collect { routes += (it as SingleEvent.NavigationEvent).route }
        }
        return routes
    }

    /**
     * Three definitions, each with progress: one earned and two under way, one of which needs a
     * subscription.
     */
    private fun serve() {
        server.definitions = listOf(purpleFirst, perfect, thousand)
        server.progress = listOf(earnedPurpleFirst, perfectOnTheWay, thousandOnTheWay)
    }

    @Test
    fun theFetchedBadgesShowEarnedFirstThenUnearnedWithTheirProgress() {
        online()
        serve()
        val viewModel = viewModel()
        // Loading holds right after construction, before the looper has run anything.
        assertEquals(TrophyCaseUiState.Loading, viewModel.uiState.value)
        val state = viewModel.until({ it is TrophyCaseUiState.Success }) { uiState.value } as TrophyCaseUiState.Success
        assertEquals(
            listOf(Badge.Earned(3, LocalDate.of(2024, 5, 1), "file:/badges/cx_purple_first.svg", "Solve with Purple First", "cx_purple_first", false)),
            state.earnedBadges,
        )
        // A badge that needs a subscription is locked for a reader without one; the unearned show
        // the light theme's icon.
        assertEquals(
            listOf(
                Badge.UnEarned(Badge.UnEarned.Progress(2, 5), false, "file:/badges/cx_perfect_unearned.svg", "Perfect Puzzles", "cx_perfect", false),
                Badge.UnEarned(Badge.UnEarned.Progress(40, 1000), true, "file:/badges/cx_1000_unearned.svg", "1000 Connections", "cx_1000", true),
            ),
            state.unEarnedBadges,
        )
    }

    @Test
    fun offlineWithNothingStoredThePageFailsAsOfflineWithoutAskingTheServer() {
        connectDevice(internet = false)
        val viewModel = viewModel()
        val state = viewModel.until({ it is TrophyCaseUiState.Error }) { uiState.value }
        assertEquals(UnknownHostException::class.java, (state as TrophyCaseUiState.Error).throwable.javaClass)
        assertEquals(0, server.fetches)
    }

    @Test
    fun offlineTheStoredBadgesStayOnThePage() {
        online()
        serve()
        // The first page fills both repositories' stored data, which outlives that view model.
        viewModel().until({ it is TrophyCaseUiState.Success }) { }
        // Later, offline: a new page shows what is stored, and its failed refresh does not hide it.
        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // A network with no capabilities reads as offline.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance())
        val fetches = server.fetches
        val page = viewModel()
        // The full window runs, so a failed refresh would have time to replace Success.
        val state = page.until({ false }) { uiState.value }
        assertTrue(state.toString(), state is TrophyCaseUiState.Success)
        assertEquals(listOf("cx_perfect", "cx_1000"), (state as TrophyCaseUiState.Success).unEarnedBadges.map { it.id })
        // The offline page never called the definitions fetch.
        assertEquals(fetches, server.fetches)
    }

    @Test
    fun aFailedFetchShowsItsErrorAndARetryLoadsAgain() {
        online()
        // The first fetch throws IOException("definitions: 500").
        server.definitions = null
        val viewModel = viewModel()
        val failed = viewModel.until({ it is TrophyCaseUiState.Error }) { uiState.value } as TrophyCaseUiState.Error
        assertEquals("definitions: 500", failed.throwable.message)

        serve()
        // Set after serve, so the retry's definitions fetch waits on it.
        server.answer = CompletableDeferred()
        viewModel.fetchData()
        // The retry shows the loading state until the badges are back.
        assertEquals(TrophyCaseUiState.Loading, viewModel.until({ false }) { uiState.value })
        // Completing the deferred lets the held fetch store the definitions.
        server.answer!!.complete(Unit)
        val state = viewModel.until({ it is TrophyCaseUiState.Success }) { uiState.value } as TrophyCaseUiState.Success
        assertEquals(listOf("cx_purple_first"), state.earnedBadges.map { it.id })
    }

    @Test
    fun aBadgeOpensItsDetailsPageAndIsTracked() {
        online()
        serve()
        val viewModel = viewModel()
        val routes = viewModel.events()
        val earned = (viewModel.until({ it is TrophyCaseUiState.Success }) { uiState.value } as TrophyCaseUiState.Success).earnedBadges.single()
        // Drains the events of the load, so only the click's events remain.
        EventTracker.coordinator.takePending()

        viewModel.onBadgeClicked(earned)
        viewModel.until({ false }) { }
        assertEquals(1, routes.size)
        // The route is the prefix followed by the URL-encoded detail URL, which decodes to the id
        // with earned=true and dark=false.
        assertTrue(routes.single(), routes.single().startsWith("badge_details?url="))
        assertEquals(
            "https://www.peltador.com/games/badges/detail?id=cx_purple_first&earned=true&dark=false",
            URLDecoder.decode(routes.single().removePrefix("badge_details?url="), "UTF-8"),
        )
        // The click is reported with the badge's game, id, level and date.
        val module = EventTracker.coordinator.takePending().single { it.subject.value == "interaction" }.data["module"] as Map<*, *>
        assertTrue(module.toString(), "cx_purple_first" in module.toString() && "2024-05-01" in module.toString())
    }

    @Test
    fun thePendingBadgeOfADeepLinkOpensOnceItShowsAndOnlyOnce() {
        online()
        serve()
        // cx_1000 is unearned, so its detail is asked for with earned false.
        val viewModel = viewModel(pendingBadgeId = "cx_1000")
        val routes = viewModel.events()
        viewModel.until({ it is TrophyCaseUiState.Success }) { }
        // Extra settle time after Success, so the pending badge has a chance to open.
        viewModel.until({ false }) { }
        // One detail request only, for the pending badge with earned false.
        assertEquals(listOf("cx_1000" to false), progress.detailAsked)
        assertEquals(1, routes.size)
        // A refresh (as on resume) does not open it again.
        viewModel.fetchData()
        viewModel.until({ false }) { }
        assertEquals(1, routes.size)
    }

    @Test
    fun thePageShowsTheUseCasesBadgesAndABadgeOpensItsDetails() {
        online()
        serve()
        val viewModel = viewModel()
        // The page is drawn on the badges (a composition here is read as first drawn: after an
        // earlier test of the JVM, Compose's frame clock is gone and it would not recompose).
        viewModel.until({ it is TrophyCaseUiState.Success }) { }
        // Routes sent by the page through its navigation callback.
        val routes = mutableListOf<String>()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            CompositionLocalProvider(LocalInspectionMode provides true) {
                GamesThemeProvider { TrophyCasePage(viewModel, BadgesGameType.CONNECTIONS, { routes += it }) }
            }
        }
        var text = emptyList<String>()
        // Idles until the last title appears, for at most about two seconds.
        for (i in 0 until 200) {
            ShadowLooper.idleMainLooper()
            text = rootNode(activity.window.decorView)?.let { texts(it) }.orEmpty()
            if (text.any { "1000 Connections" in it }) break
            Thread.sleep(10)
        }
        assertTrue(text.toString(), listOf("Solve with Purple First", "Perfect Puzzles", "1000 Connections").all { title -> text.any { title in it } })

        val root = rootNode(activity.window.decorView)!!
        // Fires the click of the innermost clickable node showing the title. The page must turn
        // that into a detail route for the badge.
        find(root) { node -> texts(node).any { "Perfect Puzzles" in it } && node.config.getOrNull(SemanticsActions.OnClick) != null }!!
            .config[SemanticsActions.OnClick].action!!.invoke()
        for (i in 0 until 100) {
            ShadowLooper.idleMainLooper()
            if (routes.isNotEmpty()) break
            Thread.sleep(10)
        }
        assertEquals(1, routes.size)
        // The decoded route must contain the clicked badge's id.
        assertTrue(routes.single(), "cx_perfect" in URLDecoder.decode(routes.single(), "UTF-8"))
    }

    /**
     * Depth-first over the views; returns the first Compose root's unmerged semantics root, or
     * null.
     */
    private fun rootNode(view: View): SemanticsNode? = when (view) {
        is RootForTest -> view.semanticsOwner.unmergedRootSemanticsNode
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { rootNode(view.getChildAt(it)) }
        else -> null
    }

    /**
     * Unlike the stats screen's helper, this one also gathers content descriptions, in pre-order.
     */
    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() +
            node.children.flatMap { texts(it) }

    /**
     * Children are searched before the node, so the deepest match wins.
     */
    private fun find(node: SemanticsNode, match: (SemanticsNode) -> Boolean): SemanticsNode? =
        node.children.firstNotNullOfOrNull { find(it, match) } ?: node.takeIf(match)
}
