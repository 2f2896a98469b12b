package com.peltador.games.features.home.screens.home

import android.provider.Settings
import androidx.lifecycle.ViewModelProvider
import androidx.room.Room
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.peltador.android.eventtracker.EventTracker
import com.peltador.games.common.Game
import com.peltador.games.common.PuzzleReference
import com.peltador.games.core.activity.MainActivity
import com.peltador.games.data.library.database.CrosswordDatabase
import com.peltador.games.data.library.database.entities.ActivePuzzleEntity
import com.peltador.games.data.library.database.entities.ActivePuzzleType
import com.peltador.games.data.library.database.entities.StrandsActivePuzzleEntity
import com.peltador.games.features.home.models.CrosswordRow
import com.peltador.games.features.home.models.GameSectionState
import com.peltador.games.features.home.models.GamesHomeScreenItem
import java.time.LocalDate
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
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
 * Job 2 from the app's home route: with today's puzzles stored, the home's view model gives every
 * game its section, each daily game's card holding today's puzzle.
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
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val today = LocalDate.now()
        // Today's puzzles as the home's fetch stores them, one id a list.
        val ids = mapOf(
            Game.Crossword to (1 to ActivePuzzleType.DAILY),
            Game.Mini to (2 to ActivePuzzleType.MINI),
            Game.Midi to (3 to ActivePuzzleType.MIDI),
            Game.SpellingBee to (4 to ActivePuzzleType.SPELLING_BEE),
            Game.Wordle to (5 to ActivePuzzleType.WORDLE),
            Game.Connections to (6 to ActivePuzzleType.CONNECTIONS),
        )
        val database = Room.databaseBuilder(context, CrosswordDatabase::class.java, "Crosswords.db").build()
        runBlocking {
            database.activePuzzlesDao().saveActivePuzzles(
                ids.values.map { (id, type) -> ActivePuzzleEntity(id, null, today, type, null) }
            )
            database.strandsActivePuzzlesDao().saveStrandsActivePuzzles(listOf(StrandsActivePuzzleEntity(7, today, null, 6)))
        }
        database.close()

        val launcher = context.packageManager.getLaunchIntentForPackage(context.packageName)!!.putExtra("forceLaunchOB", false)
        ActivityScenario.launch<MainActivity>(launcher).use { scenario ->
            var sections = emptyMap<Game, GameSectionState>()
            val deadline = System.currentTimeMillis() + 10_000
            while (sections[Game.Strands]?.gameCardData?.puzzleReference == null && System.currentTimeMillis() < deadline) {
                ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
                Thread.sleep(50)
                scenario.onActivity { activity ->
                    val home = activity.navController!!.getBackStackEntry("home")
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
            assertEquals(Game.entries.toSet(), sections.keys)
            val references = sections.mapValues { it.value.gameCardData.puzzleReference }
            assertEquals(ids.mapValues { PuzzleReference.Id(it.value.first) } + (Game.Strands to PuzzleReference.Id(7)),
                references.filterValues { it != null })
        }
    }
}
