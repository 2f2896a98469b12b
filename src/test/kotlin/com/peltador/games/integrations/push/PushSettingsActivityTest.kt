package com.peltador.games.integrations.push

import android.provider.Settings
import android.widget.CompoundButton
import android.widget.TextView
import androidx.test.core.app.ActivityScenario
import com.peltador.crossword.R
import com.peltador.games.core.ReleaseAppCrosswordApplication
import com.peltador.games.integrations.push.ui.settings.PushSettingsActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowLooper

/** The notification settings, as the settings sheet opens them (under the app's own application, for Hilt). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = ReleaseAppCrosswordApplication::class)
class PushSettingsActivityTest {

    @Test
    fun theSwitchShowsTheSubscriptionAndATapSubscribes() {
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        ActivityScenario.launch(PushSettingsActivity::class.java).use { scenario ->
            ShadowLooper.idleMainLooper()
            scenario.onActivity { activity ->
                val switch = activity.requireViewById<CompoundButton>(R.id.push_switch)
                assertFalse(switch.isChecked)
                assertEquals(activity.getString(R.string.m), activity.requireViewById<TextView>(R.id.status_text).text.toString())
                // A user's tap presses the switch; the manager decides its state.
                switch.isPressed = true
                switch.performClick()
                switch.isPressed = false
            }
            var subscribed = false
            for (i in 1..50) {
                Thread.sleep(50)
                ShadowLooper.idleMainLooper()
                scenario.onActivity { subscribed = runBlocking { it.settingsPermissionsHandler.subscribed.first() } }
                if (subscribed) break
            }
            assertTrue(subscribed)
            ShadowLooper.idleMainLooper()
            scenario.onActivity { activity ->
                assertTrue(activity.requireViewById<CompoundButton>(R.id.push_switch).isChecked)
                assertEquals(activity.getString(R.string.n), activity.requireViewById<TextView>(R.id.status_text).text.toString())
            }
        }
    }
}
