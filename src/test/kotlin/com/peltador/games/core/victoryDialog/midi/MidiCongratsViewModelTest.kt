/*
 * Runs MidiCongratsViewModel against fakes and checks the congrats data, then the screen rendered
 * from that data. The MidiFirstStreak flag is forced on, the stats cache is empty but the server
 * answers, and the weekly progress prefetcher supplies a fixed week. Stats flow from the
 * repository through MidiPlayerDataUseCaseImpl and the Midi streak calculator into the victory
 * type, and the prefetcher's week flows into the week progress state. Flag sources are static
 * state shared across tests, so the test adds one and the @After hook removes them all.
 */
package com.peltador.games.core.victoryDialog.midi

import android.app.Application
import android.net.NetworkCapabilities
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import com.peltador.android.eventtracker.pagetracker.ET2SinglePageClient
import com.peltador.android.eventtracker.pagetracker.scope.ET2SimpleScope
import com.peltador.android.utils.AppPreferences
import com.peltador.android.utils.NetworkStatus
import com.peltador.games.base.utils.DeviceConfig
import com.peltador.games.common.PuzzleProgress
import com.peltador.games.common.SolvedState
import com.peltador.games.core.victoryDialog.components.CongratsTitle
import com.peltador.games.core.victoryDialog.components.PromotionState
import com.peltador.games.core.victoryDialog.components.VictoryType
import com.peltador.games.data.library.repositories.stats.all.GameCurrentStreakCalculator
import com.peltador.games.data.library.repositories.stats.all.StatsRepository
import com.peltador.games.data.library.repositories.stats.all.midi.MidiPlayerDataUseCaseImpl
import com.peltador.games.common.BadgesGameType
import com.peltador.games.data.library.repositories.stats.all.model.domain.GamesBadgeProgress
import com.peltador.games.data.library.repositories.stats.all.model.domain.MidiStats
import com.peltador.games.data.library.repositories.stats.all.model.domain.MiniStats
import com.peltador.games.data.library.repositories.stats.all.model.domain.PlayerStats
import java.net.URL
import com.peltador.games.data.library.repositories.weeklyprogress.WeekDayDomain
import com.peltador.games.data.library.repositories.weeklyprogress.WeeklyProgressDomain
import com.peltador.games.data.library.repositories.weeklyprogress.WeeklyProgressResult
import com.peltador.games.data.library.repositories.weeklyprogress.XWDWeeklyProgressPrefetcher
import com.peltador.games.data.library.sharedprefs.CrosswordPuzzlePreferences
import com.peltador.games.data.library.utils.UUIDGenerator
import com.peltador.games.designsystem.components.weekprogress.StreakEdge
import com.peltador.games.designsystem.components.weekprogress.WeekDayContentUI
import com.peltador.games.designsystem.components.weekprogress.WeekProgressStatus
import com.peltador.games.featureflag.Feature
import com.peltador.games.featureflag.FeatureFlagCheckpoint
import com.peltador.games.featureflag.FeatureFlagSource
import com.peltador.games.featureflag.GamesFeatures
import com.peltador.games.integrations.analytics.base.AnalyticsEventSink
import com.peltador.games.integrations.et2.compose.MidiAnalyticsEventSender
import com.peltador.games.integrations.et2.compose.SponsoredCollectionEventSender
import com.peltador.games.integrations.push.client.PushSubscriptionManager
import com.peltador.games.integrations.subauth.AppEntitlements
import com.peltador.games.integrations.subauth.event.EntitlementsChangedEvent
import android.os.Looper
import java.io.IOException
import java.lang.reflect.Proxy
import java.time.LocalDate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper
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
import com.peltador.games.designsystem.theme.GamesThemeProvider
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

@RunWith(RobolectricTestRunner::class)
class MidiCongratsViewModelTest {
    private val application = ApplicationProvider.getApplicationContext<Application>()

