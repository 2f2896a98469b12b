package com.peltador.crossword.data.library.database

import android.database.Cursor
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Adds a timestamp column to GameState, then creates the two pack tables. The composite key on
 * PuzzleForPack allows a puzzle to belong to many packs, but each pack and puzzle pair can appear
 * only once.
 */
val MIGRATION_1_2 = object : Migration(1, 2) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // No default is passed, so rows that already exist get NULL in lastUpdateTime.
        addColumnToTable(database, "GameState", "lastUpdateTime", "INTEGER")

        //migration for puzzle pack
        database.execSQL(
            "CREATE TABLE `PuzzleForPack`" +
                    "(" +
                    "`packID` INTEGER," +
                    "`puzzleID` INTEGER," +
                    " PRIMARY KEY(`packID`,`puzzleID`)" +
                    ")"
        )

        // PuzzlePack is keyed by productId alone, and its date and timestamp fields are stored as
        // TEXT, not INTEGER.
        database.execSQL(
            "CREATE TABLE `PuzzlePack`(" +
                    "`productId` INTEGER NOT NULL," +
                    "`platform` TEXT," +
                    "`iapProductId` TEXT," +
                    "`productType` TEXT," +
                    "`createdDate` TEXT," +
                    "`lastModifiedTimestamp` TEXT," +
                    "`liveStartDateTimestamp` TEXT," +
                    "`liveEndDateTimestamp` TEXT," +
                    "`packName` TEXT," +
                    "`status` TEXT," +
                    "`iconUrl` TEXT," +
                    "`numberOfPuzzlesInPack` INTEGER," +
                    " PRIMARY KEY(`productId`)" +
                    ")"
        )
    }
}

val MIGRATION_2_3 = object : Migration(2, 3) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // These three columns are declared with the type name STRING here, and the 11 to 12
        // rebuild later declares them as TEXT.
        addColumnToTable(database, "GameData", "editor", "STRING")
        addColumnToTable(database, "GameData", "author", "STRING")
        addColumnToTable(database, "GameData", "title", "STRING")
    }
}

val MIGRATION_3_4 = object : Migration(3, 4) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // puzzlePackIap is also declared TEXT by the 11 to 12 rebuild of GameData.
        addColumnToTable(database, "GameData", "puzzlePackIap", "STRING")
    }
}

val MIGRATION_4_5 = object : Migration(4, 5) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Existing rows get NULL in firstRevealed because no default is given.
        addColumnToTable(database, "GameState", "firstRevealed", "INTEGER")
    }
}


val MIGRATION_5_6 = object : Migration(5, 6) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Existing rows get NULL in percentComplete, which the 11 to 12 rebuild keeps as a
        // nullable INTEGER.
        addColumnToTable(database, "GameState", "percentComplete", "INTEGER")
    }
}

/**
 * An empty migration still gives Room a path from 6 to 7, and Room then checks the resulting
 * schema against the one it expects.
 */
val MIGRATION_6_7 = object : Migration(6, 7) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // no migration needed for 6 -> 7
    }
}

val MIGRATION_7_8 = object : Migration(7, 8) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // id has no NOT NULL here; the 11 to 12 rebuild of Streak adds it.
        database.execSQL(
            "CREATE TABLE `Streak`" +
                    "(" +
                    "`id` INTEGER," +
                    "`startDate` INTEGER," +
                    "`endDate` INTEGER," +
                    " PRIMARY KEY(`id` AUTOINCREMENT)" +
                    ")"
        )
    }
}

val MIGRATION_8_9 = object : Migration(8, 9) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // The default "0" becomes "DEFAULT 0", so every existing row starts unsolved. For example,
        // a row with firstSolved = 1700 is set to 1 by the next statement, while a row with
        // firstSolved NULL stays 0 because NULL > 0 is not true. The UPDATE runs even when
        // addColumnToTable skipped the ALTER.
        addColumnToTable(database, "GameState", "solved", "INTEGER", "0")
        database.execSQL("UPDATE GameState SET solved='1' WHERE firstSolved > 0")
    }
}

