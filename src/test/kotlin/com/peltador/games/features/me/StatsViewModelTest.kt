/*
 * Drives StatsViewModel through StatsBadgeUseCase. The repository is either the real
 * StatsRepositoryImpl over in-memory DataStores and a network proxy that answers 404, or a proxy
 * repository that serves fixed stats. statesUntil opens the Me page in a fresh tracking scope,
 * builds the view model, collects its uiState on the main dispatcher, runs an optional action, and
 * idles the main looper until the last state passes a predicate. Tests then check the sequence of
 * states, the error type when offline, a detail card's distribution and the small cards offered,
 * and the impression contexts drained from the tracker coordinator.
 */
package com.peltador.games.features.me

import com.peltador.games.connectDevice
import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.datastore.core.DataStore
import androidx.test.core.app.ApplicationProvider
import com.peltador.android.eventtracker.EventTracker
import com.peltador.android.eventtracker.coordinator.DefaultEventCoordinator
import com.peltador.android.eventtracker.pagetracker.ET2SinglePageClient
import com.peltador.android.eventtracker.pagetracker.scope.ET2SimpleScope
import com.peltador.android.subauth.core.api.setup.Subauth
import com.peltador.android.utils.NetworkStatus
import com.peltador.games.data.library.imagepreloading.CoilImagePreloadingService
import com.peltador.games.data.library.networking.api.GameNetworkAPI
import com.peltador.games.data.library.providers.SubauthDataProvider
import com.peltador.games.data.library.repositories.GameDataInitializer
import com.peltador.games.data.library.repositories.badges.BadgeDefinitionRepository
import com.peltador.games.data.library.repositories.badges.BadgeProgressRepository
import com.peltador.games.data.library.repositories.badges.model.domain.BadgeDefinition
import com.peltador.games.data.library.repositories.stats.all.StatsBadgeUseCase
import com.peltador.games.data.library.repositories.stats.all.StatsRepositoryImpl
import com.peltador.games.data.library.repositories.stats.all.model.entity.GamesStatsBadgesEntity
import com.peltador.games.data.library.repositories.stats.all.model.entity.PlayerStatsEntity
import com.peltador.games.features.me.models.StatsHeader
import com.peltador.games.common.Game
import com.peltador.games.data.library.repositories.stats.all.StatsRepository
import com.peltador.games.data.library.repositories.stats.all.model.domain.ConnectionsStats
import com.peltador.games.data.library.repositories.stats.all.model.domain.CrosswordStats
import com.peltador.games.data.library.repositories.stats.all.model.domain.MidiStats
import com.peltador.games.data.library.repositories.stats.all.model.domain.MiniStats
import com.peltador.games.data.library.repositories.stats.all.model.domain.PlayerStats
import com.peltador.games.data.library.repositories.stats.all.model.domain.SpellingBeeStats
import com.peltador.games.data.library.repositories.stats.all.model.domain.StrandsStats
import com.peltador.games.data.library.repositories.stats.all.model.domain.WordleStats
import com.peltador.games.features.me.mappers.toWordleStatsCard
import com.peltador.games.features.me.models.GameBadges
import com.peltador.games.features.me.models.SmallCardData
import java.net.UnknownHostException
import org.robolectric.shadows.ShadowNetworkCapabilities
import com.peltador.games.integrations.et2.compose.MeEventSender
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import com.peltador.android.eventtracker.pagetracker.scope.ET2CoroutineScope
import com.peltador.games.integrations.et2.compose.GamesEventAsset
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.HttpException
import retrofit2.Response

/** The Me tab's stats, from the stats repository over in-memory stores and the games server. */
@RunWith(RobolectricTestRunner::class)
class StatsViewModelTest {

    /**
     * Keeps the value in a MutableStateFlow; the flow is what readers collect.
     */
    private class MemoryStore<T>(initial: T) : DataStore<T> {
        override val data = MutableStateFlow(initial)
        /**
         * Applies the transform to the current value and publishes the result through data before
         * returning it.
         */
        override suspend fun updateData(transform: suspend (t: T) -> T): T = transform(data.value).also { data.value = it }
    }

