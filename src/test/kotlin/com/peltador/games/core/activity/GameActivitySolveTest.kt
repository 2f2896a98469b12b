/*
 * Fetches today's Mini over the network, launches GameActivity on its puzzle id, and types every
 * answer through the on-screen keyboard before checking the stored solved status. Before launch it
 * marks the settings promo as shown through the same preferences the app reads. Each square is
 * chosen by clicking its grid child, and each letter by clicking the KeyView whose display text
 * matches, with the main looper idled between steps. waitFor polls first for a fully built grid
 * and then for the victory fragment, and only then is the status read.
 */
package com.peltador.games.core.activity

import android.app.Application
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.google.gson.JsonParser
import com.peltador.android.utils.AppPreferences
import com.peltador.crossword.R
import com.peltador.games.base.utils.DeviceConfig
import com.peltador.games.common.SolvedState
import com.peltador.games.core.ReleaseAppCrosswordApplication
import com.peltador.games.core.victoryDialog.mini.MiniVictoryFragment
import com.peltador.games.core.view.CrosswordGrid
import com.peltador.games.core.view.keyboard.KeyView
import com.peltador.games.data.library.sharedprefs.CrosswordPuzzlePreferences
import com.peltador.games.data.library.utils.UUIDGenerator
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowLooper

/**
 * A player without an account solves today's Mini (the games server's): the game screen's save at the
 * solve keeps the puzzle solved on the device, where the home reads it (no server works it out).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = ReleaseAppCrosswordApplication::class, qualifiers = "w400dp-h800dp")
class GameActivitySolveTest {

    @Test
    fun aSolvedMiniIsStoredSolved() {
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        val context = ApplicationProvider.getApplicationContext<Application>()
        // A real HTTP request, so the test needs network access and fails on any server error or a
        // body without results.
        val request = Request.Builder().url("https://api.puzzles.example/svc/crosswords/v2/puzzle/mini.json").build()
        val mini = OkHttpClient().newCall(request).execute().use { JsonParser.parseString(it.body.string()).asJsonObject }
            .getAsJsonArray("results")[0].asJsonObject
        // One entry per grid square in order; an empty string marks a square with no letter, which
        // the loop below skips.
        val answers = mini.getAsJsonObject("puzzle_data").getAsJsonArray("answers").map { it.asString }
        // A player past the first game's settings promo, so the clock runs from the start.
        CrosswordPuzzlePreferences(
            AppPreferences(context), context,
            DeviceConfig("app", "1", "14", "phone", "model", "release", null, "header") { "" }, UUIDGenerator(),
        ).setNewSettingPromoShown()
        ActivityScenario.launch<GameActivity>(GameActivity.newIntentForGameId(context, mini["puzzle_id"].asInt)).use { scenario ->
            lateinit var game: GameActivity
            scenario.onActivity { game = it }
            val content = game.findViewById<View>(R.id.O0)!!
            // The grid counts as ready only once it has one child per answer, so clicking by
            // answer index lines up with its squares.
            val grid = waitFor { content.findViewById<CrosswordGrid>(R.id.m2)?.takeIf { it.childCount == answers.size } }
            val keys = content.findViewById<ViewGroup>(R.id.m1)!!
            answers.forEachIndexed { square, letter ->
                if (letter.isEmpty()) return@forEachIndexed
                grid.getChildAt(square).performClick()
                // A full second of looper time lets the square's selection take effect before the
                // key press.
                ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
                (0 until keys.childCount).map { keys.getChildAt(it) }.filterIsInstance<KeyView>().first { it.getDisplayText() == letter }.performClick()
                ShadowLooper.idleMainLooper()
            }
            // Waits for the victory fragment, which shows the solve has been handled, before the
            // saved status is read.
            waitFor { game.supportFragmentManager.fragments.firstOrNull { it is MiniVictoryFragment } }
            // runBlocking calls the suspending getSolvedStatus from the test thread; Blue is the
            // state this solve must store.
            assertEquals(SolvedState.Blue, runBlocking { game.crosswordManager.getSolvedStatus() })
        }
    }

    /** Turns the main looper until [read] gives a value, for thirty seconds at most. */
    private fun <T> waitFor(read: () -> T?): T {
        // The deadline is wall-clock time, so a slow read can run a round slightly past thirty
        // seconds.
        val deadline = System.currentTimeMillis() + 30_000
        // A value found on the first read returns at once without idling the looper.
        var value = read()
        while (value == null && System.currentTimeMillis() < deadline) {
            // Each round advances 100 ms of looper time and then sleeps 20 ms of real time for
            // background work to post back.
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
            value = read()
        }
        // Null at the deadline throws IllegalStateException with "timed out".
        return value ?: error("timed out")
    }
}
