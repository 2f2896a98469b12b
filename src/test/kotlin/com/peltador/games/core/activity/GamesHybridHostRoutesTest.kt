/*
 * Sets up MainActivity with an internet-capable network, then for each route navigates its
 * NavController, takes the intent that navigation started, checks that the package manager
 * resolves it to the hybrid host, and launches the host on it. Inside the host it reads the
 * fragment in hybrid_container and compares its class and getBaseUrl with the expected ones.
 * Started activities are drained once after setup, so each navigate's intent is the next one
 * recorded. The main activity is torn down at the end.
 */
package com.peltador.games.core.activity

import android.app.Application
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.provider.Settings
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.peltador.crossword.R
import com.peltador.games.features.hybrid.components.connectionsBotFlags
import com.peltador.games.features.hybrid.games.connections.ConnectionsWithConnectionsBotFragment
import com.peltador.games.features.hybrid.games.letterboxed.LetterBoxedHybridFragment
import com.peltador.games.features.hybrid.games.pips.PipsHybridFragment
import com.peltador.games.features.hybrid.games.spellingbee.SpellingBeeHybridFragment
import com.peltador.games.features.hybrid.games.strands.StrandsHybridFragment
import com.peltador.games.features.hybrid.games.sudoku.SudokuHybridFragment
import com.peltador.games.features.hybrid.games.tiles.TilesHybridFragment
import com.peltador.games.integrations.hybrid.view.BaseHybridFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * The routes that the home's game cards and the archive open (the game's key, or key and
 * date) reach the hybrid host through their deep links, and the host opens the game's fragment on
 * its page.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = com.peltador.games.core.ReleaseAppCrosswordApplication::class)
class GamesHybridHostRoutesTest {

    @Test
    fun eachGameRouteOpensItsFragmentOnItsPage() {
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        val app = ApplicationProvider.getApplicationContext<Application>()
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        // Gives the active network the internet capability, so the app sees itself as online.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
        val main = Robolectric.buildActivity(MainActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
        // Runs work queued during setup, so activity starts made at launch are recorded before the
        // drain below.
        shadowOf(Looper.getMainLooper()).idle()
        val started = shadowOf(app)
        // The loop body is empty because nextStartedActivity removes each intent it returns, so
        // this empties the recorded starts.
        while (started.nextStartedActivity != null) Unit
        val site = "https://www.peltador.com/games"
        // Each triple holds a route, the fragment class the host must show, and the exact base URL
        // it must load; a date segment in the route carries into the page path, and the
        // connections route appends connectionsBotFlags joined by commas.
        val routes = listOf(
            Triple("spellingBee", SpellingBeeHybridFragment::class.java, "$site/spelling-bee"),
            Triple("spellingBee/2024-01-05", SpellingBeeHybridFragment::class.java, "$site/spelling-bee/2024-01-05"),
            Triple("connections", ConnectionsWithConnectionsBotFragment::class.java, "$site/connections?abra-overrides=" + connectionsBotFlags.joinToString(",")),
            Triple("strands/2024-01-05", StrandsHybridFragment::class.java, "$site/strands/2024-01-05?abra-overrides="),
            Triple("pips", PipsHybridFragment::class.java, "$site/pips"),
            Triple("letterBoxed", LetterBoxedHybridFragment::class.java, "$site/letter-boxed"),
            Triple("tiles", TilesHybridFragment::class.java, "$site/tiles"),
            Triple("sudoku", SudokuHybridFragment::class.java, "$site/sudoku"),
        )
        for ((route, fragmentClass, page) in routes) {
            // The next line reads the started intent without idling, so the test expects navigate
            // to start it at once.
            main.get().navController!!.navigate(route)
            val link = started.nextStartedActivity
            // The route is the assertion message; resolveActivity checks that the intent's own
            // data matches the host before setClass forces the class below.
            assertEquals(route, GamesHybridHostActivity::class.java.name, app.packageManager.resolveActivity(link, 0)?.activityInfo?.name)
            ActivityScenario.launch<GamesHybridHostActivity>(link.setClass(app, GamesHybridHostActivity::class.java)).use { scenario ->
                scenario.onActivity { activity ->
                    val fragment = activity.supportFragmentManager.findFragmentById(R.id.hybrid_container)
                    // A missing fragment gives null here and fails this check before the cast on
                    // the next line.
                    assertEquals(route, fragmentClass, fragment?.javaClass)
                    assertEquals(route, page, (fragment as BaseHybridFragment).getBaseUrl())
                }
            }
        }
        // Moves the activity through pause, stop and destroy so it does not outlive the test.
        main.pause().stop().destroy()
    }
}
