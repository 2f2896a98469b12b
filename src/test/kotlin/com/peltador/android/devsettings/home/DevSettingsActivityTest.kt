package com.peltador.android.devsettings.home

import android.provider.Settings
import androidx.test.core.app.ActivityScenario
import com.peltador.games.AppStart
import com.peltador.games.core.ReleaseAppCrosswordApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowLooper

/** The developer settings list the app's dev setting items (under the app's own application, for Hilt). */
@RunWith(RobolectricTestRunner::class)
// The app's own application starts the event tracker for the sandbox: the sandbox of AppStart (native graphics)
// keeps it from the tests that read the tracker's pending events.
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = ReleaseAppCrosswordApplication::class)
class DevSettingsActivityTest {

    @Test
    fun devSettingsListTheAppsItems() {
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        ActivityScenario.launch(DevSettingsActivity::class.java).use { scenario ->
            ShadowLooper.idleMainLooper()
            scenario.onActivity { activity ->
                val text = AppStart.screenText(activity.window.decorView)
                assertTrue(text.toString(), "Dev Settings" in text)
                assertTrue(text.toString(), activity.searchManager.list.any { it.title in text })
                // A search keeps the items whose title holds the query, whatever its case.
                activity.searchManager.onAction("leak CANARY")
                assertEquals(listOf("Leak Canary heap dumping & analysis"), activity.searchManager.results.value?.map { it.title })
            }
        }
    }
}
