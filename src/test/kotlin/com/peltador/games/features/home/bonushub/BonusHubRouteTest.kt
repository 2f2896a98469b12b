package com.peltador.games.features.home.bonushub

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.google.gson.JsonParser
import com.peltador.android.growthui.landingpage.LandingPageActivity
import com.peltador.crossword.R
import com.peltador.games.AppStart
import com.peltador.games.core.activity.GamesHybridHostActivity
import com.peltador.games.core.activity.MainActivity
import com.peltador.games.data.library.repositories.bonus.models.BonusPuzzle
import com.peltador.games.data.library.repositories.bonus.models.BonusWeek
import com.peltador.android.eventtracker.EventTracker
import java.time.LocalDate
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/**
 * From the app's own navigation graph: the bonus link opens the "bonus" route, whose hub
 * sheet shows the view model's state: this week's bonus puzzles, as the games server (the stand-in)
 * lists them.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = com.peltador.games.core.ReleaseAppCrosswordApplication::class)
class BonusHubRouteTest {

    /** The app's event coordinator runs on after the activity closes; later tests of this sandbox read its events. */
    @After
    fun stopEventTracker() = EventTracker.coordinator.stop()

    @Test
    fun theBonusLinkOpensTheHubSheet() {
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val launcher = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        ActivityScenario.launch<Activity>(launcher).use { scenario ->
            ShadowLooper.idleMainLooper()
            scenario.onActivity { activity ->
                activity as MainActivity
                activity.deepLinkRouter.handleIntent(Intent(Intent.ACTION_VIEW, Uri.parse("nytxwd://bonus")), activity)
                ShadowLooper.idleMainLooper()
                assertEquals("bonus", activity.navController!!.currentDestination!!.route)
            }
            // The week is fetched off the main thread; the sheet shows its puzzles once it has. The
            // screen is read again until they show, for ten seconds at most.
            val request = Request.Builder().url("https://api.puzzles.example/svc/games/bonus/week/v1/${LocalDate.now()}.json").build()
            val titles = OkHttpClient().newCall(request).execute().use { JsonParser.parseString(it.body.string()).asJsonObject }
                .getAsJsonObject("bonus_puzzles_week").getAsJsonArray("puzzles").map { it.asJsonObject["title"].asString }
            val deadline = System.currentTimeMillis() + 10_000
            var text = emptyList<String>()
            while (!text.containsAll(titles) && System.currentTimeMillis() < deadline) {
                ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
                Thread.sleep(50)
                text = ShadowDialog.getLatestDialog()?.window?.decorView?.let { AppStart.screenText(it) }.orEmpty()
            }
            assertTrue(text.toString(), titles.isNotEmpty() && text.containsAll(titles))
            // A tap on the server's Bonus Mini, once the reader is known unpaid (the billing
            // stand-in's answer), reaches the lock check: the subscription page opens.
            scenario.onActivity { activity ->
                activity as MainActivity
                val viewModel = ViewModelProvider(activity.navController!!.currentBackStackEntry!!)[BonusHubViewModel::class.java]
                while (viewModel.state.value.isSubscriber == null && System.currentTimeMillis() < deadline + 10_000) {
                    ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
                    Thread.sleep(50)
                }
                val root = findRoot(ShadowDialog.getLatestDialog().window!!.decorView)!!
                clickable(root.semanticsOwner.rootSemanticsNode, "Bonus Mini")!!.config[SemanticsActions.OnClick].action!!()
                ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS)
                val started = generateSequence { shadowOf(activity).nextStartedActivity }.toList()
                assertEquals(LandingPageActivity::class.java.name, started.lastOrNull()?.component?.className)
            }
        }
    }

    /**
     * A tap on a week's puzzle goes to the activity as the bonus puzzle launcher: for the unpaid
     * reader (the billing stand-in's answer) a week that is not made free stays locked and opens
     * the subscription page; a made-free week's Connections opens in the hybrid host. The week is
     * put into the hub's state, as the server's weeks are not made free.
     */
    @Test
    fun aTapOnAFreeBonusPuzzleOpensItsGame() {
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val launcher = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        ActivityScenario.launch<Activity>(launcher).use { scenario ->
            ShadowLooper.idleMainLooper()
            scenario.onActivity { activity ->
                activity as MainActivity
                activity.deepLinkRouter.handleIntent(Intent(Intent.ACTION_VIEW, Uri.parse("nytxwd://bonus")), activity)
                ShadowLooper.idleMainLooper()
                val viewModel = ViewModelProvider(activity.navController!!.currentBackStackEntry!!)[BonusHubViewModel::class.java]
                @Suppress("UNCHECKED_CAST")
                val state = BonusHubViewModel::class.java.getDeclaredField("_state")
                    .apply { isAccessible = true }.get(viewModel) as MutableStateFlow<BonusHubUiState>
                // The failed fetch and the subscriber state land first, so they do not overwrite the week.
                val deadline = System.currentTimeMillis() + 10_000
                while ((state.value.contentState !is BonusHubContentState.Error || state.value.isSubscriber == null) &&
                    System.currentTimeMillis() < deadline
                ) {
                    ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
                    Thread.sleep(50)
                }
                val puzzle = BonusPuzzle("connections", "3x3", "3x3 Connections", "Group words.", emptyList(), id = 3, slug = "2026-09-14", webUrl = "")
                val started = shadowOf(activity)
                fun tapPuzzleOf(makeFree: Boolean): Intent? {
                    val week = BonusWeek(makeFree, LocalDate.of(2026, 9, 14), null, null, 2, listOf(puzzle))
                    state.update { it.copy(contentState = BonusHubContentState.Content(week, showNextDrop = false)) }
                    ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS)
                    while (started.nextStartedActivity != null) Unit
                    val root = ShadowDialog.getLatestDialog().window!!.decorView.let { findRoot(it) }!!
                    clickable(root.semanticsOwner.rootSemanticsNode, puzzle.title)!!.config[SemanticsActions.OnClick].action!!()
                    ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS)
                    return started.nextStartedActivity
                }
                assertEquals(false, state.value.isSubscriber)
                assertEquals(LandingPageActivity::class.java.name, tapPuzzleOf(makeFree = false)?.component?.className)
                val game = tapPuzzleOf(makeFree = true)!!
                assertEquals(GamesHybridHostActivity::class.java.name, game.component!!.className)
                assertTrue(game.getStringExtra("override_url")!!.endsWith("games/bonus/connections/3x3/2026-09-14"))
            }
        }
    }

    private fun findRoot(view: android.view.View): RootForTest? = view as? RootForTest
        ?: (view as? android.view.ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { findRoot(group.getChildAt(it)) } }

    private fun clickable(node: SemanticsNode, text: String): SemanticsNode? =
        node.takeIf { n -> n.config.getOrNull(SemanticsActions.OnClick) != null &&
            n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
            ?: node.children.firstNotNullOfOrNull { clickable(it, text) }
}