val MIGRATION_9_10 = object : Migration(9, 10) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL(
            "CREATE TABLE `GoldStarDay`" +
                    "(" +
                    "`id` INTEGER," +
                    "`date` INTEGER," +
                    "`printDate` TEXT," +
                    "`dayOffset` INTEGER," +
                    "`dayOfWeek` INTEGER," +
                    " PRIMARY KEY(`id` AUTOINCREMENT)" +
                    ")"
        )

        // With this unique index, a second row with the same printDate is rejected, though SQLite
        // still allows several rows whose printDate is NULL.
        database.execSQL("CREATE UNIQUE INDEX index_GoldStarDay_printDate ON GoldStarDay (printDate)")
    }
}

val MIGRATION_10_11 = object : Migration(10, 11) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // no migration needed for 10 -> 11
    }
}

/**
 * Rebuilds six tables to add NOT NULL constraints and settle column types, in an order that
 * prepares data before each stricter table receives it.
 */
val MIGRATION_11_12 = object : Migration(11, 12) {
    override fun migrate(database: SupportSQLiteDatabase) {
        //Rebuild these tables with their new schema
        alterTable(database, "Streak", "CREATE TABLE `Streak`" +
                "(`id` INTEGER NOT NULL," +
                "`startDate` INTEGER," +
                "`endDate` INTEGER," +
                " PRIMARY KEY(`id` AUTOINCREMENT))")

        alterTable(database, "GoldStarDay", "CREATE TABLE `GoldStarDay`" +
                "(`id` INTEGER NOT NULL," +
                "`date` INTEGER," +
                "`printDate` TEXT NOT NULL," +
                "`dayOffset` INTEGER NOT NULL," +
                "`dayOfWeek` INTEGER NOT NULL," +
                " PRIMARY KEY(`id` AUTOINCREMENT))")

        //Remove duplicate GoldStarDay rows per printDate before adding the unique index
        database.execSQL("DELETE FROM GoldStarDay WHERE rowid NOT IN (SELECT min(rowid) FROM GoldStarDay GROUP BY printDate)")
        // alterTable renames GoldStarDay, and the renamed table takes the earlier index with it,
        // so DROP TABLE removes that index. That is why it is created again here under the same
        // name.
        database.execSQL("CREATE UNIQUE INDEX index_GoldStarDay_printDate ON GoldStarDay (printDate)")

        //Set an initial value for the new column in the GameState table
        database.execSQL("UPDATE GameState SET solved = '0' WHERE solved IS NULL")

        // An explicit NULL copied into solved would fail the NOT NULL check rather than fall back
        // to DEFAULT 0. This is why the UPDATE above must run before the rebuild.
        alterTable(database, "GameState", "CREATE TABLE `GameState`" +
                "(`puzzleId` INTEGER NOT NULL," +
                "`status` TEXT," +
                "`firstOpened` INTEGER," +
                "`firstSolved` INTEGER," +
                "`firstCleared` INTEGER," +
                "`firstRevealed` INTEGER," +
                "`firstTimerReset` INTEGER," +
                "`timeSpentInPuzzle` INTEGER," +
                "`percentComplete` INTEGER," +
                "`lastUpdateTime` INTEGER," +
                "`solved` INTEGER NOT NULL DEFAULT 0," +
                " PRIMARY KEY(`puzzleId`))")

        // Rows are copied value by value, so data written while these columns were declared STRING
        // is carried into the TEXT columns as it was stored.
        alterTable(database, "GameData", "CREATE TABLE `GameData`" +
                "(`puzzleId` INTEGER NOT NULL," +
                "`puzzlePackIap` TEXT," +
                "`formatType` TEXT," +
                "`publishType` TEXT," +
                "`printDate` TEXT," +
                "`jsonData` TEXT," +
                "`author` TEXT," +
                "`editor` TEXT," +
                "`title` TEXT," +
                " PRIMARY KEY(`puzzleId`))")

        // The copy keeps the existing id values, and with AUTOINCREMENT later inserts continue
        // above the largest copied id.
        alterTable(database, "GamesHubData", "CREATE TABLE `GamesHubData`" +
                "(`id` INTEGER NOT NULL," +
                "`puzzleId` INTEGER NOT NULL," +
                "`title` TEXT," +
                "`author` TEXT," +
                "`editor` TEXT," +
                "`formatType` TEXT," +
                "`publishType` TEXT," +
                "`printDate` TEXT," +
                " PRIMARY KEY(`id` AUTOINCREMENT))")

        // Every NOT NULL column here must already hold a value in each old row, or the copy in
        // alterTable fails.
        alterTable(database, "CommitLog", "CREATE TABLE `CommitLog`" +
                "(`id` INTEGER NOT NULL," +
                "`puzzleId` INTEGER NOT NULL," +
                "`committed` INTEGER NOT NULL," +
                "`commitId` TEXT," +
                " `resetTimer` INTEGER NOT NULL," +
                "`timestamp` INTEGER NOT NULL," +
                "`board` TEXT," +
                "`timerDiff` INTEGER NOT NULL," +
                " PRIMARY KEY(`id` AUTOINCREMENT))")

        alterTable(database, "LegacyGameProgress", "CREATE TABLE `LegacyGameProgress`" +
                "(`id` INTEGER NOT NULL," +
                "`puzzleId` INTEGER," +
                "`value` TEXT," +
                "`timestamp` INTEGER," +
                "`cellIndex` INTEGER," +
                "`mode` INTEGER," +
                " PRIMARY KEY(`id` AUTOINCREMENT))")
    }
}

