/*
 * Starts the release application with a Remote Config document that turns maintenance mode on, and
 * waits for the app's own fetch to make the value readable. It then launches the launcher activity
 * and watches which activities it starts. Robolectric records started intents instead of running
 * them. The test therefore takes the MaintenanceActivity intent from the recorded queue and
 * launches it itself to check the message shown.
 */
package com.peltador.games.core.maintenance

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.provider.Settings
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.JsonParser
import com.peltador.crossword.R
import com.peltador.games.AppStart
import com.peltador.games.features.maintenance.MaintenanceActivity
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowLooper
import standin.StandIn

/**
 * From the start: with maintenance mode set in the Remote Config server's document (the
 * stand-in's), the app's fetch as it starts turns it on and its screen opens over the home, though
 * the fetch finishes before the first activity starts, as it may on a real start.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = com.peltador.games.core.ReleaseAppCrosswordApplication::class)
class MaintenanceModeStartTest {

    @Test
    fun maintenanceModeInTheRemoteConfigOpensItsScreen() {
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        // The entry's value is itself a JSON string, with enableMaintenanceMode true and
        // messageStyle 1.
        StandIn.running()!!.table("remoteconfig")["firebase"] = JsonParser.parseString(
            """{"entries": {"android_maintenanceMode": "{\"messageStyle\":1,\"enableMaintenanceMode\":true}"}}""").asJsonObject
        val context = ApplicationProvider.getApplicationContext<Context>()
        // The application's fetch finishes, and its listener runs, before the launcher starts.
        val fetched = System.currentTimeMillis() + 10_000
        // Polls for up to ten seconds, idling the looper so that fetch callbacks run, until
        // getString returns a non-empty value for the key.
        while (FirebaseRemoteConfig.getInstance().getString("android_maintenanceMode").isEmpty() && System.currentTimeMillis() < fetched) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            Thread.sleep(50)
        }
        ShadowLooper.idleMainLooper()
        val launcher = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        ActivityScenario.launch<Activity>(launcher).use { scenario ->
            var started: Intent? = null
            val deadline = System.currentTimeMillis() + 10_000
            while (started == null && System.currentTimeMillis() < deadline) {
                ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
                Thread.sleep(50)
                // nextStartedActivity hands out each recorded intent once and returns null when
                // none is left, so the sequence drains the queue and keeps the first
                // MaintenanceActivity intent.
                started = generateSequence { shadowOf(context as Application).nextStartedActivity }
                    .firstOrNull { it.component?.className == MaintenanceActivity::class.java.name }
            }
            assertEquals(MaintenanceActivity::class.java.name, started?.component?.className)
            ActivityScenario.launch<MaintenanceActivity>(started).use { maintenance ->
                ShadowLooper.idleMainLooper()
                maintenance.onActivity { activity ->
                    val text = AppStart.screenText(activity.window.decorView).joinToString("\n")
                    // With this config, the screen is expected to show the linked maintenance
                    // message.
                    assertTrue(text, activity.getString(R.string.maintenance_linked_message) in text)
                }
            }
        }
    }
}
