/*
 * Launches About, the licences and the team roster under the release application and reads their
 * views. About's body is a ViewGroup whose children each hold a title, compared in order with five
 * string resources. The fourth and fifth rows show the version code and name. Clicks on the second
 * and third rows are checked through the shadow activity's next started intent. The licences list
 * must have one item per licence name, and the roster's screen text must include a heading and a
 * sample entry.
 */
package com.peltador.games.core.activity

import android.provider.Settings
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import com.peltador.crossword.BuildConfig
import com.peltador.crossword.R
import com.peltador.games.AppStart
import com.peltador.games.core.ReleaseAppCrosswordApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowLooper

/** About, its licences and the team roster, as Settings opens them (under the app's own application, for Hilt). */
@RunWith(RobolectricTestRunner::class)
// The app's own application starts the event tracker for the sandbox: the sandbox of AppStart (native graphics)
// keeps it from the tests that read the tracker's pending events.
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = ReleaseAppCrosswordApplication::class)
class AboutActivityTest {

    @Before
    fun androidId() {
        // This runs before each test, ahead of the application's lazy creation on the first
        // launch.
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "0123456789abcdef")
    }

    @Test
    fun aboutListsItsRowsAndOpensTheLicencesAndTheRoster() {
        ActivityScenario.launch(AboutActivity::class.java).use { scenario ->
            scenario.onActivity { activity ->
                val body = activity.requireViewById<ViewGroup>(R.id.M2)
                // There is one title per child, in view order, so the comparison checks the order
                // as well as the content.
                val titles = (0 until body.childCount).map { body.getChildAt(it).requireViewById<TextView>(R.id.D1).text.toString() }
                val rows = listOf(R.string.Y1, R.string.S0, R.string.L0, R.string.b2, R.string.l).map { activity.getString(it) }
                assertEquals(rows, titles)
                // The build row shows the version code, the last the version name (the manifest's, as
                // BuildConfig gives them); neither opens anything.
                assertEquals(BuildConfig.VERSION_CODE.toString(), body.getChildAt(3).requireViewById<TextView>(R.id.v3).text.toString())
                assertEquals(BuildConfig.VERSION_NAME, body.getChildAt(4).requireViewById<TextView>(R.id.v3).text.toString())
                AppStart.labelled(body, BuildConfig.VERSION_NAME).performClick()
                // Null means the click on the version row started no activity.
                assertEquals(null, shadowOf(activity).nextStartedActivity)

                AppStart.labelled(body, rows[1]).performClick()
                // Reading nextStartedActivity takes that intent off the shadow's queue, so the
                // next check sees only the roster click.
                assertEquals(LicenseActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
                AppStart.labelled(body, rows[2]).performClick()
                assertEquals(TeamRosterActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
            }
        }
    }

    @Test
    fun theLicencesAndTheRosterShowTheirEntries() {
        ActivityScenario.launch(LicenseActivity::class.java).use { scenario ->
            scenario.onActivity { activity ->
                val list = activity.requireViewById<RecyclerView>(R.id.z2)
                // The adapter shows one row per entry of the licence-name array.
                assertEquals(activity.resources.getStringArray(R.array.license_names).size, list.adapter!!.itemCount)
            }
        }
        ActivityScenario.launch(TeamRosterActivity::class.java).use { scenario ->
            ShadowLooper.idleMainLooper()
            scenario.onActivity { activity ->
                val text = AppStart.screenText(activity.window.decorView)
                // The screen text is passed as the message, so a failure shows what the screen
                // held.
                assertTrue(text.toString(), activity.getString(R.string.team_puzzle_editing) in text)
                assertTrue(text.toString(), "\ud83d\udc7d Example Person 6" in text)
            }
        }
    }
}