    /**
     * Builds a dynamic proxy of interface T. Each call is answered from the method's name alone
     * and its arguments are ignored; by default every call gets null.
     */
    private inline fun <reified T> answering(crossinline answer: (String) -> Any? = { null }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ -> answer(method.name) } as T

    // Only a game card's click reaches these two; the test clicks none.
    private inline fun <reified T> notReached(): T {
        // Reads the Unsafe singleton by reflection. allocateInstance then creates a T without
        // running any constructor, so its fields keep JVM defaults. This works for concrete
        // classes, which a proxy cannot implement.
        val unsafe = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null)
        return unsafe.javaClass.getMethod("allocateInstance", Class::class.java).invoke(unsafe, T::class.java) as T
    }

    private val app = ApplicationProvider.getApplicationContext<Application>()

    /**
     * Gives the active network the internet capability, so connectivity checks in the app see an
     * online device.
     */
    private fun online() {
        val internet = ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) }
        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, internet)
    }

    /** The stats' states until [last] shows, by default from the real stats repository over empty stores. */
    private fun statesUntil(
        repository: StatsRepository = emptyStatsRepository(),
        act: (StatsViewModel) -> Unit = {},
        last: (StatsContentUiState) -> Boolean,
    ): List<StatsUiState?> {
        // A fresh coordinator per run, so reported() sees only this run's events.
        EventTracker.coordinator = DefaultEventCoordinator()
        // The Me page is in front, as the route opens it.
        val scope = ET2SimpleScope(ET2SinglePageClient())
        // runBlocking waits until the Me page is set, so events the view model sends from
        // construction on attach to it.
        runBlocking { ET2CoroutineScope(scope.client, CoroutineScope(Job())).awaitET2Page(GamesEventAsset.Me, null) }
        val definitions = object : BadgeDefinitionRepository {
            override val badgeDefinitions = flowOf(emptyList<BadgeDefinition>())
            override suspend fun fetchBadgeDefinitions() = Result.success(Unit)
        }
        val viewModel = StatsViewModel(
            Subauth.Builder().setApplication(app).build(),
            StatsBadgeUseCase(repository, definitions, answering<BadgeProgressRepository>()),
            NetworkStatus(app),
            notReached<GameDataInitializer>(),
            MeEventSender(scope),
            notReached<CoilImagePreloadingService>(),
            app,
        )
        // Every emitted value is recorded, including the initial null that the first test expects.
        val states = mutableListOf<StatsUiState?>()
        // Main.immediate under Robolectric runs on the main looper, so collection starts at once
        // and later emissions arrive as the looper is idled.
        CoroutineScope(Dispatchers.Main.immediate).launch { viewModel.uiState.collect { states += it } }
        act(viewModel)
        // At most 200 rounds of idling plus a 10 ms sleep, about two seconds, for work on other
        // dispatchers to post back to the main thread. The states are returned even if the
        // predicate never held, so a timeout shows up as a failed assertion.
        for (i in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idle()
            // A null state, or one without content, counts as not done.
            if (states.last()?.contentUiState?.let(last) == true) break
            Thread.sleep(10)
        }
        return states
    }

    /**
     * MemoryStore(null) is cast to stores of non-null entities, which needs the unchecked cast.
     */
    @Suppress("UNCHECKED_CAST")
    private fun emptyStatsRepository(): StatsRepository {
        // The server answers 404 for a player who has played nothing yet.
        val network = answering<GameNetworkAPI> { name ->
            if (name == "getPlayerStats") throw HttpException(Response.error<Any>(404, "".toResponseBody())) else null
        }
        // The real repository reads stats and badges from the two empty stores and asks the
        // network proxy for the player's stats.
        val repository = StatsRepositoryImpl(
            network,
            answering<SubauthDataProvider> { "" },
            MemoryStore(null) as DataStore<PlayerStatsEntity>,
            MemoryStore(null) as DataStore<GamesStatsBadgesEntity>,
        )
        return repository
    }

    // The error and loading messages the Me tab reported, by name.
    private fun reported() = EventTracker.coordinator.takePending()
        .filter { it.subject.value == "impression" }
        .map { (it.data["module"] as Map<*, *>)["context"] }

    // The anonymous user's header is blank.
    private val header = StatsHeader(null, null, null)

    @Test
    fun aPlayerWithoutStatsGetsTheEmptyStatsUnderTheirHeader() {
        // Online first, so the stats request reaches the network proxy and gets its 404.
        online()
        // Loading until the server has answered (reported once), then the empty stats.
        assertEquals(
            listOf(null, StatsUiState(header, StatsContentUiState.Loading), StatsUiState(header, StatsContentUiState.NoStats)),
            statesUntil { it == StatsContentUiState.NoStats },
        )
        // One loading impression and nothing else; the 404 adds no error report.
        assertEquals(listOf("loading"), reported())
    }

    @Test
    fun offlineTheStatsShowTheNetworkErrorWithoutAskingTheServer() {
        // With no internet the content must end in Error carrying an UnknownHostException, and the
        // only report is "network".
        connectDevice(internet = false)
        val states = statesUntil { it is StatsContentUiState.Error }
        assertEquals(UnknownHostException::class.java, (states.last()!!.contentUiState as StatsContentUiState.Error).throwable.javaClass)
        assertEquals(listOf("network"), reported())
    }

    @Test
    fun aGamesDetailShowsItsDistributionAgainstItsMostFrequentValueAndTheGamesNotPlayedAreOffered() {
        online()
        // mapIndexed turns a list position into a guess number from 1: six entries with 0, 1, 4,
        // 2, 1 and 0 games.
        val guesses = listOf(0, 1, 4, 2, 1, 0).mapIndexed { index, games -> WordleStats.GuessDistribution(index + 1, games) }
        // Every game but the one under test has zero or empty stats.
        val stats = PlayerStats(
            CrosswordStats(0, 0f, 0, 0, emptyMap()),
            SpellingBeeStats(0, 0, "", 0, emptyMap()),
            WordleStats(8, 8, 2, 5, guesses),
            ConnectionsStats(0, 0, 0, 0, 0, emptyMap()),
            StrandsStats(0, 0f, 0, 0, 0, 0),
            MidiStats(0, 0, 0, "", 0),
            MiniStats("", 0, 0, 0, 0, ""),
        )
        // getStats emits the fixed stats once, getBadges emits null and fetchStatsBadges succeeds;
        // any other call gets null.
        val repository = answering<StatsRepository> { name ->
            when (name) {
                "getStats" -> flowOf(stats)
                "getBadges" -> flowOf(null)
                "fetchStatsBadges" -> Result.success(Unit)
                else -> null
            }
        }
        // The card click runs right after collection starts. The loop stops once Stats content
        // carries detail data.
        val states = statesUntil(repository, act = { it.onStatsCardClicked(stats.wordleStats.toWordleStatsCard()) }) { content ->
            (content as? StatsContentUiState.Stats)?.detailedStatsCardData != null
        }
        val content = states.last()!!.contentUiState as StatsContentUiState.Stats
        // Each guess count is a fraction of the most frequent one (4 games in 3 guesses).
        assertEquals(
            listOf(0f, 0.25f, 1f, 0.5f, 0.25f, 0f),
            content.detailedStatsCardData!!.statsInfo.progressDistribution.items.map { it.value.progress },
        )
        // Wordle's badges are not loaded: they show as loading.
        assertEquals(GameBadges.Loading, content.detailedStatsCardData!!.badges)
        // The games without stats are offered; the crossword locked for a reader without a subscription.
        assertEquals(
            listOf(Game.Crossword to true, Game.SpellingBee to false, Game.Connections to false, Game.Strands to false),
            content.smallCardsSection.map { (it as SmallCardData).let { card -> card.gameType to card.isLocked } },
        )
    }
}
