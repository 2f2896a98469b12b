/*
 * Runs the whole release application under Robolectric. It opens the dev settings and invokes the
 * test-notification editor's click handler. It then presses the composed "Send" button and polls
 * the shadow NotificationManager until a notification is posted. The main looper is idled between
 * steps so that the activity, the editor and the background send can make progress. Compose
 * helpers find the clickable node by its text across every Compose root in the window.
 */
package com.peltador.games.integrations.push

import android.app.Activity
import android.app.NotificationManager
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ActivityScenario
import com.peltador.android.devsettings.common.DevSettingSimpleItem
import com.peltador.android.devsettings.home.DevSettingsActivity
import com.peltador.games.core.ReleaseAppCrosswordApplication
import kotlinx.coroutines.runBlocking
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

/** The dev settings' test-notification editor sends its notification as a push from FCM (whole app). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = ReleaseAppCrosswordApplication::class)
class PushDevSettingsTest {

    @Test
    fun theEditorsSendShowsThePushNotification() {
        // Gives the device a fixed ANDROID_ID before the app starts.
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        ActivityScenario.launch(DevSettingsActivity::class.java).use { scenario ->
            ShadowLooper.idleMainLooper()
            scenario.onActivity { activity ->
                val items = activity.searchManager.list
                // The failure message lists every item title, to show what the settings list held
                // instead.
                assertTrue(items.map { it.title }.toString(), items.any { it.title == "Push Messaging Environment" })
                // first() throws if the editor item is missing, and the cast fails if it is not a
                // simple item.
                val editor = items.first { it.title == "Test Push Notifications" } as DevSettingSimpleItem
                // onClick is a suspending handler, so it runs under runBlocking on the activity's
                // thread.
                runBlocking { editor.onClick!!.invoke(activity) }
            }
            // Lets the editor's UI lay out before the "Send" button is searched for.
            ShadowLooper.idleMainLooper()
            scenario.onActivity { click(it, "Send") }
            var posted = emptyList<android.app.Notification>()
            // Each of the 100 rounds idles the looper and rereads the posted notifications,
            // sleeping 50 ms only while there are none. That gives the background send roughly
            // five seconds.
            repeat(100) {
                ShadowLooper.idleMainLooper()
                scenario.onActivity { posted = shadowOf(it.getSystemService(NotificationManager::class.java)).allNotifications }
                if (posted.isNotEmpty()) return@repeat
                Thread.sleep(50)
            }
            // The test notification's link (p/56) opens its puzzle's welcome moment.
            assertEquals("nytxwd://welcome-moment?puzzleId=56", shadowOf(posted.single().contentIntent).savedIntent.data.toString())
        }
    }

    /**
     * A depth-first walk of the view tree that collects every view that is a Compose root. It does
     * not look inside a root.
     */
    private fun roots(view: View): List<RootForTest> = when (view) {
        is RootForTest -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Clicks the clickable node of any of the window's compositions whose text is [label]. */
    private fun click(activity: Activity, label: String) {
        // Children are searched first, so the deepest matching node wins. A node matches when it
        // has a click action and its own text, or a direct child's text, equals label exactly.
        fun find(node: SemanticsNode): SemanticsNode? = node.children.firstNotNullOfOrNull { find(it) }
            ?: node.takeIf {
                SemanticsActions.OnClick in it.config && (listOf(it) + it.children).any { n ->
                    n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { t -> t.text == label }
                }
            }
        // firstNotNullOf throws if no root has a match, and action!! throws if the click action
        // has no lambda.
        roots(activity.window.decorView).firstNotNullOf { find(it.semanticsOwner.unmergedRootSemanticsNode) }
            .config[SemanticsActions.OnClick].action!!.invoke()
    }
}
