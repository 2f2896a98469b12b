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
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/**
 * Job 17 from the app's own navigation graph: the bonus link opens the "bonus" route, whose hub
 * sheet shows the view model's state (with no bonus server here, its week fails to load and the
 * sheet shows the error screen with its retry button).
 */
@RunWith(RobolectricTestRunner::class)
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
            // The week's fetch fails off the main thread; the sheet shows the error screen once it has.
            val retry = context.getString(R.string.error_view_try_again)
            var text = emptyList<String>()
            for (attempt in 1..50) {
                ShadowLooper.idleMainLooper()
                text = ShadowDialog.getLatestDialog()?.window?.decorView?.let { AppStart.screenText(it) }.orEmpty()
                if (retry in text) break
                Thread.sleep(100)
            }
            assertTrue(text.toString(), retry in text)
        }
    }
}
