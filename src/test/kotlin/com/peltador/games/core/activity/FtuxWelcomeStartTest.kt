/*
 * Starts the app from its launcher intent under a paused main looper and checks the onboarding
 * welcome shown while the FTUX window override is active. The override is written to the local
 * Statsig overrides before launch, and settle pumps the looper so the onboarding fragment and its
 * Compose content attach. The test then reads the fragment's offer state and on-screen text,
 * clicks the subscribe button through its semantics action, and checks the activity that click
 * started. After another settle it checks that the onboarding fragment is gone. tearDown removes
 * the override so tests run later in the same process see the unforced config.
 */
package com.peltador.games.core.activity

import android.os.Looper
import android.provider.Settings
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.peltador.android.growthui.landingpage.LandingPageActivity
import com.peltador.android.statsig.override.OverrideType
import com.peltador.android.statsig.override.ParameterOverride
import com.peltador.android.statsig.override.StatsigLocalOverrides
import com.peltador.games.AppStart
import com.peltador.games.common.SubscriptionOfferState
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.LooperMode
import org.robolectric.annotation.experimental.LazyApplication

/**
 * FTUX: while the Statsig FTUX window holds, a first start's welcome is the FTUX screen, whose
 * offer is the plain subscription for an unpaid user, and whose subscribe button opens the Games landing page (where the
 * purchase is made) and ends the onboarding.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = com.peltador.games.core.ReleaseAppCrosswordApplication::class)
class FtuxWelcomeStartTest {

    /**
     * The Statsig config name that the override is stored under; tearDown must remove this same
     * key.
     */
    private val key = "android_games.games_android_FTUX_config"

    @After
    fun tearDown() {
        // StatsigLocalOverrides.overrides is shared static state, so without this removal the open
        // window would carry over into other test classes run in the same JVM.
        StatsigLocalOverrides.overrides.remove(key)
    }

    @Test
    fun firstStartInTheFtuxWindowShowsTheFtuxWelcome() {
        // The window's start lies in the past and its end far in the future, so the test clock
        // always falls inside it; the override is set before launch so the start already sees it.
        StatsigLocalOverrides.overrides[key] = ParameterOverride(
            """{"startTimeIntervalDate":"2020-01-01T00:00:00Z","endTimeIntervalDate":"2999-01-01T00:00:00Z"}""",
            OverrideType.DICTIONARY
        )
        // Puts a fixed ANDROID_ID in Settings.Secure before the app starts and can read it.
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        // The !! fails the test at once if the package declares no launcher activity.
        val launcher = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        // use closes the scenario at the end, which destroys the activity even when an assertion
        // throws.
        ActivityScenario.launch<MainActivity>(launcher).use { scenario ->
            settle()
            // onActivity runs the block on the main thread with the live activity; the fragment
            // lookup casts, so a missing or different fragment fails here.
            scenario.onActivity { activity ->
                val fragment = activity.supportFragmentManager.findFragmentByTag("Onboarding_tag") as OnboardingFragment
                // No sale text, and the billing stand-in offers no free trial: the plain subscription.
                assertEquals(SubscriptionOfferState.Subscribe, fragment.viewModelLazy.value.stateFlow.value)
                val welcome = fragment.requireView()
                // AppStart.screenText gathers the visible text under the fragment's view, which
                // the following checks search.
                val text = AppStart.screenText(welcome)
                assertTrue(text.containsAll(listOf("Welcome lets play title", "Welcome subscribe button title", "Log in")))
                // A logged-out first start offers login only, not account creation, on this
                // screen.
                assertFalse("Create account" in text)
                // The fragment's root is a ViewGroup whose first child is the Compose host; its
                // unmerged semantics tree keeps a button's label as a child of the clickable node,
                // which clickable depends on.
                val root = (welcome as ViewGroup).getChildAt(0) as RootForTest
                // The !! fails if no clickable node shows the label, and the action is invoked
                // directly rather than through a touch event.
                clickable(root.semanticsOwner.unmergedRootSemanticsNode, "Welcome subscribe button title")!!
                    .config[SemanticsActions.OnClick].action!!.invoke()
                // Robolectric records the started activity instead of launching it, so
                // nextStartedActivity reads back the landing page's intent.
                assertEquals(LandingPageActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
            }
            // A second settle lets the onboarding's dismissal, queued by the click, run before the
            // fragment is looked up again.
            settle()
            scenario.onActivity { assertNull(it.supportFragmentManager.findFragmentByTag("Onboarding_tag")) }
        }
    }

    private fun settle() {
        // Five rounds move the paused looper through half a second of scheduled time in 100 ms
        // steps.
        repeat(5) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            // The real sleep gives work on background threads time to post back to the main looper
            // before the next idle.
            Thread.sleep(50)
        }
    }

    /** The innermost clickable node under [node] whose subtree shows [text] (a button's label is its child's). */
    private fun clickable(node: SemanticsNode, text: String): SemanticsNode? =
        node.children.firstNotNullOfOrNull { clickable(it, text) }
            ?: node.takeIf { SemanticsActions.OnClick in it.config && text in texts(it) }

    /**
     * Lists the node's own Text values and then those of its whole subtree, depth first; a node
     * without Text adds nothing.
     */
    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { texts(it) }
}