val MIGRATION_12_13 = object : Migration(12, 13) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Each GeneralStats row is identified by its statsDateStart text.
        database.execSQL("CREATE TABLE `GeneralStats`" +
                               "(`statsDateStart` TEXT NOT NULL, " +
                               "longestAverageTime INTEGER NOT NULL, " +
                               "longestLatestTime INTEGER NOT NULL, " +
                               "puzzlesAttempted INTEGER NOT NULL, " +
                               "puzzlesSolved INTEGER NOT NULL, " +
                               "solveRate REAL NOT NULL, " +
                               "PRIMARY KEY(`statsDateStart`))")
        // When foreign keys are enforced, deleting a GeneralStats row deletes the DailyStats rows
        // that reference it, and changing a referenced statsDateStart is refused. dayLabel alone
        // is the key, so there is one row per label across all start dates.
        database.execSQL("CREATE TABLE `DailyStats`" +
                               "(`dayLabel` TEXT NOT NULL, " +
                               "averageTime INTEGER NOT NULL, " +
                               "bestTime INTEGER NOT NULL, " +
                               "bestDate TEXT NOT NULL, " +
                               "latestTime INTEGER NOT NULL, " +
                               "latestDate TEXT NOT NULL, " +
                               "statDateStart TEXT NOT NULL, " +
                               "averageDenominator INTEGER NOT NULL, " +
                               "PRIMARY KEY(`dayLabel`), " +
                               "FOREIGN KEY(`statDateStart`) REFERENCES `GeneralStats`" +
                               "(`statsDateStart`) ON DELETE CASCADE ON UPDATE RESTRICT)")
    }
}

val MIGRATION_13_14 = object : Migration(13,14) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // drop the stats tables and re-create DailyStats empty, without the GeneralStats foreign key
        database.execSQL("DROP TABLE GeneralStats")
        database.execSQL("DROP TABLE DailyStats")
        // averageDenominator is the only stat column that stays NOT NULL, so every insert must
        // supply it, while the time and date columns may be left NULL.
        database.execSQL("CREATE TABLE `DailyStats`" +
                                 "(`dayLabel` TEXT NOT NULL, " +
                                 "averageTime INTEGER, " +
                                 "bestTime INTEGER, " +
                                 "bestDate TEXT, " +
                                 "latestTime INTEGER, " +
                                 "latestDate TEXT, " +
                                 "averageDenominator INTEGER NOT NULL, " +
                                 "currentWeekTime INTEGER, " +
                                 "PRIMARY KEY(`dayLabel`))")
    }
}