    /**
     * Removes every flag source, including the one the test adds, so it cannot leak into later
     * tests in the same process.
     */
    @After
    fun clearFlags() = FeatureFlagCheckpoint.sources.clear()

    /**
     * Builds a proxy that answers by method name only and ignores the arguments. reified supplies
     * T's class at runtime, and crossinline is required because answer runs inside the non-inline
     * handler lambda. The answer must match each method's return type: null for a primitive, or a
     * value of the wrong type, fails the call.
     */
    private inline fun <reified T> fake(crossinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, method, _ -> answer(method.name) } as T

    /**
     * A played day whose puzzle id is id, completed with a gold solve.
     */
    private fun gold(date: LocalDate, id: Int) = WeekDayDomain.Available(date, id, PuzzleProgress.Completed(SolvedState.Gold))

    @Test
    fun solvedMidiShowsTheGoldStreakAndTheWeekSoFar() {
        // This source has high priority and handles only MidiFirstStreak, so it turns that flag on
        // and leaves every other flag to other sources.
        FeatureFlagCheckpoint.sources += object : FeatureFlagSource {
            override val priority = FeatureFlagSource.Priority.High
            override fun handlesFeature(feature: Feature) = feature == GamesFeatures.MidiFirstStreak
            override fun isFeatureEnabled(feature: Feature) = true
        }
        // The shadowed ConnectivityManager reports internet on the active network.
        val network = NetworkStatus(application)
        shadowOf(network.connectivityManager).setNetworkCapabilities(
            network.connectivityManager.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) },
        )
        // The stats server knows three solves, all in the running streak; the stats cache is empty.
        val stats = object : StatsRepository {
            override val stats = flowOf<PlayerStats?>(null)
            override val badges = flowOf<GamesBadgeProgress?>(null)
            override suspend fun getMidiPlayerStats() = Result.success(MidiStats(3, 3, 3, "2026-12-13", 3))
            override suspend fun fetchStatsBadges() = Result.failure<Unit>(IOException("offline"))
            // These throw NotImplementedError if reached, so the Midi path must not call them.
            override suspend fun getMiniPlayerStats(): Result<MiniStats> = TODO()
            override suspend fun getBadgeProgressDetailUrl(badgeProgressId: String, gameType: BadgesGameType, isEarned: Boolean, isDarkMode: Boolean): Result<URL> = TODO()
        }
        // Today is Tuesday the 15th: Sunday to Tuesday solved gold, Saturday before a blue solve.
        val today = LocalDate.of(2026, 12, 15)
        // Seven entries: the three gold days, then four future ones, so index 2 is today. Ids 1 to
        // 3 run in date order.
        val week = listOf(gold(today.minusDays(2), 1), gold(today.minusDays(1), 2), gold(today, 3)) +
            (1L..4L).map { WeekDayDomain.Future(today.plusDays(it)) }
        // The day before the week's first entry, solved blue rather than gold.
        val previous = WeekDayDomain.Available(today.minusDays(3), 0, PuzzleProgress.Completed(SolvedState.Blue))
        // build does nothing. observe ignores type and date and returns a new flow that already
        // holds Content, so the week is available at once.
        val prefetcher = object : XWDWeeklyProgressPrefetcher {
            override suspend fun build(type: com.peltador.games.common.CrosswordType, date: LocalDate) = Unit
            override fun observe(type: com.peltador.games.common.CrosswordType, date: LocalDate) =
                MutableStateFlow<WeeklyProgressResult>(WeeklyProgressResult.Content(WeeklyProgressDomain(week, previous)))
        }
        // Real preferences backed by the Robolectric application.
        val preferences = CrosswordPuzzlePreferences(
            AppPreferences(application), application,
            DeviceConfig("app", "1", "14", "phone", "model", "release", null, "header") { "" }, UUIDGenerator(),
        )
        // Its flow never emits, and every other member answers false.
        val entitlements = fake<AppEntitlements> { name ->
            when (name) {
                "getEntitlementsFlow" -> MutableSharedFlow<EntitlementsChangedEvent>()
                else -> false
            }
        }
        // One analytics scope, shared by the Midi sender and the sponsored collection sender.
        val scope = ET2SimpleScope(ET2SinglePageClient())
        // The puzzle id 3 matches today's entry in week, and the publish date string is the same
        // day as today.
        val viewModel = MidiCongratsViewModel(
            SavedStateHandle(mapOf("com.peltador.games.integrations.et2.models.PUZZLE_ID" to "3", "is_gold" to true, "PUBLISH_DATE" to "2026-12-15")),
            object : AnalyticsEventSink { override fun send(event: com.peltador.games.integrations.analytics.base.AnalyticsEvent) = Unit },
            MidiPlayerDataUseCaseImpl(stats, GameCurrentStreakCalculator.forMidi()),
            prefetcher,
            network,
            MidiAnalyticsEventSender(scope),
            preferences,
            entitlements,
            SponsoredCollectionEventSender(scope),
            fake<PushSubscriptionManager> { false },
        )

        // Subscribing starts the view model's work. The twenty idle-and-sleep rounds give other
        // threads about 200 ms to post back.
        val collector = CoroutineScope(Dispatchers.Main.immediate).launch { viewModel.viewState.collect {} }
        repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        collector.cancel()

        // The cast fails the test if the state is anything other than CongratsData.
        val data = viewModel.viewState.value as MidiCongratsViewModel.ViewState.CongratsData

        // Gold with a count of 3, the running streak the server reports.
        assertEquals(VictoryType.GoldVictoryType(3), data.midiVictoryState.victoryType)
        assertEquals("Midi victory gold star", data.midiVictoryState.imageDescription)
        assertEquals(CongratsTitle.CURRENT_STREAK, data.titleStatus)
        // With every entitlement check false, the promotion is Standard carrying null.
        assertEquals(PromotionState.Standard(null), data.promotion)
        val uiState = (data.weekProgressState as MidiCongratsViewModel.MidiWeekProgressState.WeeklyData).uiState
        // Today is the third of the seven days in the week list.
        assertEquals(WeekProgressStatus.EARLY_WEEK, uiState.weekStatus)
        // Only index 2, today's entry, is selected.
        assertEquals(listOf(false, false, true, false, false, false, false), uiState.weekdays.map { it.isSelected })
        // These are the edges of the three gold days in date order; the four future entries are
        // left out.
        assertEquals(
            listOf(StreakEdge.End, StreakEdge.Both, StreakEdge.Start),
            uiState.weekdays.take(3).map { (it.content as WeekDayContentUI.Puzzle).streak },
        )

        // The screen shows that state with the fragment's solve time.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            // Inspection mode: no event tracker page (it needs the Hilt graph).
            CompositionLocalProvider(LocalInspectionMode provides true) {
                GamesThemeProvider {
                    // Positional arguments: the modifier, the data, nine empty callbacks, the
                    // solve time string, then eight more callbacks. Only the text is checked.
                    MidiVictoryScreen(Modifier, data, {}, {}, {}, {}, {}, {}, {}, {}, {}, "1:23", {}, {}, {}, {}, {}, {}, {}, {})
                }
            }
        }
        // Runs the queued composition before the tree is read.
        ShadowLooper.idleMainLooper()
        val text = screenText(activity.window.decorView)
        // The time is shown as passed, 1:23 without padding, and the streak line carries the gold
        // count 3.
        assertTrue(text.toString(), text.containsAll(listOf("Victory current streak", "1:23", "3 Day Streak")))
    }

    /**
     * Collects the text of every Compose root under the decor view, in child order.
     */
    private fun screenText(view: View): List<String> = when (view) {
        is RootForTest -> semanticsText(view.semanticsOwner.unmergedRootSemanticsNode)
        is ViewGroup -> (0 until view.childCount).flatMap { screenText(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Pre-order walk over the unmerged tree, one entry per Text value.
     */
    private fun semanticsText(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { semanticsText(it) }
}
