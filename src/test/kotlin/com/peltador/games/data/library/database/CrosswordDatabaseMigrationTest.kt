/*
 * Tests Room migrations in two ways: by rolling a real database file back to version 51 and
 * reopening it, and by building version 11 tables by hand and running MIGRATION_11_12 on them
 * directly.
 */
package com.peltador.games.data.library.database

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import androidx.test.core.app.ApplicationProvider
import com.peltador.games.data.library.database.entities.WordleProgressEntity
import com.peltador.games.data.library.di.GamesDatabaseModule
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.ZoneOffset
import java.time.ZonedDateTime

@RunWith(RobolectricTestRunner::class)
class CrosswordDatabaseMigrationTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()

    @Test
    fun anInstallAtVersion51UpgradesTo52AndKeepsItsProgress() = runBlocking {
        val progress = WordleProgressEntity(3, ZonedDateTime.of(2024, 1, 2, 3, 4, 5, 0, ZoneOffset.UTC), 5, false)
        // provideRoom creates the on-disk Crosswords.db and writes a progress row, and the
        // database is closed so the file can be rewritten below.
        GamesDatabaseModule().provideRoom(context).apply {
            wordleProgressDao().saveWordleProgresses(listOf(progress))
            close()
        }
        // Turn the file back into a version 51 database: that schema had no crossword_v8_puzzle.
        SQLiteDatabase.openDatabase(context.getDatabasePath("Crosswords.db").path, null, SQLiteDatabase.OPEN_READWRITE).use {
            it.execSQL("DROP TABLE crossword_v8_puzzle")
            // Setting version writes SQLite's user_version, so the next open through Room sees
            // version 51 and has to migrate to 52.
            it.version = 51
        }

        // Opening again runs the 51 to 52 migration, which must recreate crossword_v8_puzzle
        // without losing the Wordle row.
        val db = GamesDatabaseModule().provideRoom(context)

        assertEquals(progress, db.wordleProgressDao().getWordleProgress(3).first())
        // This query fails if the migration did not create the table again; an empty table returns
        // false.
        assertFalse(db.crosswordV8PuzzleDao().hasPuzzle(1))
        db.close()
    }

    @Test
    fun anUpgradeFrom11To12KeepsEachGameStateAndGameDataValueInItsColumn() {
        // name(null) gives an in-memory database, and the no-op callbacks at version 11 leave the
        // whole schema to the statements below.
        val helper = FrameworkSQLiteOpenHelperFactory().create(
            SupportSQLiteOpenHelper.Configuration.builder(context).name(null)
                .callback(object : SupportSQLiteOpenHelper.Callback(11) {
                    override fun onCreate(db: SupportSQLiteDatabase) = Unit
                    override fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) = Unit
                }).build()
        )
        val db = helper.writableDatabase
        // The version 11 tables: the columns that earlier migrations added come last.
        db.execSQL("CREATE TABLE Streak(id INTEGER, startDate INTEGER, endDate INTEGER, PRIMARY KEY(id AUTOINCREMENT))")
        db.execSQL("CREATE TABLE GoldStarDay(id INTEGER, date INTEGER, printDate TEXT, dayOffset INTEGER, dayOfWeek INTEGER, PRIMARY KEY(id AUTOINCREMENT))")
        // Columns added by later migrations, such as solved, come last here, so a migration
        // copying by position instead of by name would move values into the wrong columns.
        db.execSQL("CREATE TABLE GameState(puzzleId INTEGER, status TEXT, firstOpened INTEGER, firstSolved INTEGER, firstCleared INTEGER, firstTimerReset INTEGER, timeSpentInPuzzle INTEGER, lastUpdateTime INTEGER, firstRevealed INTEGER, percentComplete INTEGER, solved INTEGER DEFAULT 0, PRIMARY KEY(puzzleId))")
        db.execSQL("CREATE TABLE GameData(puzzleId INTEGER, formatType TEXT, publishType TEXT, printDate TEXT, jsonData TEXT, editor STRING, author STRING, title STRING, puzzlePackIap STRING, PRIMARY KEY(puzzleId))")
        db.execSQL("CREATE TABLE GamesHubData(id INTEGER, puzzleId INTEGER, title TEXT, author TEXT, editor TEXT, formatType TEXT, publishType TEXT, printDate TEXT, PRIMARY KEY(id))")
        db.execSQL("CREATE TABLE CommitLog(id INTEGER, puzzleId INTEGER, committed INTEGER, commitId TEXT, resetTimer INTEGER, timestamp INTEGER, board TEXT, timerDiff INTEGER, PRIMARY KEY(id))")
        db.execSQL("CREATE TABLE LegacyGameProgress(id INTEGER, puzzleId INTEGER, value TEXT, timestamp INTEGER, cellIndex INTEGER, mode INTEGER, PRIMARY KEY(id))")
        // The values are positional: firstTimerReset 4, timeSpentInPuzzle 90000, lastUpdateTime 5,
        // firstRevealed 6, percentComplete 100.
        db.execSQL("INSERT INTO GameState VALUES(7, 'Gold', 1, 2, 3, 4, 90000, 5, 6, 100, 1)")
        db.execSQL("INSERT INTO GameData VALUES(7, 'Normal', 'Daily', '2020-01-02', '{}', 'Ed', 'Au', 'Ti', 'pack')")

        MIGRATION_11_12.migrate(db)

        // Columns are selected by name, so each value proves it stayed in its own column after the
        // migration rebuilt the table.
        db.query("SELECT firstTimerReset, timeSpentInPuzzle, lastUpdateTime, firstRevealed, percentComplete FROM GameState").use {
            it.moveToFirst()
            assertEquals(listOf(4L, 90000L, 5L, 6L, 100L), (0..4).map(it::getLong))
        }
        // The GameData check covers the TEXT and STRING columns that come after jsonData.
        db.query("SELECT formatType, jsonData, title, puzzlePackIap FROM GameData").use {
            it.moveToFirst()
            assertEquals(listOf("Normal", "{}", "Ti", "pack"), (0..3).map(it::getString))
        }
        helper.close()
    }
}