/**
 * Existing spelling bee progress rows are discarded, not copied, and DROP TABLE without IF EXISTS
 * requires the table to exist at version 17.
 */
val MIGRATION_17_18 = object : Migration(17, 18) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // drop and re-create the spelling bee progress table
        database.execSQL("DROP TABLE spelling_bee_progress")
        database.execSQL("CREATE TABLE `spelling_bee_progress`(" +
                "`puzzleId` INTEGER NOT NULL, " +
                "last_modified TEXT NOT NULL, " +
                "rank TEXT NOT NULL, " +
                "is_revealed INTEGER NOT NULL, " +
                "PRIMARY KEY(`puzzleId`))")
    }
}

/**
 * Unlike addColumnToTable, this ALTER does not check first, so it fails if active_puzzles already
 * has a constructors column.
 */
val MIGRATION_19_20 = object : Migration(19, 20) {
    override fun migrate(database: SupportSQLiteDatabase) {
        //add the "constructors" column to the active_puzzles table
        database.execSQL("ALTER TABLE `active_puzzles` ADD COLUMN `constructors` TEXT")
    }
}

/**
 * Drops the table together with its rows and indexes. The statement has no IF EXISTS, so the table
 * must be present.
 */
val MIGRATION_21_22 = object : Migration(21, 22) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("DROP TABLE `GamesHubData`")
    }
}

/**
 * Builds the ALTER statement by interpolating the names and type unquoted. For example,
 * ("GameState", "solved", "INTEGER", "0") gives "ALTER TABLE GameState ADD COLUMN solved INTEGER
 * DEFAULT 0", and an empty default leaves the DEFAULT clause out.
 */
private fun addColumnToTable(database: SupportSQLiteDatabase,
                             tableName: String,
                             columnName: String,
                             type: String,
                             default: String = "") {
    if (!isColumnExist(database, tableName, columnName)) {
        database.execSQL("ALTER TABLE $tableName ADD COLUMN $columnName $type ${if (default.isEmpty()) "" else "DEFAULT $default"}")
    }
}

/**
 * The createTable SQL must create a table named exactly tableName. The old table is kept under
 * tableName plus "_old", for example GameState_old, until the copy finishes, so no table with that
 * name may already exist.
 */
private fun alterTable(database: SupportSQLiteDatabase, tableName: String, createTable: String) {
    val oldTableName = "${tableName}_old"
    database.execSQL("ALTER TABLE $tableName RENAME TO $oldTableName")
    database.execSQL(createTable)
    // Copies by column name, taken from the old table, so each rebuilt CREATE TABLE must contain
    // every column of the old table. The column order may differ. If a column is dropped, this
    // insert fails.
    val columns = columnNames(database, oldTableName).joinToString(",") { "`$it`" }
    database.execSQL("INSERT INTO $tableName ($columns) SELECT $columns FROM $oldTableName")
    // Dropping the renamed table also drops any indexes that moved with it, so callers must
    // recreate the indexes they need.
    database.execSQL("DROP TABLE $oldTableName")
}

private fun columnNames(database: SupportSQLiteDatabase, tableName: String): List<String> {
    val names = mutableListOf<String>()
    database.query("pragma table_info($tableName)").use { c ->
        val index = c.getColumnIndex("name")
        while (c.moveToNext()) {
            names.add(c.getString(index))
        }
    }
    return names
}

private fun isColumnExist(database: SupportSQLiteDatabase, tableName: String, columnName: String): Boolean {
    val cursor: Cursor = database.query("pragma table_info($tableName)")
    cursor.use { c ->
        val index = c.getColumnIndex("name").takeIf { it != -1 } ?: return false

        while (c.moveToNext()) {
            if (c.getString(index) == columnName) {
                return true
            }
        }
    }

    return false
}
