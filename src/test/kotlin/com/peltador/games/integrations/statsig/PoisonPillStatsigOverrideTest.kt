/*
 * Exercises the Statsig override path against the running app. MainActivity is launched as the
 * launcher would launch it. It receives a statsigoverride deep link that sets
 * android_games.poison_pill_config to a one-pill dictionary. The activity's PoisonPillImpl is then
 * polled until it returns a pill. The override is applied asynchronously, so the test alternates
 * idling the main looper with short sleeps instead of reading once.
 */
package com.peltador.games.integrations.statsig

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.platform.app.InstrumentationRegistry
import com.peltador.android.poisonpill.PoisonPillImpl
import com.peltador.games.core.ReleaseAppCrosswordApplication
import com.peltador.games.core.activity.MainActivity
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowLooper

/**
 * Forced update: a poison pill set through Statsig (the statsigoverride link on
 * poison_pill_config) reaches the poison pill, which holds it for this app version. (A screen of the
 * poison pill's then asks Google Play for the update, and the blocking screen shows on its answer:
 * PoisonPillImplTest; this device has no Play Store.)
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = ReleaseAppCrosswordApplication::class)
class PoisonPillStatsigOverrideTest {

    /**
     * The classifier is APP_VERSION_BELOW with value 9999, so the pill applies to versions below
     * 9999. It has no dismissal days.
     */
    private val pill = """{"pills": [{"classifier": {"type": "APP_VERSION_BELOW", "value": "9999"},
        "dismissibleForDays": 0, "title": "Time to update", "description": "This version is no longer supported.", "descriptionLinks": {}}]}"""

    @Test
    fun aPillSetThroughTheStatsigOverrideReachesThePoisonPill() {
        // Fixes ANDROID_ID to a known value before the activity is launched.
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        val app = ApplicationProvider.getApplicationContext<ReleaseAppCrosswordApplication>()
        // The package's own launch intent, with the forceLaunchOB extra set to false.
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!.putExtra("forceLaunchOB", false)
        ActivityScenario.launch<MainActivity>(launcher).use { scenario ->
            ShadowLooper.idleMainLooper()
            // It is assigned inside the onActivity lambda and read after it, so it cannot be a val
            // initialised here.
            lateinit var poisonPill: PoisonPillImpl
            scenario.onActivity { activity ->
                poisonPill = activity.poisonPill as PoisonPillImpl
                // The query builder percent-encodes the JSON pill, so it survives as a single
                // value parameter.
                val link = Uri.parse("nytxwd://statsigoverride").buildUpon()
                    .appendQueryParameter("key", "android_games.poison_pill_config")
                    .appendQueryParameter("type", "dictionary")
                    .appendQueryParameter("value", pill).build()
                // Delivers the link through onNewIntent, as a view intent reaching an already
                // running activity.
                InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(activity, Intent(Intent.ACTION_VIEW, link))
            }
            var title: String? = null
            // Up to 100 attempts. Each one advances the main looper by 50 ms, asks for the pill,
            // then sleeps 20 ms, so background work gets about 2 s of real time before the
            // assertion reads a null title.
            for (attempt in 1..100) {
                ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
                title = runBlocking { poisonPill.getPill() }?.title
                if (title != null) break
                Thread.sleep(20)
            }
            // The title must be the one from the JSON above.
            assertEquals("Time to update", title)
        }
    }
}
