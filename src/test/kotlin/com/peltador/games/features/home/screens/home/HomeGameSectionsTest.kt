/*
 * Reads the server's active-puzzles list for today over HTTP and takes the first puzzle id in each
 * game's list. It then launches the app and polls the home view model's state until the
 * Game.Strands section holds a puzzle reference. The state's items are flattened into one section
 * per game. The test checks that every Game entry has a section and that the non-null references
 * equal the ids fetched earlier.
 */
package com.peltador.games.features.home.screens.home

import android.provider.Settings
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.google.gson.JsonParser
import com.peltador.android.eventtracker.EventTracker
import com.peltador.games.common.Game
import com.peltador.games.common.PuzzleReference
import com.peltador.games.core.activity.MainActivity
import com.peltador.games.features.home.models.CrosswordRow
import com.peltador.games.features.home.models.GameSectionState
import com.peltador.games.features.home.models.GamesHomeScreenItem
import java.time.LocalDate
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowLooper

/**
 * From the app's home route: the home fetches today's puzzles from the games server (the
 * stand-in) and its view model gives every game its section, each daily game's card holding today's
 * puzzle.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = com.peltador.games.core.ReleaseAppCrosswordApplication::class)
class HomeGameSectionsTest {

    @After
    fun tearDown() {
        EventTracker.coordinator.stop()
    }

    @Test
    fun everyGameHasItsSectionWithTodaysPuzzle() {
        // A fixed device id is written before launch, so reads of it match on every run.
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        // Today's puzzles as the stand-in server lists them (each game's list, newest first), which the
        // home fetches when it starts.
        val request = Request.Builder().url("https://api.puzzles.example/svc/games/v1/puzzles/active.json?date=${LocalDate.now()}").build()
        // The call runs on the test thread, and use closes the response. A body that is not a JSON
        // object throws here.
        val active = OkHttpClient().newCall(request).execute().use { JsonParser.parseString(it.body.string()).asJsonObject }
        // Maps each game to the key of its list in that JSON.
        val lists = mapOf(
            Game.Crossword to "crossword_daily", Game.Mini to "crossword_mini", Game.Midi to "crossword_midi",
            Game.SpellingBee to "spelling_bee", Game.Wordle to "wordle", Game.Connections to "connections", Game.Strands to "strands",
        )
        // Index 0 is taken as today's puzzle. A missing key or an empty list throws, failing the
        // test before launch.
        val todays = lists.mapValues { PuzzleReference.Id(active.getAsJsonArray(it.value)[0].asJsonObject["puzzle_id"].asInt) }

        val launcher = context.packageManager.getLaunchIntentForPackage(context.packageName)!!.putExtra("forceLaunchOB", false)
        ActivityScenario.launch<MainActivity>(launcher).use { scenario ->
            var sections = emptyMap<Game, GameSectionState>()
            val deadline = System.currentTimeMillis() + 10_000
            // Only the Game.Strands section is waited on, so the other sections are read in
            // whatever state they have when it fills or the 10 second deadline passes.
            while (sections[Game.Strands]?.gameCardData?.puzzleReference == null && System.currentTimeMillis() < deadline) {
                ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
                Thread.sleep(50)
                scenario.onActivity { activity ->
                    val home = activity.navController!!.getBackStackEntry("home")
                    // Fetched from the "home" back stack entry, so it is the same view model
                    // instance the screen uses.
                    sections = ViewModelProvider(home)[GamesHomeViewModel::class.java].homeScreenState.value.games
                        .flatMap { item ->
                            when (item) {
                                is GamesHomeScreenItem.CrosswordSection -> item.items.filterIsInstance<CrosswordRow.Puzzle>().map { it.state }
                                is GamesHomeScreenItem.GameSection -> listOf(item.state)
                                is GamesHomeScreenItem.SmallGameRow -> item.items
                                else -> emptyList()
                            }
                        }
                        .associateBy { it.gameCardData.game }
                }
            }
            // associateBy keeps the last state per game, so a game listed twice still gives one
            // key. The key set must equal every Game entry.
            assertEquals(Game.entries.toSet(), sections.keys)
            val references = sections.mapValues { it.value.gameCardData.puzzleReference }
            // Null references are dropped before comparing, so a null for any of the seven fetched
            // games fails the test. A Game entry outside those seven must hold a null reference.
            assertEquals(todays, references.filterValues { it != null })
        }
    }
}
