package com.peltador.crossword.data.library.database

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

import com.peltador.crossword.data.library.database.dao.ActivePuzzlesDao
import com.peltador.crossword.data.library.database.dao.CommitLogDao
import com.peltador.crossword.data.library.database.dao.GameDatabaseDao
import com.peltador.crossword.data.library.database.dao.GameStateDao
import com.peltador.crossword.data.library.database.dao.GoldStarDayDao
import com.peltador.crossword.data.library.database.dao.LeaderboardDao
import com.peltador.crossword.data.library.database.dao.LegacyGameProgressDao
import com.peltador.crossword.data.library.database.dao.SpellingbeeProgressDao
import com.peltador.crossword.data.library.database.dao.StatsDao
import com.peltador.crossword.data.library.database.dao.StreakDao
import com.peltador.crossword.data.library.database.dao.WordleProgressDao
import com.peltador.crossword.data.library.database.dao.WordlePuzzleDao

/**
 * The entities list is empty, so Room has no tables to generate; each DAO's queries must refer to
 * tables that exist in the schema.
 */
@Database(
    entities =[],
    version = 1,
)
/**
 * No type converters are registered, so DAO methods can use only column types Room maps natively.
 */
@TypeConverters(value = [])
abstract class CrosswordDatabase : RoomDatabase() {

    abstract fun legacyGameProgressDao(): LegacyGameProgressDao

    abstract fun activePuzzlesDao(): ActivePuzzlesDao

    abstract fun goldStarDayDao(): GoldStarDayDao

    abstract fun streakDao(): StreakDao

    /**
     * Note the capital B in DataBase here, unlike the other accessor names; callers must use this
     * exact spelling.
     */
    abstract fun gameDataBaseDao(): GameDatabaseDao

    abstract fun gameStateDao(): GameStateDao

    abstract fun leaderboardDao(): LeaderboardDao

    abstract fun statsDao(): StatsDao

    abstract fun commitLogDao(): CommitLogDao

    abstract fun wordlePuzzleDao(): WordlePuzzleDao

    abstract fun wordleProgressDao(): WordleProgressDao

    /**
     * The accessor name capitalises Bee while the DAO type name SpellingbeeProgressDao does not.
     */
    abstract fun spellingBeeProgressDao(): SpellingbeeProgressDao
}
