/*
 * Checks that SimpleAnalyticsLogger checks the debug preference on each addLog, not once when it
 * is built. A log added before analytics_debug_log_pref is set is dropped, and one added after is
 * kept.
 */
package com.peltador.games.integrations.analytics

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.peltador.games.integrations.analytics.base.logger.AnalyticsLog
import com.peltador.games.integrations.analytics.base.logger.SimpleAnalyticsLogger
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SimpleAnalyticsLoggerTest {

    @Test
    fun keepsLogsOnlyWhileTheDebugPreferenceIsOn() {
        val prefs = ApplicationProvider.getApplicationContext<Context>()
            .getSharedPreferences("analytics-test", Context.MODE_PRIVATE)
        val logger = SimpleAnalyticsLogger(prefs)

        logger.addLog(AnalyticsLog("dropped", "ET2", null))
        // commit writes synchronously, so the preference is already on for the next addLog.
        prefs.edit().putBoolean("analytics_debug_log_pref", true).commit()
        logger.addLog(AnalyticsLog("kept", "ET2", null))

        assertEquals(listOf("kept"), logger.getLogs().blockingGet().map { it.event })
    }
}
