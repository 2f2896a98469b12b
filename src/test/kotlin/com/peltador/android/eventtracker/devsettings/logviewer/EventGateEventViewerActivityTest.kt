package com.peltador.android.eventtracker.devsettings.logviewer

import android.provider.Settings
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.peltador.android.eventtracker.EventTracker
import com.peltador.games.AppStart
import com.peltador.games.core.ReleaseAppCrosswordApplication
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowLooper

/** The event gate viewer lists the events the app's tracker handed to the event gate (whole app). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = ReleaseAppCrosswordApplication::class)
class EventGateEventViewerActivityTest {

    @Test
    fun theViewerListsAPushDeliveryTheEventGateBuffered() {
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        ApplicationProvider.getApplicationContext<ReleaseAppCrosswordApplication>()
        // The application starts the tracker's coordinator from the main looper.
        ShadowLooper.idleMainLooper()
        assertTrue(EventTracker.track(mapOf("send_id" to "s1")).isSuccess)
        // The event gate keeps its milestones, so a viewer opened later lists the buffered delivery.
        runBlocking { withTimeout(10_000) { EventTracker.coordinator.milestoneFlow().first() } }
        ActivityScenario.launch(EventGateEventViewerActivity::class.java).use { scenario ->
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            scenario.onActivity { activity ->
                val text = AppStart.screenText(activity.window.decorView)
                assertTrue(text.toString(), "EventGate" in text && text.any { it.startsWith("push_notification_delivery · ") })
            }
        }
    }
}
