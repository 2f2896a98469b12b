/*
 * Builds MiniCongratsViewModel from the fragment's own arguments, with fakes for stats,
 * entitlements, active puzzles and analytics. It waits for CongratsData, checks the gold type and
 * image description, then renders MiniVictoryScreen from that data. Stats run from
 * getMiniPlayerStats through MiniPlayerDataUseCaseImpl and the Mini streak calculator. The
 * MiniMetaGame flag is forced on by a static source that the @After hook clears.
 */
package com.peltador.games.core.victoryDialog.mini

import android.app.Application
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import com.peltador.android.utils.NetworkStatus
import com.peltador.games.common.BadgesGameType
import com.peltador.games.core.victoryDialog.components.VictoryType
import com.peltador.games.data.library.repositories.home.ActivePuzzlesRepository
import com.peltador.games.data.library.repositories.home.models.ActivePuzzles
import com.peltador.games.data.library.repositories.stats.all.GameCurrentStreakCalculator
import com.peltador.games.data.library.repositories.stats.all.StatsRepository
import com.peltador.games.data.library.repositories.stats.all.mini.MiniPlayerDataUseCaseImpl
import com.peltador.games.data.library.repositories.stats.all.model.domain.GamesBadgeProgress
import com.peltador.games.data.library.repositories.stats.all.model.domain.MidiStats
import com.peltador.games.data.library.repositories.stats.all.model.domain.MiniStats
import com.peltador.games.data.library.repositories.stats.all.model.domain.PlayerStats
import com.peltador.games.designsystem.theme.GamesThemeProvider
import com.peltador.games.featureflag.Feature
import com.peltador.games.featureflag.FeatureFlagCheckpoint
import com.peltador.games.featureflag.FeatureFlagSource
import com.peltador.games.featureflag.GamesFeatures
import com.peltador.games.integrations.analytics.base.AnalyticsEvent
import com.peltador.games.integrations.analytics.base.AnalyticsEventSink
import com.peltador.games.integrations.subauth.AppEntitlements
import com.peltador.games.integrations.subauth.event.EntitlementsChangedEvent
import java.io.IOException
import java.lang.reflect.Proxy
import java.net.URL
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import org.junit.After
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
 * The Mini victory: the view model reads the arguments MiniVictoryFragment.newInstance
 * puts (as GameActivity makes them for a solved Mini) and the streak from the stats; the screen
 * shows the congratulations, the solve time and, with the Mini meta game on, the gold streak.
 */
@RunWith(RobolectricTestRunner::class)
class MiniCongratsViewModelTest {
    private val application = ApplicationProvider.getApplicationContext<Application>()

    /**
     * Clears all flag sources, the test's own included, so the forced flag does not reach later
     * tests.
     */
    @After
    fun clearFlags() = FeatureFlagCheckpoint.sources.clear()

    @Test
    fun aSolvedMiniShowsItsTimeAndGoldStreak() {
        // A high-priority source that handles only MiniMetaGame and reports it on.
        FeatureFlagCheckpoint.sources += object : FeatureFlagSource {
            override val priority = FeatureFlagSource.Priority.High
            override fun handlesFeature(feature: Feature) = feature == GamesFeatures.MiniMetaGame
            override fun isFeatureEnabled(feature: Feature) = true
        }
        // The shadowed connectivity reports internet on the active network.
        val network = NetworkStatus(application)
        shadowOf(network.connectivityManager).setNetworkCapabilities(
            network.connectivityManager.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) },
        )
        // Nothing cached; the stats server knows twelve solves and a streak of four.
        val stats = object : StatsRepository {
            // The cache emits one null; badges emit one null, and every badge fetch fails.
            override val stats = flowOf<PlayerStats?>(null)
            override val badges = flowOf<GamesBadgeProgress?>(null)
            override suspend fun getMiniPlayerStats() = Result.success(MiniStats("2026-12-01", 40, 12, 4, 9, "2026-12-12"))
            override suspend fun fetchStatsBadges() = Result.failure<Unit>(IOException("offline"))
            // These throw NotImplementedError if reached, so the Mini path must not call them.
            override suspend fun getMidiPlayerStats(): Result<MidiStats> = TODO()
            override suspend fun getBadgeProgressDetailUrl(badgeProgressId: String, gameType: BadgesGameType, isEarned: Boolean, isDarkMode: Boolean): Result<URL> = TODO()
        }
        // getEntitlementsFlow gives a new flow that never emits. Any other member returns false,
        // which fits only methods that return Boolean.
        val entitlements = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AppEntitlements::class.java)) { _, method, _ ->
            if (method.name == "getEntitlementsFlow") MutableSharedFlow<EntitlementsChangedEvent>() else false
        } as AppEntitlements
        // There are no active puzzles, and a fetch does nothing.
        val puzzles = object : ActivePuzzlesRepository {
            override val activePuzzles = flowOf<ActivePuzzles?>(null)
            override suspend fun fetchActivePuzzles() = Unit
        }
        // These arguments feed both the view model and, through TIME_COMPLETED, the screen.
        val args = MiniVictoryFragment.newInstance("2026-12-15", "0:42", "24332", true).requireArguments()
        // Every bundle key is copied with its value through the deprecated Bundle.get, so the
        // handle matches what newInstance wrote.
        val viewModel = MiniCongratsViewModel(
            SavedStateHandle(args.keySet().associateWith { @Suppress("DEPRECATION") args.get(it) }),
            MiniPlayerDataUseCaseImpl(stats, GameCurrentStreakCalculator.forMini()),
            network,
            entitlements,
            puzzles,
            object : AnalyticsEventSink { override fun send(event: AnalyticsEvent) = Unit },
        )

        // Subscribing starts the view model's work. The idle-and-sleep rounds give other threads
        // about 200 ms to post back.
        val collector = CoroutineScope(Dispatchers.Main.immediate).launch { viewModel.viewState.collect {} }
        repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        // Read before cancelling; the cast fails the test unless the state reached CongratsData.
        val data = viewModel.viewState.value as MiniCongratsViewModel.ViewState.CongratsData
        collector.cancel()

        // Gold with a count of 4, the streak the server reports.
        assertEquals(VictoryType.GoldVictoryType(4), data.miniVictoryState.victoryType)
        assertEquals("Mini victory gold star", data.miniVictoryState.imageDescription)

        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            CompositionLocalProvider(LocalInspectionMode provides true) {
                GamesThemeProvider {
                    // Positional arguments: the modifier, the data, eight empty callbacks, the
                    // solve time read back from the bundle, a null, and two callbacks. The !!
                    // fails if TIME_COMPLETED is missing.
                    MiniVictoryScreen(Modifier, data, {}, {}, {}, {}, {}, {}, {}, {}, args.getString("TIME_COMPLETED")!!, null, {}, {})
                }
            }
        }
        // Lets the composition run before the semantics tree is read.
        ShadowLooper.idleMainLooper()
        val text = screenText(activity.window.decorView)
        // 0:42 is shown exactly as stored, and the streak line carries the gold count 4.
        assertTrue(text.toString(), text.containsAll(listOf("Congratulations", "0:42", "4 Day Streak")))
    }

    /**
     * Collects the text of every Compose root under the decor view, in child order; other leaf
     * views add nothing.
     */
    private fun screenText(view: View): List<String> = when (view) {
        is RootForTest -> semanticsText(view.semanticsOwner.unmergedRootSemanticsNode)
        is ViewGroup -> (0 until view.childCount).flatMap { screenText(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Pre-order walk over the unmerged tree: a node's Text values come first, then its children's.
     */
    private fun semanticsText(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { semanticsText(it) }
}
