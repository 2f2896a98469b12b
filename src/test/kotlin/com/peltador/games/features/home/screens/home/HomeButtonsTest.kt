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
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.peltador.games.AppStart
import com.peltador.games.core.activity.MainActivity
import com.peltador.games.core.di.module.CrosswordFamilyArchiveBottomSheet
import java.time.LocalDate
import java.util.concurrent.TimeUnit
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
 * Job 2, the home's buttons: no button shows a raw format argument; the Midi row's archive button
 * opens the crossword archive on the Midi, as the Daily's and the Mini's do; a past Connections card
 * opens the game on its own date.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = com.peltador.games.core.ReleaseAppCrosswordApplication::class)
class HomeButtonsTest {

    @Test
    fun theHomeButtonsReadPlainlyAndOpenTheirDates() {
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val launcher = context.packageManager.getLaunchIntentForPackage(context.packageName)!!.putExtra("forceLaunchOB", false)
        ActivityScenario.launch<Activity>(launcher).use { scenario ->
            ShadowLooper.idleMainLooper()
            scenario.onActivity { activity ->
                val text = AppStart.screenText(activity.window.decorView)
                assertTrue(text.filter { "%" in it }.toString(), text.none { "%" in it })
                // The rows' archive buttons: the Daily's, then the Midi's.
                click(clickables(activity) { "Text a" in it.texts }[1])
            }
            ShadowLooper.idleMainLooper()
            scenario.onActivity { activity ->
                val sheet = (activity as MainActivity).supportFragmentManager.fragments
                    .filterIsInstance<CrosswordFamilyArchiveBottomSheet>().single()
                assertEquals("MIDI", sheet.requireArguments().getString("crosswordType"))
                sheet.dismiss()
            }
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
            scenario.onActivity { activity ->
                generateSequence { shadowOf(activity).nextStartedActivity }.count()
                // Connections' first past card (today's card shows the game's name).
                click(clickables(activity) { "Connections Icon" in it.descriptions && "Connections" !in it.texts }.first())
                ShadowLooper.idleMainLooper()
                val opened: Intent = shadowOf(activity).nextStartedActivity
                assertEquals("nytxwd://games/connections", opened.dataString!!.substringBefore('?'))
                assertTrue(opened.dataString, LocalDate.parse(opened.data!!.getQueryParameter("date")) < LocalDate.now())
            }
        }
    }

    private class Node(val node: SemanticsNode, val texts: List<String>, val descriptions: List<String>)

    /** The clickable nodes of the window, each with the texts and descriptions under it. */
    private fun clickables(activity: Activity, pick: (Node) -> Boolean): List<SemanticsNode> =
        nodes(activity.window.decorView).filter { SemanticsActions.OnClick in it.config }
            .map { Node(it, under(it, SemanticsProperties.Text).map { t -> t.toString() }, under(it, SemanticsProperties.ContentDescription)) }
            .filter(pick).map { it.node }

    private fun <T> under(node: SemanticsNode, key: androidx.compose.ui.semantics.SemanticsPropertyKey<List<T>>): List<T> =
        node.config.getOrNull(key).orEmpty() + node.children.flatMap { under(it, key) }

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
