package com.peltador.games.core.activity

import android.app.Application
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.peltador.crossword.R
import com.peltador.games.core.ReleaseAppCrosswordApplication
import com.peltador.games.features.hybrid.games.wordle.WordleWithWordlebotHybridFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetworkCapabilities

/** Job 7: a logged-out user opens today's Wordle; the host's game fragment loads the game's page in its web view. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = ReleaseAppCrosswordApplication::class)
class GamesHybridHostActivityTest {

    @Test
    fun wordleLoadsItsPageForALoggedOutUser() {
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        val app = ApplicationProvider.getApplicationContext<Application>()
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        shadowOf(connectivity).setNetworkCapabilities(
            connectivity.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also {
                shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            })
        // Today's Wordle by its deep link (the host reads the game from the link's path).
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("nytxwd://games/wordle")).setClass(app, GamesHybridHostActivity::class.java)

        ActivityScenario.launch<GamesHybridHostActivity>(intent).use { scenario ->
            var url: String? = null
            for (i in 0 until 100) {
                ShadowLooper.idleMainLooper()
                scenario.onActivity { activity ->
                    assertTrue(activity.supportFragmentManager.findFragmentById(R.id.hybrid_container) is WordleWithWordlebotHybridFragment)
                    url = webView(activity.window.decorView)?.let { shadowOf(it).lastLoadedUrl }
                }
                if (url != null) break
                Thread.sleep(50)
            }
            assertEquals("https://www.peltador.com/games/wordle?abra-overrides=", url)
        }
    }

    private fun webView(view: View): WebView? = when (view) {
        is WebView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { webView(view.getChildAt(it)) }
        else -> null
    }
}
