package com.peltador.games.integrations.push

import android.provider.Settings
import android.widget.CompoundButton
import android.widget.TextView
import androidx.test.core.app.ActivityScenario
import com.peltador.android.internal.pushmessaging.fcmprovider.FCMService
import com.peltador.crossword.R
import com.peltador.games.core.ReleaseAppCrosswordApplication
import com.peltador.games.integrations.push.ui.settings.PushSettingsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowLooper
import standin.StandIn

/**
 * The notification settings, as the settings sheet opens them (under the app's own
 * application, for Hilt). Turning notifications on sends the device's subscription to the crossword
 * notifications to the push server (the stand-in), which holds it; turning them off removes it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = ReleaseAppCrosswordApplication::class)
class PushSettingsActivityTest {

    private val subscriptions get() = StandIn.running()!!.table("push")

    @Test
    fun theSwitchSubscribesTheDeviceOnThePushServerAndUnsubscribesIt() {
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        ActivityScenario.launch(PushSettingsActivity::class.java).use { scenario ->
            ShadowLooper.idleMainLooper()
            // Firebase Cloud Messaging hands the app the device's token, as Google Play services
            // does on a phone (Robolectric's device has none).
            Robolectric.buildService(FCMService::class.java).create().get().onNewToken(TOKEN)
            scenario.onActivity { activity ->
                assertFalse(activity.requireViewById<CompoundButton>(R.id.push_switch).isChecked)
                assertEquals(activity.getString(R.string.m), activity.requireViewById<TextView>(R.id.status_text).text.toString())
                tap(activity.requireViewById(R.id.push_switch))
            }
            val held = await { subscriptions[TOKEN] }
            assertNotNull("the push server holds no subscription of the device", held)
            assertEquals("crosswords", held!!.getAsJsonArray("tags").single().asString)
            assertEquals("crosswords-Android", held.get("appId").asString)
            scenario.onActivity { activity ->
                assertTrue(activity.requireViewById<CompoundButton>(R.id.push_switch).isChecked)
                assertEquals(activity.getString(R.string.n), activity.requireViewById<TextView>(R.id.status_text).text.toString())
                tap(activity.requireViewById(R.id.push_switch))
            }
            assertNotNull("the push server still holds the subscription", await { true.takeIf { TOKEN !in subscriptions } })
        }
    }

    /** A user's tap presses the switch; the manager decides its state. */
    private fun tap(switch: CompoundButton) {
        switch.isPressed = true
        switch.performClick()
        switch.isPressed = false
    }

    /** The first non-null [value] while the app sends in the background, or null after 10 seconds. */
    private fun <T> await(value: () -> T?): T? {
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            value()?.let { return it }
            Thread.sleep(50)
        }
        return null
    }

    companion object {
        const val TOKEN = "fcm-token-of-the-device"
    }
}
