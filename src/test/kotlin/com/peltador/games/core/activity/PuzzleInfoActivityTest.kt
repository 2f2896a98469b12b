/*
 * Checks the puzzle info screen for puzzle id 7. With nothing stored for that id, the activity
 * finishes while it is being created. The test then inserts a Game whose results carry a
 * PuzzleMeta for id 7, writing it through the DAO of that first activity. A fresh launch then
 * shows the author, editor, publish type, title and plain note, and keeps the spoiler view hidden
 * until the "Show spoilers" control is clicked.
 */
package com.peltador.games.core.activity

import android.provider.Settings
import android.view.View
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.peltador.crossword.R
import com.peltador.games.AppStart
import com.peltador.games.core.ReleaseAppCrosswordApplication
import com.peltador.games.data.library.networking.SupportedPlatforms
import com.peltador.games.data.library.networking.models.games.Game
import com.peltador.games.data.library.networking.models.games.GameResults
import com.peltador.games.data.library.networking.models.games.Note
import com.peltador.games.data.library.networking.models.games.PuzzleMeta
import java.util.concurrent.Executors
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication

/** Puzzle info, as the game screen's menu opens it (under the app's own application, for Hilt). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = ReleaseAppCrosswordApplication::class)
class PuzzleInfoActivityTest {

    @Test
    fun aStoredPuzzleShowsItsMetaAndHidesSpoilersUntilAsked() {
        // A fixed ANDROID_ID is written before any activity is built, so every run reads the same
        // value.
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        // Both createIntent calls take this application context and the same puzzle id, 7.
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        // A puzzle not on disk: the screen closes at once.
        val first = Robolectric.buildActivity(PuzzleInfoActivity::class.java, PuzzleInfoActivity.createIntent(context, 7)).create()
        // Only create() has run, so the activity decides to finish inside onCreate, before any
        // start or resume.
        assertTrue(first.get().isFinishing)
        // Both notes below share this platform set, with android true.
        val android = SupportedPlatforms(android = true)
        // The author, editor, publish type and title given here come back on screen as "By An
        // Author", "Edited By An Editor", "Daily Puzzle" and "Theme Title". The first Note (false)
        // is the plain note and the second (true) is the spoiler.
        val meta = PuzzleMeta(
            "Normal", "Daily", "Theme Title", "2024-03-05", 2, "An Editor", null, 15, 15, null, null, "An Author",
            listOf(Note(false, android, "A plain note"), Note(true, android, "The spoiler")),
        )
        // Room refuses the main thread.
        Executors.newSingleThreadExecutor().submit { first.get().gameDatabaseDAO.insertGame(Game("OK", null, listOf(GameResults(7, 0, meta, null)))) }.get()

        // The second launch comes after the insert, so it finds the stored game for id 7.
        ActivityScenario.launch<PuzzleInfoActivity>(PuzzleInfoActivity.createIntent(context, 7)).use { scenario ->
            scenario.onActivity { activity ->
                val text = AppStart.screenText(activity.window.decorView)
                // Each string is checked on its own, and the failure message prints the whole
                // screen text.
                for (shown in listOf("By An Author", "Edited By An Editor", "Daily Puzzle", "Theme Title", "A plain note")) {
                    assertTrue(text.toString(), shown in text)
                }
                // requireViewById throws if R.id.Y1 is missing, so the test fails there rather
                // than at the visibility check.
                val spoiler = activity.requireViewById<View>(R.id.Y1)
                // isShown is false when the view or any of its ancestors is not visible.
                assertFalse(spoiler.isShown)
                // Clicking the "Show spoilers" control is all it takes to make the Y1 view shown.
                AppStart.labelled(activity.window.decorView, "Show spoilers").performClick()
                assertTrue(spoiler.isShown)
            }
        }
    }
}
