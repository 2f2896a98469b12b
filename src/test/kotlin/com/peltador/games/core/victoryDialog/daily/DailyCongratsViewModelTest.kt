/*
 * Builds DailyCongratsViewModel from hand-written fakes and the arguments
 * DailyCongratsFragment.newInstance produces, then waits for its state and checks the chosen
 * victory type. It then renders DailyVictoryScreen from that state and reads the text off its
 * semantics tree. The network shadow reports internet and the stats repository emits one cached
 * PlayerStats. Every badge fetch fails, and the entitlements and active puzzles fakes report
 * nothing.
 */
package com.peltador.games.core.victoryDialog.daily

import android.app.Application
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import com.peltador.android.eventtracker.pagetracker.ET2SinglePageClient
import com.peltador.android.eventtracker.pagetracker.scope.ET2SimpleScope
import com.peltador.android.utils.NetworkStatus
import com.peltador.games.common.BadgesGameType
import com.peltador.games.core.victoryDialog.components.VictoryType
import com.peltador.games.data.library.repositories.home.models.ActivePuzzles
import com.peltador.games.data.library.repositories.home.ActivePuzzlesRepository
import com.peltador.games.data.library.repositories.stats.all.StatsRepository
import com.peltador.games.data.library.repositories.stats.all.model.domain.ConnectionsStats
import com.peltador.games.data.library.repositories.stats.all.model.domain.CrosswordStats
import com.peltador.games.data.library.repositories.stats.all.model.domain.GamesBadgeProgress
import com.peltador.games.data.library.repositories.stats.all.model.domain.MidiStats
import com.peltador.games.data.library.repositories.stats.all.model.domain.MiniStats
import com.peltador.games.data.library.repositories.stats.all.model.domain.PlayerStats
import com.peltador.games.data.library.repositories.stats.all.model.domain.SpellingBeeStats
import com.peltador.games.data.library.repositories.stats.all.model.domain.StrandsStats
import com.peltador.games.data.library.repositories.stats.all.model.domain.WordleStats
import com.peltador.games.data.library.repositories.stats.daily.DailyVictoryStatsUseCase
import com.peltador.games.designsystem.theme.GamesThemeProvider
import com.peltador.games.integrations.analytics.base.AnalyticsEvent
import com.peltador.games.integrations.analytics.base.AnalyticsEventSink
import com.peltador.games.integrations.et2.compose.SponsoredCollectionEventSender
import com.peltador.games.integrations.subauth.AppEntitlements
import com.peltador.games.integrations.subauth.event.EntitlementsChangedEvent
import java.io.IOException
import java.lang.reflect.Proxy
import java.net.URL
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import kotlinx.datetime.DayOfWeek
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * The Daily's streak: a run of the same weekday longer than the run of days is shown as that
 * weekday's streak (DailyStreak.resolve), beside the gap to the weekday's average time.
 */
