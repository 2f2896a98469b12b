package com.peltador.games.features.home.screens.home

import android.app.Activity
import android.content.Intent
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.peltador.android.statsig.override.OverrideType
import com.peltador.android.statsig.override.ParameterOverride
import com.peltador.android.statsig.override.StatsigLocalOverrides
import com.peltador.games.AppStart
import com.peltador.games.common.Game
import com.peltador.games.common.PrintDate
import com.peltador.games.core.activity.MainActivity
import com.peltador.games.core.di.module.ConnectionsArchiveBottomSheet
import com.peltador.games.core.di.module.CrosswordFamilyArchiveBottomSheet
import com.peltador.games.core.di.module.SpellingBeeArchiveBottomSheet
import com.peltador.games.core.di.module.StrandsArchiveBottomSheet
import com.peltador.games.core.di.module.WordleArchiveBottomSheet
import com.peltador.games.features.home.models.GameInfo
import java.time.LocalDate
import java.util.concurrent.TimeUnit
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
import org.robolectric.shadows.ShadowLooper

/**
 * The home's buttons, the server's puzzles in: no button shows a raw format argument; the Mini
 * row's archive button opens the crossword archive on the Mini, as the Daily's does; the game sections' archive
 * buttons (the Spelling Bee's under the archive experiment's variant) open their games' archives, with the
 * paywall to a reader without a subscription; an open past Connections card opens the game on its own date.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = com.peltador.games.core.ReleaseAppCrosswordApplication::class, qualifiers = "h3000dp")
class HomeButtonsTest {

    @After
    fun tearDown() = StatsigLocalOverrides.overrides.clear()

    @Test
    fun theHomeButtonsReadPlainlyAndOpenTheirDates() {
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        StatsigLocalOverrides.overrides["android_games.games_play_tab_archive_experiment_android_0826"] =
            ParameterOverride("variant2", OverrideType.STRING)
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val launcher = context.packageManager.getLaunchIntentForPackage(context.packageName)!!.putExtra("forceLaunchOB", false)
        ActivityScenario.launch<Activity>(launcher).use { scenario ->
            // The server's puzzles are in once the cards name their constructors (the Midi's, Ben Square).
            var text = emptyList<String>()
            for (attempt in 0 until 100) {
                ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
                scenario.onActivity { text = AppStart.screenText(it.window.decorView) }
                if (text.any { "BEN SQUARE" in it }) break
                Thread.sleep(20)
            }
            scenario.onActivity { activity ->
                assertTrue(text.filter { "%" in it }.toString(), text.none { "%" in it })
                // The rows' archive buttons: the Daily's, then the Mini's (the Midi's section has its packs button only).
                click(clickables(activity) { "Text a" in it }[1])
            }
            ShadowLooper.idleMainLooper()
            scenario.onActivity { activity ->
                val sheet = (activity as MainActivity).supportFragmentManager.fragments
                    .filterIsInstance<CrosswordFamilyArchiveBottomSheet>().single()
                assertEquals("MINI", sheet.requireArguments().getString("crosswordType"))
                sheet.dismiss()
            }
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
            listOf(SpellingBeeArchiveBottomSheet::class.java, WordleArchiveBottomSheet::class.java,
                ConnectionsArchiveBottomSheet::class.java, StrandsArchiveBottomSheet::class.java).forEachIndexed { index, type ->
                scenario.onActivity { click(clickables(it) { texts -> "Archive" in texts }[index]) }
                ShadowLooper.idleMainLooper()
                scenario.onActivity { activity ->
                    val sheet = (activity as MainActivity).supportFragmentManager.fragments.last() as DialogFragment
                    assertEquals(type, sheet.javaClass)
                    assertTrue("Subscribe" in AppStart.screenText(sheet.dialog!!.window!!.decorView))
                    sheet.dismissNow()
                }
            }
            scenario.onActivity { activity ->
                activity as MainActivity
                generateSequence { shadowOf(activity).nextStartedActivity }.count()
                // A past Connections card as a subscriber's home holds it (a reader here has no
                // subscription, and the past cards of a reader without one are locked).
                val yesterday = LocalDate.now().minusDays(1)
                val viewModel = ViewModelProvider(activity.navController!!.getBackStackEntry("home"))[GamesHomeViewModel::class.java]
                activity.routes.filterIsInstance<GamesHomeRouteFactory>().single().handleGameInfo(
                    GameInfo(Game.Connections, PrintDate.Archive(yesterday), isLocked = false, puzzleReference = null),
                    viewModel, activity.navController!!, activity.lifecycleScope,
                )
                ShadowLooper.idleMainLooper()
                val opened: Intent = shadowOf(activity).nextStartedActivity
                assertEquals("nytxwd://games/connections?date=$yesterday&game_col=", opened.dataString)
            }
        }
    }

    /** The clickable nodes of the window whose texts (their own and those under them) [pick] takes. */
    private fun clickables(activity: Activity, pick: (List<String>) -> Boolean): List<SemanticsNode> =
        nodes(activity.window.decorView).filter { SemanticsActions.OnClick in it.config && pick(texts(it)) }

    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { texts(it) }

    private fun click(node: SemanticsNode) {
        node.config[SemanticsActions.OnClick].action!!.invoke()
    }

    private fun nodes(view: View): List<SemanticsNode> = when (view) {
        is RootForTest -> all(view.semanticsOwner.unmergedRootSemanticsNode)
        is ViewGroup -> (0 until view.childCount).flatMap { nodes(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
}
