/*
 * Launches the app through its launcher intent under Robolectric, using the release application
 * class, and drives MainActivity by hand: it opens the Me tab, reads the screen text for the
 * regiwall title, then navigates the activity's nav controller to the profile editor. After each
 * step the test idles the main looper, so work posted by the previous step runs before the next
 * read. The last check is that the editor's route has become the controller's current destination.
 */
package com.peltador.games.features.me

import android.app.Activity
import android.provider.Settings
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.peltador.games.AppStart
import com.peltador.games.core.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowLooper

/**
 * From the launcher: the Me tab and the profile editor are routes of the app's own
 * graph (their factories reach MainActivity through Hilt).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
@org.robolectric.annotation.Config(application = com.peltador.games.core.ReleaseAppCrosswordApplication::class)
class MeRouteTest {

    @Test
    fun theMeTabShowsTheRegiWallToAnAnonymousUserAndTheProfileEditorOpensOverIt() {
        // The secure ANDROID_ID is written before the activity launches, so anything that reads it
        // during app start finds this value.
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        // The `!!` fails the test at once if the package declares no launcher activity.
        val launcher = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        ActivityScenario.launch<Activity>(launcher).use { scenario ->
            ShadowLooper.idleMainLooper()
            scenario.onActivity { (it as MainActivity).openMe() }
            // Idling after openMe lets whatever it posted to the main looper, such as the tab
            // switch and its composition, run before the screen text is read.
            ShadowLooper.idleMainLooper()
            scenario.onActivity { activity ->
                val text = AppStart.screenText(activity.window.decorView)
                assertTrue(text.toString(), "Me stats and badges regiwall title" in text)
                (activity as MainActivity).navController!!.navigate("profile/edit")
            }
            // Idle again so any work posted by the navigate call has run before the destination is
            // checked.
            ShadowLooper.idleMainLooper()
            scenario.onActivity {
                // A null current destination gives a null route and fails the comparison too.
                assertEquals("profile/edit", (it as MainActivity).navController!!.currentDestination?.route)
            }
        }
    }
}
