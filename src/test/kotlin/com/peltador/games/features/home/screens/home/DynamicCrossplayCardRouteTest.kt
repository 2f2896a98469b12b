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
import androidx.lifecycle.Lifecycle
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.google.gson.JsonParser
import com.peltador.android.eventtracker.EventTracker
import com.peltador.crossword.R
import com.peltador.games.UserSteps
import com.peltador.games.data.library.repositories.crossplay.CrossplayStatus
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
import standin.StandIn

/**
 * From the app's home route: with the Remote Config server presenting the Crossplay card, the home's
 * view model reads the stored card (logged out, its fetch stores the default card) and the home
 * shows the card; a tap opens the card's link to the Crossplay game. Logged in, the home's next
 * refresh stores the games server's card (the stand-in's), which names the player's friends.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = com.peltador.games.core.ReleaseAppCrosswordApplication::class)
class DynamicCrossplayCardRouteTest {

    @After
    fun stopEventTracker() = EventTracker.coordinator.stop()

    @Test
    fun theHomeShowsTheCrossplayCardWhenPresentedAndATapOpensIt() {
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        // The Crossplay visibility key set in the Remote Config server's document (the stand-in's),
        // which the app fetches as it starts.
        StandIn.running()!!.table("remoteconfig")["firebase"] = JsonParser.parseString(
            """{"entries": {"${CrossplayStatus.CROSSPLAY_VISIBILITY_FEATURE_KEY}": "true"}}""").asJsonObject
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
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
            scenario.onActivity { activity ->
                val card = semanticsNodes(activity.window.decorView).first {
                    it.config.getOrNull(SemanticsProperties.TestTag) == "home:dynamic_crossplay"
                }
                card.config[SemanticsActions.OnClick].action!!.invoke()
                // The default card carries no invite, so its link opens as it is.
                val opened = generateSequence { shadowOf(activity).nextStartedActivity }
                    .first { it.action == Intent.ACTION_VIEW }
                assertEquals(context.getString(R.string.dynamic_crossplay_appsflyer_url), opened.dataString)
            }
            // A player with friends logs in and comes back to the home, which fetches the card again.
            UserSteps.logIn("puzzler@example.com", "crossword")
            scenario.moveToState(Lifecycle.State.CREATED).moveToState(Lifecycle.State.RESUMED)
            UserSteps.await { "Ada" in it && "Basil" in it }
        }
    }

    private fun screenTags(view: View): List<String> =
        semanticsNodes(view).mapNotNull { it.config.getOrNull(SemanticsProperties.TestTag) }

    private fun semanticsNodes(view: View): List<SemanticsNode> = when (view) {
        is RootForTest -> allNodes(view.semanticsOwner.unmergedRootSemanticsNode)
        is ViewGroup -> (0 until view.childCount).flatMap { semanticsNodes(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun allNodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { allNodes(it) }
}
