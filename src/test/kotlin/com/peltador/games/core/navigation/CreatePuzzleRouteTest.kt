/*
 * Starts the release application's MainActivity and follows two paths into
 * GamesHybridHostActivity: a nav-controller route from the home screen, and a view intent handed
 * to the deep link router. Each path is read back as the start intent Robolectric records. That
 * intent is then launched as the host, which is idled and polled until the WebView inside its
 * create-and-play fragment records a loaded URL. That URL is compared with the page expected for
 * the route, and for the shared puzzle it ends with the puzzle id.
 */
package com.peltador.games.core.navigation

import android.app.Application
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.peltador.crossword.R
import com.peltador.games.core.activity.GamesHybridHostActivity
import com.peltador.games.core.activity.MainActivity
import com.peltador.games.features.hybrid.games.wordle.WordleCreateAndPlayHybridFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * The home's create-puzzle route opens the hybrid host on Wordle's create page, and a shared
 * Wordle's link opens the host on that puzzle's page.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = com.peltador.games.core.ReleaseAppCrosswordApplication::class)
class CreatePuzzleRouteTest {

    @Test
    fun createWordleRouteAndASharedWordleOpenTheirPages() {
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        val app = ApplicationProvider.getApplicationContext<Application>()
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        // Reports the active network as having internet capability, so connectivity checks in the
        // app see the device as online.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
        // Starting with the package's launch intent opens MainActivity as a normal launch would.
        val main = Robolectric.buildActivity(MainActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
        shadowOf(Looper.getMainLooper()).idle()
        val started = shadowOf(app)
        // Drains every start recorded during launch, so the next nextStartedActivity is the one
        // caused by navigation.
        while (started.nextStartedActivity != null) Unit

        main.get().navController!!.navigate("create/wordle")
        val create = started.nextStartedActivity
        // The route turns into a deep link intent, which the manifest must resolve to
        // GamesHybridHostActivity.
        assertEquals("nytxwd://games/create/wordle", create.dataString)
        assertEquals(GamesHybridHostActivity::class.java.name, app.packageManager.resolveActivity(create, 0)!!.activityInfo.name)
        // setClass makes the intent explicit for the host activity before it is launched.
        assertEquals("https://www.peltador.com/games/create/wordle", loadedPage(create.setClass(app, GamesHybridHostActivity::class.java)))

        // A view intent for a shared puzzle id goes straight to the router, and the expected page
        // is the create page with the id appended as a final path segment.
        main.get().deepLinkRouter.handleIntent(Intent(Intent.ACTION_VIEW, Uri.parse("nytxwd://create/wordle/abc123")), main.get())
        assertEquals("https://www.peltador.com/games/create/wordle/abc123", loadedPage(started.nextStartedActivity))
        // Takes the activity through the rest of its lifecycle so it is torn down at the end of
        // the test.
        main.pause().stop().destroy()
    }

    /** The page that the host's create-and-play fragment loads for [intent]. */
    private fun loadedPage(intent: Intent): String? = ActivityScenario.launch<GamesHybridHostActivity>(intent).use { scenario ->
        var url: String? = null
        // Up to 100 rounds, each idling the looper and then sleeping 50 ms, give background work
        // about five seconds to load a page. If no URL appears, null is returned and the caller's
        // assertion fails.
        for (i in 0 until 100) {
            ShadowLooper.idleMainLooper()
            scenario.onActivity { activity ->
                assertTrue(activity.supportFragmentManager.findFragmentById(R.id.hybrid_container) is WordleCreateAndPlayHybridFragment)
                // lastLoadedUrl is Robolectric's record of the most recent loadUrl call, and it
                // stays null until the fragment loads a page.
                url = webView(activity.window.decorView)?.let { shadowOf(it).lastLoadedUrl }
            }
            if (url != null) break
            Thread.sleep(50)
        }
        url
    }

    /**
     * Depth-first search of the view tree that returns the first WebView found, or null when there
     * is none.
     */
    private fun webView(view: View): WebView? = when (view) {
        is WebView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { webView(view.getChildAt(it)) }
        else -> null
    }
}
