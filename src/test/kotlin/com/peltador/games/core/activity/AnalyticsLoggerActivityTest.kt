/*
 * Launches the analytics logger screen twice. The first launch turns debug logging on through the
 * activity's prefs and logger and adds one entry. The second launch reads the screen for that
 * entry, so the entry must outlive the first activity instance. Between the second launch and the
 * read, the main looper is idled repeatedly, with short sleeps, so loading done elsewhere can
 * reach the list.
 */
package com.peltador.games.core.activity

import android.provider.Settings
import androidx.test.core.app.ActivityScenario
import com.peltador.games.AppStart
import com.peltador.games.core.ReleaseAppCrosswordApplication
import com.peltador.games.integrations.analytics.base.logger.AnalyticsLog
import com.peltador.games.integrations.analytics.base.logger.SimpleAnalyticsLogger
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowLooper

/** The analytics logger screen lists what the app's logger holds (under the app's own application, for Hilt). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = ReleaseAppCrosswordApplication::class)
class AnalyticsLoggerActivityTest {

    @Test
    fun listsALoggedEntryOnceLoggingIsOn() {
        // The ID is set before the first launch creates the lazily loaded application.
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        ActivityScenario.launch(AnalyticsLoggerActivity::class.java).use { scenario ->
            scenario.onActivity { activity ->
                activity.prefs.enableAnalyticsDebugLogging()
                (activity.analyticsLogger as SimpleAnalyticsLogger).setLoggingEnabled(true)
                activity.analyticsLogger.addLog(AnalyticsLog("puzzle_opened", "ET2", mapOf("day" to "monday")))
            }
        }
        ActivityScenario.launch(AnalyticsLoggerActivity::class.java).use { scenario ->
            for (i in 0 until 50) {
                ShadowLooper.idleMainLooper()
                Thread.sleep(20)
            }
            scenario.onActivity { activity ->
                val text = AppStart.screenText(activity.window.decorView).toString()
                // Both the event name and one of its parameter values must appear on screen.
                assertTrue(text, "puzzle_opened" in text)
                assertTrue(text, "monday" in text)
            }
        }
    }
}
