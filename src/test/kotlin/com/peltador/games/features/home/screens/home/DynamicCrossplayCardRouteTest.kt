package com.peltador.games.features.home.screens.home

import android.app.Activity
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.peltador.android.eventtracker.EventTracker
import com.peltador.crossword.R
import com.peltador.games.data.library.repositories.crossplay.CrossplayStatus
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowLooper

/**
 * Job 25 from the app's home route: with the remote config presenting the Crossplay card, the home's
 * view model reads the stored card (logged out, its fetch stores the default card) and the home
 * shows the card.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = com.peltador.games.core.ReleaseAppCrosswordApplication::class)
class DynamicCrossplayCardRouteTest {

    @After
    fun stopEventTracker() = EventTracker.coordinator.stop()

    @Test
    fun theHomeShowsTheCrossplayCardWhenPresented() {
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        // The app's defaults (set while it starts) and the Crossplay visibility key.
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        val defaults = FirebaseRemoteConfig.parseDefaults(context.resources.getXml(R.xml.remote_config_defaults))
        remoteConfig.setDefaultsAsync(defaults + (CrossplayStatus.CROSSPLAY_VISIBILITY_FEATURE_KEY to "true"))
        val launcher = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        ActivityScenario.launch<Activity>(launcher).use { scenario ->
            // The stored card is read off the main thread; the home is read again until it shows.
            val deadline = System.currentTimeMillis() + 10_000
            var tags = emptyList<String>()
            while ("home:dynamic_crossplay" !in tags && System.currentTimeMillis() < deadline) {
                ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
                Thread.sleep(50)
                scenario.onActivity { tags = screenTags(it.window.decorView) }
            }
            assertTrue(tags.toString(), "home:dynamic_crossplay" in tags)
        }
    }

    private fun screenTags(view: View): List<String> = when (view) {
        is RootForTest -> semanticsTags(view.semanticsOwner.unmergedRootSemanticsNode)
        is ViewGroup -> (0 until view.childCount).flatMap { screenTags(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun semanticsTags(node: SemanticsNode): List<String> =
        listOfNotNull(node.config.getOrNull(SemanticsProperties.TestTag)) + node.children.flatMap { semanticsTags(it) }
}
