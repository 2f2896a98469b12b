package com.peltador.games.core.activity

import android.app.Application
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.room.Room
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.peltador.android.utils.AppPreferences
import com.peltador.crossword.R
import com.peltador.games.base.utils.DeviceConfig
import com.peltador.games.common.CrosswordType
import com.peltador.games.common.PublishDate
import com.peltador.games.core.victoryDialog.mini.MiniVictoryFragment
import com.peltador.games.core.view.CrosswordGrid
import com.peltador.games.core.view.keyboard.KeyView
import com.peltador.games.data.library.database.CrosswordDatabase
import com.peltador.games.data.library.networking.models.games.Game
import com.peltador.games.data.library.sharedprefs.CrosswordPuzzlePreferences
import com.peltador.games.data.library.utils.UUIDGenerator
import com.peltador.games.data.library.utils.gson.GsonUtil
import java.time.LocalDate
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowMediaPlayer

/**
 * Jobs 3/4, play today's Mini: the game screen opened for the Mini of a date, as the home's card
 * and the mini deep link open it, loads the puzzle a download stored, shows its grid, and a key of
 * the keyboard fills the selected square; the solved Mini opens its victory screen (job 6). The board
 * (3x3, black centre):
 *   C A T
 *   O # O
 *   W E B
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = com.peltador.games.core.ReleaseAppCrosswordApplication::class)
class GameActivityPlayTest {

    /** The puzzle as the puzzle server sends it. */
    private fun mini(date: LocalDate): Game = GsonUtil.getGson().fromJson(
        """{"status":"OK","results":[{"puzzle_id":7,"puzzle_meta":{"publishType":"Mini","printDate":"$date",
        "height":3,"width":3},"puzzle_data":{"layout":[1,1,1,1,0,1,1,1,1],"answers":["C","A","T","O",".","O","W","E","B"],
        "clues":{"A":[{"clueNum":"1","clueStart":0,"clueEnd":2,"value":"Pet"},{"clueNum":"4","clueStart":6,"clueEnd":8,"value":"Web"}],
        "D":[{"clueNum":"1","clueStart":0,"clueEnd":6,"value":"Bovine"},{"clueNum":"3","clueStart":2,"clueEnd":8,"value":"Pull"}]}}}]}""",
        Game::class.java
    )

    private fun <T> waitFor(read: () -> T?): T {
        val deadline = System.currentTimeMillis() + 10_000
        var value = read()
        while (value == null && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            Thread.sleep(50)
            value = read()
        }
        return value ?: error("timed out")
    }

    @Test
    fun theMiniOpensOnItsGridAndATypedLetterFillsTheSelectedSquare() {
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        // The victory jingle the screen prepares.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() }
        val context = ApplicationProvider.getApplicationContext<Application>()
        // A player past the new-setting promo, so the clock of a first opening runs.
        CrosswordPuzzlePreferences(
            AppPreferences(context), context,
            DeviceConfig("app", "1", "14", "phone", "model", "release", null, "header") { "" }, UUIDGenerator(),
        ).setNewSettingPromoShown()
        val today = LocalDate.now()
        // Stored as the puzzle download stores it.
        val db = Room.databaseBuilder(context, CrosswordDatabase::class.java, "Crosswords.db").allowMainThreadQueries().build()
        db.gameDataBaseDao().insertGame(mini(today))
        val intent = GameActivity.newIntentForPublishDate(context, PublishDate(today), CrosswordType.MINI)
        ActivityScenario.launch<GameActivity>(intent).use { scenario ->
            lateinit var activity: GameActivity
            scenario.onActivity { activity = it }
            // The game's content (the screen's other placeholder board is never set up).
            val content = activity.findViewById<View>(R.id.O0)!!
            val grid = waitFor { content.findViewById<CrosswordGrid>(R.id.m2)?.takeIf { it.childCount == 9 } }
            val squareText = { i: Int -> grid.getChildAt(i).findViewById<TextView>(R.id.N)!!.text.toString() }
            assertEquals("", squareText(0))
            // The selected square's clue: 1-Across.
            val clueBar = content.findViewById<View>(R.id.r3)!!.findViewById<TextView>(R.id.clue_text)!!
            waitFor { clueBar.text.toString().takeIf { it == "Pet" } }

            val keys = content.findViewById<View>(R.id.m1) as android.view.ViewGroup
            val key = { letter: String ->
                (0 until keys.childCount).map { keys.getChildAt(it) }.filterIsInstance<KeyView>()
                    .first { it.getDisplayText() == letter }
            }
            // A key takes one press per animation time from the clock's start.
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
            key("C").performClick()
            waitFor { squareText(0).takeIf { it == "C" } }
            // The cursor moves on along 1-Across.
            assertEquals(1, activity.crosswordManager.selectedCellIndex)

            // Leaving the game stores the letter; coming back reloads the puzzle, now by its id,
            // with the letter.
            val opened = activity.crosswordManager.gameHelper
            scenario.moveToState(Lifecycle.State.STARTED)
            waitFor { runBlocking { db.crosswordProgressDao().getCrosswordProgress(7) } }
            scenario.moveToState(Lifecycle.State.RESUMED)
            waitFor { activity.crosswordManager.gameHelper?.takeIf { it !== opened && it.squares[0].guess == "C" } }
            waitFor { squareText(0).takeIf { it == "C" } }

            // Job 6: filling the other squares solves the Mini, and its victory screen opens.
            val board = content.findViewById<CrosswordGrid>(R.id.m2)!!
            for ((i, letter) in listOf(1 to "A", 2 to "T", 3 to "O", 5 to "O", 6 to "W", 7 to "E", 8 to "B")) {
                board.getChildAt(i).performClick()
                ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
                key(letter).performClick()
                // The letter is typed on the main looper's next turn.
                ShadowLooper.idleMainLooper()
            }
            waitFor { activity.supportFragmentManager.fragments.firstOrNull { it is MiniVictoryFragment } }
        }
        db.close()
    }
}
