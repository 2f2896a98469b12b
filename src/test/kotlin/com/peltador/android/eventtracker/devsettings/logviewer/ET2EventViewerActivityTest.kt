package com.peltador.android.eventtracker.devsettings.logviewer

import android.provider.Settings
import androidx.test.core.app.ActivityScenario
import com.peltador.android.eventtracker.model.Session
import com.peltador.android.eventtracker.model.Timestamp
import com.peltador.android.eventtracker.reporting.EventMilestoneStream
import com.peltador.games.AppStart
import com.peltador.games.core.ReleaseAppCrosswordApplication
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** The ET2 event viewer lists the event tracker's milestones (under the app's own application, for Hilt). */
@RunWith(RobolectricTestRunner::class)
// The app's own application starts the event tracker for the sandbox: the sandbox of AppStart (native graphics)
// keeps it from the tests that read the tracker's pending events.
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = ReleaseAppCrosswordApplication::class)
class ET2EventViewerActivityTest {

    @Test
    fun theViewerListsTheMilestonesTheAppCaptured() {
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        ActivityScenario.launch(ET2EventViewerActivity::class.java).use { scenario ->
            scenario.onActivity { activity ->
                activity.et2Callback.onMilestone(EventMilestoneStream.Milestone.EventFlushMileStone(Timestamp(0L, true)))
                activity.et2Callback.onMilestone(EventMilestoneStream.Milestone.EventSessionMileStone(Timestamp(0L, true), Session(3, Timestamp(0L, true), "s-3")))
            }
            // The app keeps one capture callback, so a viewer opened later lists what it caught.
            scenario.recreate()
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            scenario.onActivity { activity ->
                val text = AppStart.screenText(activity.window.decorView)
                assertTrue(text.toString(), "Flush" in text && "0 event(s)" in text && "#3 · s-3" in text)
            }
        }
    }
}
