package com.peltador.games.data.library.database

import android.content.Context
import android.database.sqlite.SQLiteDatabase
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
        GamesDatabaseModule().provideRoom(context).apply {
            wordleProgressDao().saveWordleProgresses(listOf(progress))
            close()
        }
        // Turn the file back into a version 51 database: that schema had no crossword_v8_puzzle.
        SQLiteDatabase.openDatabase(context.getDatabasePath("Crosswords.db").path, null, SQLiteDatabase.OPEN_READWRITE).use {
            it.execSQL("DROP TABLE crossword_v8_puzzle")
            it.version = 51
        }

        val db = GamesDatabaseModule().provideRoom(context)

        assertEquals(progress, db.wordleProgressDao().getWordleProgress(3).first())
        assertFalse(db.crosswordV8PuzzleDao().hasPuzzle(1))
        db.close()
    }
}
