package com.peltador.games.features.me

import com.peltador.games.connectDevice
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.peltador.android.eventtracker.EventTracker
import com.peltador.crossword.R
import com.peltador.games.AppStart
import com.peltador.games.common.BadgesGameType
import com.peltador.games.core.activity.MainActivity
import com.peltador.games.integrations.hybrid.GamesHybridManager
import com.peltador.games.integrations.hybrid.GamesHybridUserConfig
import com.peltador.games.integrations.hybrid.GamesHybridWebView
import java.net.URLEncoder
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * From the app's own navigation graph: BadgesRouteFactory's routes, trophyCase (the web
 * trophy case of a game) and badge_details (a badge's details page), are routes of MainActivity's
 * graph, reached as the app reaches them (the Me tab, the deep link router, the view models' route
 * strings).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = com.peltador.games.core.ReleaseAppCrosswordApplication::class)
class BadgesRoutesTest {

    private val trophyCase = "trophyCase?gameType={gameType}&pendingBadgeId={pendingBadgeId}"

    /** The app's event coordinator runs on after the activity closes; later tests of this sandbox read its events. */
    @After
    fun stopEventTracker() = EventTracker.coordinator.stop()

    private fun withMainActivity(block: (ActivityScenario<Activity>) -> Unit) {
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        val context = ApplicationProvider.getApplicationContext<Context>()
        val launcher = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        ActivityScenario.launch<Activity>(launcher).use { scenario ->
            ShadowLooper.idleMainLooper()
            block(scenario)
        }
    }

    private fun online() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val internet = ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) }
        val connectivity = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, internet)
    }

    /** Moves the clock until [done] holds, for ten seconds at most. */
    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
    }

    /** The windows of the dialogs on screen (a closed dialog stays among the shown ones). */
    private fun showingDialogs(): List<View> = ShadowDialog.getShownDialogs().filter { it.isShowing }.mapNotNull { it.window?.decorView }

    private fun dialogText(): List<String> = showingDialogs().flatMap { AppStart.screenText(it) }

    private fun webViews(view: View): List<GamesHybridWebView> = when (view) {
        is GamesHybridWebView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { webViews(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * One test, as the other whole-app tests: a composition made after Robolectric's reset of the
     * main looper (the next test of the same JVM) no longer recomposes.
     */
    @Test
    fun theTrophyCaseAndBadgeDetailsRoutesOpenOnTheirArguments() = withMainActivity { scenario ->
        connectDevice(internet = false)
        // From the Me tab's "see all" (MainActivity.openTrophyCase): the trophy case of a game,
        // over the Me tab.
        scenario.onActivity { activity ->
            activity as MainActivity
            activity.openTrophyCase(BadgesGameType.WORDLE)
            ShadowLooper.idleMainLooper()
            val entry = activity.navController!!.currentBackStackEntry!!
            assertEquals(trophyCase, entry.destination.route)
            assertEquals(BadgesGameType.WORDLE, entry.arguments!!.getSerializable("gameType"))
            assertEquals("me", activity.navController!!.previousBackStackEntry!!.destination.route)
        }
        // Offline, the page is not asked for: the offline error shows.
        val offline = ApplicationProvider.getApplicationContext<Context>().getString(R.string.offline_error)
        idleUntil { offline in dialogText() }
        assertTrue(dialogText().toString(), offline in dialogText())

        // A badge's details, by the route the stats and trophy case view models send.
        val url = "https://www.peltador.com/games/badges/detail?id=cx_milestone_perfect&earned=true"
        scenario.onActivity { activity ->
            activity as MainActivity
            activity.navController!!.navigate("badge_details?url=" + URLEncoder.encode(url, "UTF-8"))
            ShadowLooper.idleMainLooper()
            val entry = activity.navController!!.currentBackStackEntry!!
            assertEquals("badge_details?url={url}", entry.destination.route)
            assertEquals(url, entry.arguments!!.getString("url"))
            // Its close leaves it, back to the trophy case.
            activity.navController!!.navigateUp()
            ShadowLooper.idleMainLooper()
            assertEquals(trophyCase, activity.navController!!.currentDestination!!.route)
        }

        // Online, the badges deep link opens the trophy case of its game, whose web view loads the
        // game's badges page once the hybrid bridge is set up. The bridge waits for the reader's
        // hybrid config, which the sign-in client publishes when a reader signs in.
        online()
        GamesHybridManager.updateUserConfig(GamesHybridUserConfig(false, true, false, "12345", "nyt-s", null))
        scenario.onActivity { activity ->
            activity as MainActivity
            activity.deepLinkRouter.handleIntent(Intent(Intent.ACTION_VIEW, Uri.parse("nytxwd://trophy-case/connections")), activity)
            ShadowLooper.idleMainLooper()
            val entry = activity.navController!!.currentBackStackEntry!!
            assertEquals(trophyCase, entry.destination.route)
            assertEquals(BadgesGameType.CONNECTIONS, entry.arguments!!.getSerializable("gameType"))
        }
        var loaded: String? = null
        idleUntil {
            loaded = showingDialogs().flatMap { webViews(it) }.firstNotNullOfOrNull { shadowOf(it).lastLoadedUrl }
            loaded != null
        }
        assertEquals("https://www.peltador.com/games/badges/connections", loaded)
    }
}