@RunWith(RobolectricTestRunner::class)
class DailyCongratsViewModelTest {
    private val application = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun aLongerWeekdayRunIsShownAsTheWeekdayStreak() {
        // NetworkStatus reads the app's ConnectivityManager. Its shadow is given the INTERNET
        // capability on the active network, so the status sees a network with internet.
        val network = NetworkStatus(application)
        shadowOf(network.connectivityManager).setNetworkCapabilities(
            network.connectivityManager.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) },
        )
        // Cached stats: two days in a row, four Wednesdays in a row, Wednesdays solved in 2:00 on average.
        val wednesday = CrosswordStats.DailyStats(Duration.ofSeconds(80), Duration.ofSeconds(120), Duration.ofSeconds(80), 4)
        // Only the crossword stats carry data; every other game's entry is zeros and empties,
        // needed only to build PlayerStats.
        val player = PlayerStats(
            CrosswordStats(30, 0.9f, 2, 6, mapOf(DayOfWeek.WEDNESDAY to wednesday)),
            SpellingBeeStats(0, 0, "", 0, emptyMap()), WordleStats(0, 0, 0, 0, emptyList()),
            ConnectionsStats(0, 0, 0, 0, 0, emptyMap()), StrandsStats(0, 0f, 0, 0, 0, 0),
            MidiStats(0, 0, 0, "", 0), MiniStats("", 0, 0, 0, 0, ""),
        )
        val stats = object : StatsRepository {
            override val stats = flowOf<PlayerStats?>(player)
            override val badges = flowOf<GamesBadgeProgress?>(null)
            override suspend fun fetchStatsBadges() = Result.failure<Unit>(IOException("offline"))
            override suspend fun getMidiPlayerStats(): Result<MidiStats> = TODO()
            override suspend fun getMiniPlayerStats(): Result<MiniStats> = TODO()
            override suspend fun getBadgeProgressDetailUrl(badgeProgressId: String, gameType: BadgesGameType, isEarned: Boolean, isDarkMode: Boolean): Result<URL> = TODO()
        }
        // getEntitlementsFlow returns a new flow that never emits, on every call. Every other
        // method returns false, which fits only methods that return Boolean.
        val entitlements = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AppEntitlements::class.java)) { _, method, _ ->
            if (method.name == "getEntitlementsFlow") MutableSharedFlow<EntitlementsChangedEvent>() else false
        } as AppEntitlements
        // There are no active puzzles, and refreshing them does nothing.
        val puzzles = object : ActivePuzzlesRepository {
            override val activePuzzles = flowOf<ActivePuzzles?>(null)
            override suspend fun fetchActivePuzzles() = Unit
        }
        // The arguments as GameActivity makes them for Wednesday's puzzle, solved gold in 1:35.
        val args = DailyCongratsFragment.newInstance("24332", true, 3, Duration.ofSeconds(95), "2026-12-16", true, true).requireArguments()
        // Each bundle key is copied with its value, so the handle holds exactly what newInstance
        // wrote. Bundle.get is deprecated, hence the suppression.
        val viewModel = DailyCongratsViewModel(
            SavedStateHandle(args.keySet().associateWith { @Suppress("DEPRECATION") args.get(it) }),
            entitlements,
            object : AnalyticsEventSink { override fun send(event: AnalyticsEvent) = Unit },
            network,
            puzzles,
            DailyVictoryStatsUseCase(stats),
            SponsoredCollectionEventSender(ET2SimpleScope(ET2SinglePageClient())),
        )

        // The empty collector subscribes to state so the view model's work starts; it is cancelled
        // once the value has been read.
        val collector = CoroutineScope(Dispatchers.Main.immediate).launch { viewModel.state.collect {} }
        // Twenty rounds of idling with 10 ms sleeps give work on other threads about 200 ms to
        // post back to the main looper.
        repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        // state.value is nullable; the !! fails the test if no state arrived in time.
        val state = viewModel.state.value!!
        collector.cancel()

        // Worked example: the weekday run of 4 beats the two-day run, so the gold type carries 4
        // rather than 2.
        assertEquals(VictoryType.GoldVictoryType(4), state.victoryType)
        // Set in this case, where the weekday run was chosen over the run of days.
        assertTrue(state.isVerticalStreak)

        // A bare ComponentActivity, taken through create, start and resume by setup(), that hosts
        // only the screen.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            // Composables that branch on LocalInspectionMode take their inspection path.
            CompositionLocalProvider(LocalInspectionMode provides true) {
                GamesThemeProvider {
                    // Every callback is empty; only the rendered text is checked.
                    DailyVictoryScreen(state, onCloseClick = {}, onArchiveClick = {}, onSubscribeClick = {}, onShareClick = {},
                        onSpellingBeeClick = {}, onMidiClick = {}, onMiniClick = {}, onBonusClick = {}, onBonusPromoImpression = {},
                        onCollectionClick = {}, onCollectionImpression = {})
                }
            }
        }
        // Runs the queued composition so the semantics tree holds the text.
        ShadowLooper.idleMainLooper()
        val text = screenText(activity.window.decorView)
        // 95 s shows as 01:35. The gap is the 120 s average minus 95 s, which is 25 s, shown as
        // 00:25 and marked faster. The streak line pairs the count 4 with the weekday.
        assertTrue(text.toString(), text.containsAll(listOf("01:35", "4 Wednesday Streak", "00:25 Faster than your average")))
    }

    /**
     * Collects text from every Compose root under the decor view, in child order; other leaf views
     * add nothing.
     */
    private fun screenText(view: View): List<String> = when (view) {
        is RootForTest -> semanticsText(view.semanticsOwner.unmergedRootSemanticsNode)
        is ViewGroup -> (0 until view.childCount).flatMap { screenText(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Pre-order walk: a node's own Text entries come first, then its children's, over the unmerged
     * tree.
     */
    private fun semanticsText(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { semanticsText(it) }
}
