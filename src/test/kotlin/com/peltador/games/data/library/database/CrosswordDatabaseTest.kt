/*
 * Round-trips entities through an in-memory CrosswordDatabase built for each test instance: Wordle
 * and crossword progress with their converted fields, and leaderboard scores that disappear once
 * their player is deleted.
 */
package com.peltador.games.data.library.database

import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.peltador.games.common.SolvedState
import com.peltador.games.data.library.database.entities.CrosswordProgressEntity
import com.peltador.games.data.library.database.entities.WordleProgressEntity
import com.peltador.games.data.library.database.entities.friends.LeaderboardPlayerEntity
import com.peltador.games.data.library.database.entities.friends.MiniLeaderboardScoreEntity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.LocalDate
import java.time.ZoneOffset
import java.time.ZonedDateTime

@RunWith(RobolectricTestRunner::class)
class CrosswordDatabaseTest {

    /**
     * JUnit makes a new instance for each test, so each test gets a fresh empty database;
     * main-thread queries are allowed because runBlocking runs the DAO calls on the test thread.
     */
    private val db = Room.inMemoryDatabaseBuilder(
        ApplicationProvider.getApplicationContext<Context>(),
        CrosswordDatabase::class.java,
    ).allowMainThreadQueries().build()

    @After
    fun close() = db.close()

    @Test
    fun wordleProgressRoundTrip() = runBlocking {
        val progress = WordleProgressEntity(7, ZonedDateTime.of(2024, 3, 5, 10, 0, 0, 0, ZoneOffset.UTC), 4, true)
        db.wordleProgressDao().saveWordleProgresses(listOf(progress))

        assertEquals(progress, db.wordleProgressDao().getWordleProgress(7).first())
        // An id with no row emits null rather than failing.
        assertNull(db.wordleProgressDao().getWordleProgress(8).first())
    }

    @Test
    fun crosswordProgressKeepsGuessesCellListsAndStar() = runBlocking {
        val progress = CrosswordProgressEntity(
            puzzleId = 21,
            guesses = mapOf(0 to "A", 3 to "REBUS"),
            penciledCellsIndices = listOf(1, 2),
            checkedCellsIndices = null,
            puzzleInfoSeen = false,
            currentPlayTimeInSeconds = 95,
            isAutocheckEnabled = true,
            isTimerReset = false,
            completionFraction = 0.5,
            star = SolvedState.Gold,
        )
        db.crosswordProgressDao().insertCrosswordProgress(progress)
        // setPuzzleInfoSeen changes only that flag, so the loaded row must equal the inserted one
        // in every other field.
        db.crosswordProgressDao().setPuzzleInfoSeen(21)

        assertEquals(progress.copy(puzzleInfoSeen = true), db.crosswordProgressDao().getCrosswordProgress(21))
    }

    @Test
    fun deletingAPlayerDropsTheirLeaderboardScores() = runBlocking {
        val date = LocalDate.of(2024, 3, 5)
        val dao = db.miniLeaderboardDao()
        dao.upsertLeaderboardPlayers(listOf(LeaderboardPlayerEntity("r1", "ann", "", false, false)))
        dao.upsertLeaderboardScores(listOf(MiniLeaderboardScoreEntity("r1", date, 42)))
        assertEquals(1, dao.getLeaderboardForDate(date).first().size)

        // Only the player is deleted, yet the date's leaderboard must come back empty, so the
        // player's scores go with the player.
        dao.deleteLeaderboardPlayer("r1")

        assertTrue(dao.getLeaderboardForDate(date).first().isEmpty())
    }
}
