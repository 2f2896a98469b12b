package com.peltador.games.core.activity

import com.peltador.games.connectDevice
import android.app.Activity
import android.content.Intent
import android.os.Looper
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
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.LooperMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowToast

/**
 * A fresh install's first start shows the welcome screen over the home once the splash is
 * done; a choice closes it and the home shows. A start told not to onboard (forceLaunchOB false),
 * and a start after the welcome screen was shown once, go straight to the home. Logging in from
 * the welcome screen without a network ends with the network message.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = com.peltador.games.core.ReleaseAppCrosswordApplication::class)
class OnboardingStartTest {

    private val homeTitles = listOf("The Crossword", "The Mini", "Spelling Bee", "Wordle")

    @Test
    fun firstStartShowsTheWelcomeScreenThenTheHome() {
        // Offline: logging in from the welcome screen is not tried.
        connectDevice(internet = false)
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val launcher = context.packageManager.getLaunchIntentForPackage(context.packageName)!!

        // Told not to onboard: the home shows alone.
        start(Intent(launcher).putExtra("forceLaunchOB", false)) { assertNull(onboarding(it)) }

        ActivityScenario.launch<MainActivity>(launcher).use { scenario ->
            settle()
            scenario.onActivity { activity ->
                val welcome = onboarding(activity)!!.requireView()
                assertTrue(AppStart.screenText(welcome).containsAll(listOf("Create account", "Log in", "Play without account")))
                click(welcome, "Log in")
            }
            settle()
            // No network here: the login is not tried, the user is told so, and the home shows.
            assertEquals("Please check your network connection", ShadowToast.getTextOfLatestToast())
            scenario.onActivity { activity ->
                assertNull(onboarding(activity))
                assertHome(activity)
            }
        }

        // The welcome screen was shown once: the next start goes to the home.
        start(launcher) { assertNull(onboarding(it)) }
    }

    /** Launches [intent], lets the splash's 200 ms pass, and runs [check] on the activity. */
    private fun start(intent: Intent, check: (MainActivity) -> Unit) {
        ActivityScenario.launch<MainActivity>(intent).use { scenario ->
            settle()
            scenario.onActivity { activity ->
                check(activity)
                assertHome(activity)
            }
        }
    }

    private fun assertHome(activity: Activity) {
        val text = AppStart.screenText(activity.window.decorView)
        assertEquals(homeTitles, text.filter { it in homeTitles }.distinct())
    }

    private fun settle() {
        repeat(5) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
        }
    }

    private fun onboarding(activity: Activity) =
        (activity as MainActivity).supportFragmentManager.findFragmentByTag("Onboarding_tag")

    private fun click(view: View, text: String) {
        val node = clickable(findRoot(view)!!.semanticsOwner.unmergedRootSemanticsNode, text)!!
        node.config[SemanticsActions.OnClick].action!!.invoke()
    }

    private fun findRoot(view: View): RootForTest? = when (view) {
        is RootForTest -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findRoot(view.getChildAt(it)) }
        else -> null
    }

    private fun clickable(node: SemanticsNode, text: String): SemanticsNode? =
        node.children.firstNotNullOfOrNull { clickable(it, text) }
            ?: node.takeIf {
                SemanticsActions.OnClick in it.config &&
                    it.config.getOrNull(SemanticsProperties.Text).orEmpty().any { t -> t.text == text }
            }
}
