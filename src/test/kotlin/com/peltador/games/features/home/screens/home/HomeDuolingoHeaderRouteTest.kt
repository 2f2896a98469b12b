/*
 * Registers an extra flag source that turns one feature on, launches the app, and polls the home's
 * semantics text until the subscribe button's label appears. It then checks the header's other
 * lines and clicks that button through its semantics action. The click must start an ACTION_VIEW
 * intent with the expected link. The source is held as a field, so tearDown can remove the same
 * instance from the checkpoint's shared list.
 */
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
import com.peltador.android.eventtracker.EventTracker
import com.peltador.games.featureflag.Feature
import com.peltador.games.featureflag.FeatureFlagCheckpoint
import com.peltador.games.featureflag.FeatureFlagSource
import com.peltador.games.featureflag.GamesFeatures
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
 * From the app's home route: while the Duolingo acquisition experiment shows its offer, a
 * user without a subscription gets the Duolingo header in place of the greeting, and its button
 * opens the Duolingo landing page.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = com.peltador.games.core.ReleaseAppCrosswordApplication::class)
class HomeDuolingoHeaderRouteTest {

    /**
     * Declares High priority and handles only the one feature; every other feature is left to the
     * other sources.
     */
    private val duolingoOn = object : FeatureFlagSource {
        override val priority = FeatureFlagSource.Priority.High
        override fun handlesFeature(feature: Feature) = feature == GamesFeatures.DuolingoAcquisition
        // Returns true for any feature it is asked about; handlesFeature alone limits it to one.
        override fun isFeatureEnabled(feature: Feature) = true
    }

    @After
    fun tearDown() {
        EventTracker.coordinator.stop()
        // Removal matches this instance, so leaving it out would keep the feature on for later
        // tests in the process.
        FeatureFlagCheckpoint.sources.remove(duolingoOn)
    }

    @Test
    fun theDuolingoHeaderShowsAndItsButtonOpensTheDuolingoLandingPage() {
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        // Added before launch, so the source is present from the home's first check.
        FeatureFlagCheckpoint.sources.add(duolingoOn)
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val launcher = context.packageManager.getLaunchIntentForPackage(context.packageName)!!.putExtra("forceLaunchOB", false)
        ActivityScenario.launch<Activity>(launcher).use { scenario ->
            val deadline = System.currentTimeMillis() + 10_000
            var text = emptyList<String>()
            while ("Subscribe now" !in text && System.currentTimeMillis() < deadline) {
                ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
                Thread.sleep(50)
                scenario.onActivity { text = texts(semanticsNodes(it.window.decorView)) }
            }
            // These are exact matches: each line must equal one node's whole text entry, not part
            // of it.
            for (line in listOf("Limited Time Offer", "Annual Games subscribers get 6 months of Super Duolingo for free.", "See other offers")) {
                assertTrue(text.toString(), line in text)
            }

            scenario.onActivity { activity ->
                val button = semanticsNodes(activity.window.decorView).first {
                    // A clickable node qualifies if "Subscribe now" is its own text or the text of
                    // a direct child, since in the unmerged tree the label may sit on a child.
                    it.config.getOrNull(SemanticsActions.OnClick) != null && "Subscribe now" in texts(listOf(it) + it.children)
                }
                // Invokes the click action directly, bypassing touch dispatch.
                button.config[SemanticsActions.OnClick].action!!.invoke()
                // first throws if no recorded start is a view intent. Non-view starts before the
                // match are discarded.
                val opened = generateSequence { shadowOf(activity).nextStartedActivity }.first { it.action == Intent.ACTION_VIEW }
                assertEquals("nytxwd://duolingo-lp", opened.dataString)
            }
        }
    }

    /**
     * Returns the text entries of just the given nodes, not of their descendants.
     */
    private fun texts(nodes: List<SemanticsNode>): List<String> =
        nodes.flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    /**
     * Collects nodes from every Compose root under the view, depth first.
     */
    private fun semanticsNodes(view: View): List<SemanticsNode> = when (view) {
        is RootForTest -> allNodes(view.semanticsOwner.unmergedRootSemanticsNode)
        is ViewGroup -> (0 until view.childCount).flatMap { semanticsNodes(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Pre-order over the unmerged tree, with a node before its children.
     */
    private fun allNodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { allNodes(it) }
}
