package com.peltador.games.features.home.bonushub

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.peltador.crossword.R
import com.peltador.games.AppStart
import com.peltador.games.core.activity.MainActivity
import com.peltador.android.eventtracker.EventTracker
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/**
 * Job 17 from the app's own navigation graph: the bonus link opens the "bonus" route, whose hub
 * sheet shows the view model's state (with no bonus server here, its week fails to load and the
 * sheet shows the error screen with its retry button).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = com.peltador.games.core.ReleaseAppCrosswordApplication::class)
class BonusHubRouteTest {

    /** The app's event coordinator runs on after the activity closes; later tests of this sandbox read its events. */
    @After
    fun stopEventTracker() = EventTracker.coordinator.stop()

    @Test
    fun theBonusLinkOpensTheHubSheet() {
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val launcher = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        ActivityScenario.launch<Activity>(launcher).use { scenario ->
            ShadowLooper.idleMainLooper()
            scenario.onActivity { activity ->
                activity as MainActivity
                activity.deepLinkRouter.handleIntent(Intent(Intent.ACTION_VIEW, Uri.parse("nytxwd://bonus")), activity)
                ShadowLooper.idleMainLooper()
                assertEquals("bonus", activity.navController!!.currentDestination!!.route)
            }
            // The week's fetch fails off the main thread; the sheet shows the error screen once it
            // has. The screen is read again until it shows, for ten seconds at most.
            val retry = context.getString(R.string.error_view_try_again)
            val deadline = System.currentTimeMillis() + 10_000
            var text = emptyList<String>()
            while (retry !in text && System.currentTimeMillis() < deadline) {
                ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
                Thread.sleep(50)
                text = ShadowDialog.getLatestDialog()?.window?.decorView?.let { AppStart.screenText(it) }.orEmpty()
            }
            assertTrue(text.toString(), retry in text)
        }
    }
}
