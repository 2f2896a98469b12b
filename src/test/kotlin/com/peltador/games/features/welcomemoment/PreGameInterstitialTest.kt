package com.peltador.games.features.welcomemoment

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.peltador.android.ads.interstitial.ui.InterstitialDialog
import com.peltador.android.eventtracker.EventTracker
import com.peltador.android.statsig.override.OverrideType
import com.peltador.android.statsig.override.ParameterOverride
import com.peltador.android.statsig.override.StatsigLocalOverrides
import com.peltador.games.common.CrosswordType
import com.peltador.games.common.PuzzleReference
import com.peltador.games.core.ReleaseAppCrosswordApplication
import com.peltador.games.data.library.database.entities.GameData
import com.peltador.games.data.library.di.GamesDatabaseModule
import com.peltador.games.navigation.welcomemoment.PuzzleWelcomeLaunchSource
import java.util.concurrent.TimeUnit
import kotlin.concurrent.thread
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowLooper

/**
 * Under the app's own application: the welcome moment of a Mini, shown over the app as
 * MainActivity.openPuzzleWelcome shows it, requests the pre-game interstitial; Play shows it in the
 * game's layout while it loads. The ad stand-in fills nothing, so the dialog keeps only its label
 * and offers its skip, which closes it and opens the puzzle.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = ReleaseAppCrosswordApplication::class)
class PreGameInterstitialTest {

    @After
    fun stopEventTracker() = EventTracker.coordinator.stop()

    @Test
    fun playShowsThePreGameAdWhoseUnfilledSlotSkipsToThePuzzle() {
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        // Ads on, as the developer settings set it (no Statsig SDK here).
        StatsigLocalOverrides.overrides["android_ads.ads_enable"] = ParameterOverride("true", OverrideType.BOOLEAN)
        val context = ApplicationProvider.getApplicationContext<Context>()
        // The puzzle's game data, as MainActivity.openPuzzleWelcome makes sure of before it shows the
        // welcome moment (Room refuses the main thread).
        thread {
            GamesDatabaseModule().provideRoom(context).gameDataBaseDao()
                .insertGameData(GameData(24332, publishType = "mini", printDate = "2026-08-26"))
        }.join()
        val launcher = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        ActivityScenario.launch<Activity>(launcher).use { scenario ->
            ShadowLooper.idleMainLooper()
            scenario.onActivity { activity ->
                val fragments = (activity as FragmentActivity).supportFragmentManager
                val id = PuzzleReference.Id(24332)
                val welcome = PuzzleWelcomeFragment.newInstance(id, PuzzleWelcomeLaunchSource.HOME)
                welcome.requireArguments().putSerializable("adCrosswordType", CrosswordType.MINI)
                welcome.requireArguments().putSerializable("crosswordType", CrosswordType.MINI)
                welcome.show(fragments, "PuzzleWelcomeFragment")
                fragments.executePendingTransactions()
                // The screen requests the ad once the puzzle's info shows (none is stored here),
                // then the player taps Play.
                welcome.viewModel.prefetchAd()
                welcome.openPuzzle(id)
                fragments.executePendingTransactions()
                val ad = fragments.findFragmentByTag("Interstitial_dialog") as InterstitialDialog
                // The label fades in, and the skip follows two seconds after it.
                val deadline = System.currentTimeMillis() + 10_000
                var text = emptyList<String>()
                while ("Skip ad" !in text && System.currentTimeMillis() < deadline) {
                    ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS)
                    Thread.sleep(20)
                    text = findRoot(ad.requireView())?.let { semanticsText(it.semanticsOwner.unmergedRootSemanticsNode) }.orEmpty()
                }
                assertTrue(text.toString(), text.containsAll(listOf("ADVERTISEMENT", "Skip ad")))

                click(findRoot(ad.requireView())!!, "Skip ad")
                ShadowLooper.idleMainLooper()
                assertNull(fragments.findFragmentByTag("Interstitial_dialog"))
                assertEquals(Uri.parse("nytxwd://crossword?puzzleId=24332"), shadowOf(activity).nextStartedActivity.data)
            }
        }
    }

    private fun findRoot(view: View): RootForTest? = when (view) {
        is RootForTest -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findRoot(view.getChildAt(it)) }
        else -> null
    }

    private fun semanticsText(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { semanticsText(it) }

    private fun click(root: RootForTest, label: String) {
        fun find(node: SemanticsNode): SemanticsNode? = node.children.firstNotNullOfOrNull { find(it) }
            ?: node.takeIf { SemanticsActions.OnClick in it.config && label in semanticsText(it) }
        find(root.semanticsOwner.unmergedRootSemanticsNode)!!.config[SemanticsActions.OnClick].action!!.invoke()
    }
}
