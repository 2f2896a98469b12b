/*
 * Launches the app from its launcher intent and, inside one onActivity block, taps the Friends, Me
 * and Games tabs through their Compose semantics click actions. After each tap it checks the
 * NavController's route, a text expected on that screen, and the set of badged tabs read from
 * badgeVisibilityRepository for the current regiId. assertBadged retries because the repository is
 * written off the main thread. tap finds the node carrying the label and climbs to its nearest
 * clickable ancestor.
 */
package com.peltador.games.core.activity

import android.app.Activity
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
import com.peltador.crossword.R
import com.peltador.games.AppStart
import com.peltador.games.data.library.repositories.labels.TabType
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowLooper

/**
 * The main screen's tabs from the launcher: a new user taps Friends, Me and back to Games, each
 * showing its screen; Friends and Me carry their badge until they are opened.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = com.peltador.games.core.ReleaseAppCrosswordApplication::class)
class MainActivityTabsTest {

    @Test
    fun aNewUserWalksTheTabsAndEachBadgeGoesWhenItsTabIsOpened() {
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val launcher = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        // Launched as a plain Activity and cast inside, so a launcher pointing elsewhere fails at
        // the cast.
        ActivityScenario.launch<Activity>(launcher).use { scenario ->
            ShadowLooper.idleMainLooper()
            scenario.onActivity { activity ->
                activity as MainActivity
                // A new user starts with Friends and Me badged, and opening each removes only its
                // own badge.
                assertBadged(setOf(TabType.FRIENDS, TabType.ME), activity)

                tap(activity, "Friends")
                // currentDestination.route holds the route's pattern, so the Friends route is
                // matched with its game and date placeholders.
                assertEquals("friends?game={game}&date={date}", activity.navController!!.currentDestination!!.route)
                // The header is read from resources, so the check follows the string's current
                // value.
                assertTrue(activity.getString(R.string.friends_tab_regiwall_header) in screenText(activity))
                assertBadged(setOf(TabType.ME), activity)

                tap(activity, "Me")
                assertEquals("me", activity.navController!!.currentDestination!!.route)
                // The Me tab shows a regiwall because the user is logged out.
                assertTrue("Me stats and badges regiwall title" in screenText(activity))
                assertBadged(emptySet(), activity)

                tap(activity, "Games")
                assertEquals("home", activity.navController!!.currentDestination!!.route)
                // Back on Games, the home again shows its crossword card text.
                assertTrue("The Crossword" in screenText(activity))
            }
        }
    }

    /**
     * Reads all visible text under the window's decor view, Compose content included.
     */
    private fun screenText(activity: Activity) = AppStart.screenText(activity.window.decorView)

    /** Checks the badged tabs, once the repository's writes (off the main thread) have landed. */
    private fun assertBadged(expected: Set<TabType>, activity: MainActivity) {
        // Null until the first read, so a test that never reads reports null against the expected
        // set.
        var tabs: Set<TabType>? = null
        // Up to 50 rounds of idling, reading the flow's first value and sleeping 20 ms when it
        // differs; the last read is asserted, so a failure reports the final set.
        for (attempt in 1..50) {
            ShadowLooper.idleMainLooper()
            // first() takes the flow's current value without waiting for a change, and runBlocking
            // lets the test thread call it.
            tabs = runBlocking { activity.badgeVisibilityRepository.badgedTabsFlow(activity.subauthClient.regiId).first() }
            if (tabs == expected) break
            Thread.sleep(20)
        }
        assertEquals(expected, tabs)
    }

    /** Taps the tab labelled [label], as a user's touch on it does. */
    private fun tap(activity: Activity, label: String) {
        val root = composeRoot(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode
        // single throws if no node, or more than one, has a Text equal to the label, so the same
        // label shown twice would fail the tap.
        val node = nodes(root).single { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == label } == true }
        // Walks from the label's node up through its parents; first throws if none of them has an
        // OnClick action.
        val clickable = generateSequence(node) { it.parent }.first { it.config.getOrNull(SemanticsActions.OnClick) != null }
        // Invokes the click action directly, without a touch event, and then idles so the
        // navigation runs.
        clickable.config[SemanticsActions.OnClick].action!!.invoke()
        ShadowLooper.idleMainLooper()
    }

    /**
     * The node followed by all its descendants, depth first, from the unmerged tree.
     */
    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    /**
     * Depth-first search of the view tree for the first Compose host; null when there is none,
     * which the caller's !! turns into an exception.
     */
    private fun composeRoot(view: View): RootForTest? = when (view) {
        is RootForTest -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { composeRoot(view.getChildAt(it)) }
        else -> null
    }
}
