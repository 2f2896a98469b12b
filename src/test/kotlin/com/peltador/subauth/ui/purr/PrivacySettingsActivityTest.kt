package com.peltador.subauth.ui.purr

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.provider.Settings
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.peltador.games.AppStart
import com.peltador.games.core.ReleaseAppCrosswordApplication
import com.peltador.subauth.ui.purr.privacysettings.PrivacySettingsActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * The privacy settings screen, opened from the account settings, shows the links the
 * privacy (PURR) directives allow and opts the user out of the sale of their data.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = ReleaseAppCrosswordApplication::class)
class PrivacySettingsActivityTest {

    @Test
    fun showsTheLinksTheDirectivesAllowAndOptsOutOfDataSale() {
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        val context = ApplicationProvider.getApplicationContext<Context>()
        val connectivity = context.getSystemService(ConnectivityManager::class.java)!!
        shadowOf(connectivity).setNetworkCapabilities(
            connectivity.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also {
                shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            })
        ActivityScenario.launch(PrivacySettingsActivity::class.java).use { scenario ->
            // The privacy service gives no directive: the data-sale opt-out shows unless a
            // directive hides it, California notices need one that shows them, and an anonymous
            // user has no account to delete.
            val texts = awaitText(scenario, "Your privacy choices")
            assertTrue(texts.containsAll(listOf("Privacy settings", "Privacy policy", "Privacy faq")))
            assertFalse("California notices" in texts)
            assertFalse("Delete my account" in texts)

            scenario.onActivity { click(it, "Your privacy choices") }
            awaitText(scenario, "Opt out")
            scenario.onActivity { click(it, "Opt out") }
            // The anonymous user's choice is stored on the device, and the screen says so.
            awaitText(scenario, "Ccpa opt out anonymous")
        }
    }

    @Test
    fun optingOutOfflineShowsTheError() {
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        val context = ApplicationProvider.getApplicationContext<Context>()
        shadowOf(context.getSystemService(ConnectivityManager::class.java)!!).setActiveNetworkInfo(null)
        ActivityScenario.launch(PrivacySettingsActivity::class.java).use { scenario ->
            awaitText(scenario, "Your privacy choices")
            scenario.onActivity { click(it, "Your privacy choices") }
            awaitText(scenario, "Opt out")
            scenario.onActivity { click(it, "Opt out") }
            awaitText(scenario, "Ccpa or gdpr error")
        }
    }

    /** Lets the main looper and the view model's background work run until [text] shows. */
    private fun awaitText(scenario: ActivityScenario<PrivacySettingsActivity>, text: String): List<String> {
        var texts = emptyList<String>()
        repeat(100) {
            ShadowLooper.idleMainLooper()
            scenario.onActivity { texts = AppStart.screenText(it.window.decorView) }
            if (text in texts) return texts
            Thread.sleep(50)
        }
        throw AssertionError("\"$text\" not shown in $texts")
    }

    private fun click(activity: Activity, text: String) {
        val root = activity.window.decorView.let { findRoot(it) }!!
        val node = clickable(root.semanticsOwner.unmergedRootSemanticsNode, text)!!
        node.config[SemanticsActions.OnClick].action!!.invoke()
    }

    private fun findRoot(view: android.view.View): RootForTest? = when (view) {
        is RootForTest -> view
        is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findRoot(view.getChildAt(it)) }
        else -> null
    }

    /** The deepest clickable node whose own text, or whose children's, is [text]. */
    private fun clickable(node: SemanticsNode, text: String): SemanticsNode? =
        node.children.firstNotNullOfOrNull { clickable(it, text) }
            ?: node.takeIf {
                SemanticsActions.OnClick in it.config &&
                    (listOf(it) + it.children).any { n ->
                        n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { t -> t.text == text }
                    }
            }
}
