package com.peltador.games.data.library.database

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Adds a nullable lastUpdateTime to GameState and creates two new tables; existing GameState rows
 * get NULL in the new column because no default is given.
 */
val MIGRATION_1_2 = object : Migration(1, 2) {
    override fun migrate(database: SupportSQLiteDatabase) {
        addColumnToTable(database, "GameState", "lastUpdateTime", "INTEGER")

        // The composite primary key lets each (packID, puzzleID) pair appear only once, so a pack
        // can list a given puzzle at most once.
        database.execSQL("CREATE TABLE `PuzzleForPack`(" +
                            "`packID` INTEGER," +
                            "`puzzleID` INTEGER, " +
                            "PRIMARY KEY(`packID`,`puzzleID`))")

        // productId is a single-column INTEGER primary key, so SQLite makes it an alias of the
        // rowid.
        database.execSQL("CREATE TABLE `PuzzlePack`(" +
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
                            "`numberOfPuzzlesInPack` INTEGER, " +
                            "PRIMARY KEY(`productId`))")
    }
}

val MIGRATION_2_3 = object : Migration(2, 3) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // All three columns are declared STRING here; MIGRATION_11_12 later rebuilds GameData and
        // declares them TEXT.
        addColumnToTable(database, "GameData", "editor", "STRING")
        addColumnToTable(database, "GameData", "author", "STRING")
        addColumnToTable(database, "GameData", "title", "STRING")
    }
}

val MIGRATION_3_4 = object : Migration(3, 4) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Also declared STRING; the GameData rebuild in MIGRATION_11_12 redeclares it as TEXT.
        addColumnToTable(database, "GameData", "puzzlePackIap", "STRING")
    }
}

val MIGRATION_4_5 = object : Migration(4, 5) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Nullable column with no default, so existing rows read NULL until they are written.
        addColumnToTable(database, "GameState", "firstRevealed", "INTEGER")
    }
}

val MIGRATION_5_6 = object : Migration(5,6) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Nullable like firstRevealed; rows that existed before this step hold NULL.
        addColumnToTable(database, "GameState", "percentComplete", "INTEGER")
    }
}

/**
 * Issues no SQL, but having the object still gives Room a migration to run for the 6 to 7 version
 * step.
 */
val MIGRATION_6_7 = object : Migration(6, 7) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // no schema changes
    }
}

val MIGRATION_7_8 = object : Migration(7, 8) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // AUTOINCREMENT on the integer key means ids freed by deleted rows are never handed out
        // again; id is tightened to NOT NULL in MIGRATION_11_12.
        database.execSQL("CREATE TABLE `Streak`(" +
                "`id` INTEGER," +
                "`startDate` INTEGER," +
                "`endDate` INTEGER, " +
                "PRIMARY KEY(`id` AUTOINCREMENT))")
    }
}

val MIGRATION_8_9 = object : Migration(8, 9) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // DEFAULT 0 fills every existing row with 0, and the UPDATE then raises only solved rows:
        // firstSolved 1234 gives solved 1, while NULL or 0 fails the > 0 test and stays 0.
        addColumnToTable(database, "GameState", "solved", "INTEGER", "0")
        database.execSQL("UPDATE GameState SET solved='1' WHERE firstSolved > 0")
    }
}

val MIGRATION_9_10 = object : Migration(9, 10) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Stores one row per gold-star day, with an auto-incrementing id.
        database.execSQL("CREATE TABLE `GoldStarDay`(" +
                "`id` INTEGER," +
                "`date` INTEGER," +
                "`printDate` TEXT," +
                "`dayOffset` INTEGER," +
                "`dayOfWeek` INTEGER, " +
                "PRIMARY KEY(`id` AUTOINCREMENT))")

        // The unique index rejects any later insert that repeats a printDate already stored.
        database.execSQL("CREATE UNIQUE INDEX index_GoldStarDay_printDate ON GoldStarDay (printDate)")
    }
}

val MIGRATION_10_11 = object : Migration(10, 11) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // no schema changes
    }
}

/**
 * Rebuilds six tables so their columns can carry NOT NULL constraints, which ALTER TABLE cannot
 * add. GameState's NULL solved values are cleared before its rebuild, and GoldStarDay's unique
 * index is recreated after its rebuild.
 */
val MIGRATION_11_12 = object : Migration(11, 12){
    override fun migrate(database: SupportSQLiteDatabase) {
        // Streak's id was an INTEGER PRIMARY KEY and therefore the rowid, so old rows never hold
        // NULL there and the copy into the NOT NULL column succeeds.
        alterTable(
            database,
            tableName = "Streak",
            createStatement = "CREATE TABLE `Streak`(" +
                    "`id` INTEGER NOT NULL," +
                    "`startDate` INTEGER," +
                    "`endDate` INTEGER, " +
                    "PRIMARY KEY(`id` AUTOINCREMENT))")

        // printDate, dayOffset and dayOfWeek become NOT NULL; an old row with NULL in any of them
        // makes the copy fail and aborts the migration.
        alterTable(
            database,
            tableName = "GoldStarDay",
            createStatement = "CREATE TABLE `GoldStarDay`(" +
                    "`id` INTEGER NOT NULL," +
                    "`date` INTEGER," +
                    "`printDate` TEXT NOT NULL," +
                    "`dayOffset` INTEGER NOT NULL," +
                    "`dayOfWeek` INTEGER NOT NULL, " +
                    "PRIMARY KEY(`id` AUTOINCREMENT))")

        // Keeps the lowest rowid for each printDate and deletes the rest. For example, rows 3 and
        // 7 with the same date leave only row 3, so the unique index below can be built.
        database.execSQL("DELETE FROM GoldStarDay WHERE rowid NOT IN (SELECT min(rowid) FROM GoldStarDay GROUP BY printDate)")
        // The rename inside alterTable carried the old index onto GoldStarDay_old, and dropping
        // that table freed the name, so the index is created again here on the new table.
        database.execSQL("CREATE UNIQUE INDEX index_GoldStarDay_printDate ON GoldStarDay (printDate)")

        // solved becomes NOT NULL in the new GameState table, so null values are replaced first
        database.execSQL("UPDATE GameState SET solved = '0' WHERE solved IS NULL")
        // solved gains NOT NULL DEFAULT 0, which matches the default MIGRATION_8_9 gave when it
        // added the column.
        alterTable(
            database,
            tableName = "GameState",
            createStatement = "CREATE TABLE `GameState`(" +
                    "`puzzleId` INTEGER NOT NULL," +
                    "`status` TEXT," +
                    "`firstOpened` INTEGER," +
                    "`firstSolved` INTEGER," +
                    "`firstCleared` INTEGER," +
                    "`firstRevealed` INTEGER," +
                    "`firstTimerReset` INTEGER," +
                    "`timeSpentInPuzzle` INTEGER," +
                    "`percentComplete` INTEGER," +
                    "`lastUpdateTime` INTEGER," +
                    "`solved` INTEGER NOT NULL DEFAULT 0, " +
                    "PRIMARY KEY(`puzzleId`))")

        // Lists every column GameData already had, because alterTable copies by the old table's
        // column names and fails if any one of them is missing here.
        alterTable(
            database,
            tableName = "GameData",
            createStatement = "CREATE TABLE `GameData`(" +
                    "`puzzleId` INTEGER NOT NULL," +
                    "`puzzlePackIap` TEXT," +
                    "`formatType` TEXT," +
                    "`publishType` TEXT," +
                    "`printDate` TEXT," +
                    "`jsonData` TEXT," +
                    "`author` TEXT," +
                    "`editor` TEXT," +
                    "`title` TEXT, " +
                    "PRIMARY KEY(`puzzleId`))")

        // ALTER TABLE RENAME fails if the table is absent, so GamesHubData, CommitLog and
        // LegacyGameProgress must already exist at version 11.
        alterTable(
            database,
            tableName = "GamesHubData",
            createStatement = "CREATE TABLE `GamesHubData`(" +
                    "`id` INTEGER NOT NULL," +
                    "`puzzleId` INTEGER NOT NULL," +
                    "`title` TEXT," +
                    "`author` TEXT," +
                    "`editor` TEXT," +
                    "`formatType` TEXT," +
                    "`publishType` TEXT," +
                    "`printDate` TEXT, " +
                    "PRIMARY KEY(`id` AUTOINCREMENT))")

        // committed, resetTimer, timestamp and timerDiff become NOT NULL; a stored NULL in any of
        // them aborts the copy.
        alterTable(
            database,
            tableName = "CommitLog",
            createStatement = "CREATE TABLE `CommitLog`(" +
                    "`id` INTEGER NOT NULL," +
                    "`puzzleId` INTEGER NOT NULL," +
                    "`committed` INTEGER NOT NULL," +
                    "`commitId` TEXT," +
                    " `resetTimer` INTEGER NOT NULL," +
                    "`timestamp` INTEGER NOT NULL," +
                    "`board` TEXT," +
                    "`timerDiff` INTEGER NOT NULL, " +
                    "PRIMARY KEY(`id` AUTOINCREMENT))")

        // Only id is tightened here; the remaining columns stay nullable.
        alterTable(
            database,
            tableName = "LegacyGameProgress",
            createStatement = "CREATE TABLE `LegacyGameProgress`(" +
                    "`id` INTEGER NOT NULL," +
                    "`puzzleId` INTEGER," +
                    "`value` TEXT," +
                    "`timestamp` INTEGER," +
                    "`cellIndex` INTEGER," +
                    "`mode` INTEGER, " +
                    "PRIMARY KEY(`id` AUTOINCREMENT))")
    }

}

/**
 * Creates the stats tables, with DailyStats rows tied to a GeneralStats row through statDateStart.
 */
val MIGRATION_12_13 = object : Migration(12, 13) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("CREATE TABLE `GeneralStats`(" +
                "`statsDateStart` TEXT NOT NULL," +
                " longestAverageTime INTEGER NOT NULL," +
                " longestLatestTime INTEGER NOT NULL," +
                " puzzlesAttempted INTEGER NOT NULL," +
                " puzzlesSolved INTEGER NOT NULL, " +
                "solveRate REAL NOT NULL, " +
                "PRIMARY KEY(`statsDateStart`))")

        // ON DELETE CASCADE removes a day's rows when their GeneralStats row is deleted, and ON
        // UPDATE RESTRICT blocks changing a referenced statsDateStart; SQLite enforces both only
        // while foreign_keys is enabled.
        database.execSQL("CREATE TABLE `DailyStats`(" +
                "`dayLabel` TEXT NOT NULL," +
                " averageTime INTEGER NOT NULL," +
                " bestTime INTEGER NOT NULL," +
                " bestDate TEXT NOT NULL," +
                " latestTime INTEGER NOT NULL," +
                " latestDate TEXT NOT NULL," +
                " statDateStart TEXT NOT NULL," +
                " averageDenominator INTEGER NOT NULL, " +
                "PRIMARY KEY(`dayLabel`), " +
                "FOREIGN KEY(`statDateStart`) " +
                "REFERENCES `GeneralStats`(`statsDateStart`) " +
                "ON DELETE CASCADE ON UPDATE RESTRICT)")
    }

}

/**
 * Drops both stats tables, losing their rows, and recreates only DailyStats, now without the
 * foreign key and with nullable timing columns.
 */
val MIGRATION_13_14 =object : Migration(13, 14) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("DROP TABLE GeneralStats")
        database.execSQL("DROP TABLE DailyStats")

        database.execSQL("CREATE TABLE `DailyStats`(" +
                "`dayLabel` TEXT NOT NULL," +
                " averageTime INTEGER," +
                " bestTime INTEGER," +
                " bestDate TEXT," +
                " latestTime INTEGER," +
                " latestDate TEXT," +
                " averageDenominator INTEGER NOT NULL," +
                " currentWeekTime INTEGER, " +
                "PRIMARY KEY(`dayLabel`))")
    }

}

/**
 * Plain DROP TABLE errors if the table is missing, so spelling_bee_progress must exist at version
 * 17; every stored progress row is discarded.
 */
val MIGRATION_17_18 = object : Migration(17, 18) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("DROP TABLE spelling_bee_progress")

        database.execSQL("CREATE TABLE `spelling_bee_progress`(" +
                "`puzzleId` INTEGER NOT NULL," +
                " last_modified TEXT NOT NULL," +
                " rank TEXT NOT NULL," +
                " is_revealed INTEGER NOT NULL, " +
                "PRIMARY KEY(`puzzleId`))")
    }
}

val MIGRATION_19_20 = object : Migration(19, 20) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // The new column is nullable, so existing active_puzzles rows hold NULL.
        database.execSQL("ALTER TABLE `active_puzzles` ADD COLUMN `constructors` TEXT")
    }
}

val MIGRATION_21_22 = object : Migration(21, 22) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Removes the table and all its rows; no later step here recreates it.
        database.execSQL("DROP TABLE `GamesHubData`")
    }
}

val MIGRATION_22_23 = object : Migration(22, 23) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Rebuilds the table, keeping only puzzleId and printDate
        database.execSQL("ALTER TABLE `wordle_puzzle` RENAME TO `wordle_puzzle_old`")
        database.execSQL("CREATE TABLE `wordle_puzzle`(`puzzleId` INTEGER NOT NULL, `printDate` TEXT NOT NULL, PRIMARY KEY(`puzzleId`))")
        // The INSERT has no column list, so it relies on the new table declaring puzzleId then
        // printDate in the same order as the SELECT; a NULL printDate violates NOT NULL and fails
        // the step.
        database.execSQL("INSERT INTO `wordle_puzzle` SELECT `puzzleId`, `printDate` FROM `wordle_puzzle_old`")
        database.execSQL("DROP TABLE `wordle_puzzle_old`")
        // The index is built after the copy, once dropping the old table has also removed any
        // index of the same name; a repeated printDate in the copied rows makes this statement
        // fail.
        database.execSQL("CREATE UNIQUE INDEX `index_wordle_puzzle_printDate` ON wordle_puzzle (printDate ASC)")
    }
}

/**
 * Recreating the table discards all saved connections progress.
 */
val MIGRATION_25_26 = object : Migration(25,26) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("DROP TABLE connections_progress")
        database.execSQL("CREATE TABLE `connections_progress` (`puzzleId` INTEGER NOT NULL, `last_modified` TEXT NOT NULL, `solved_categories` INTEGER NOT NULL, `is_completed` INTEGER NOT NULL, `mistakes` INTEGER NOT NULL, PRIMARY KEY(`puzzleId`))")
    }
}

/**
 * Dropping first means IF NOT EXISTS always creates this new shape; all badge progress rows are
 * lost.
 */
val MIGRATION_30_31 = object : Migration(30,31) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("DROP TABLE IF EXISTS `badge_progress`")
        database.execSQL("""
            CREATE TABLE IF NOT EXISTS `badge_progress` (
                `id` TEXT NOT NULL,
                `badge_type` TEXT NOT NULL,
                `games` TEXT NOT NULL,
                `progress` INTEGER NOT NULL,
                `earned_at` TEXT,
                `earned_years` TEXT,
                `levels` TEXT,
                `last_earned_level` INTEGER,
                `earned` INTEGER NOT NULL,
                `game` TEXT NOT NULL,
                `order_index` INTEGER NOT NULL,
                PRIMARY KEY(`id`, `game`)
            )
        """.trimIndent())
    }
}

/**
 * Same columns as MIGRATION_30_31, but earned joins the primary key, so one id and game can hold
 * one row with earned 0 and another with earned 1.
 */
val MIGRATION_31_32 = object : Migration(31, 32) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE IF EXISTS `badge_progress`")
        db.execSQL("""
            CREATE TABLE IF NOT EXISTS `badge_progress` (
                `id` TEXT NOT NULL,
                `badge_type` TEXT NOT NULL,
                `games` TEXT NOT NULL,
                `progress` INTEGER NOT NULL,
                `earned_at` TEXT,
                `earned_years` TEXT,
                `levels` TEXT,
                `last_earned_level` INTEGER,
                `earned` INTEGER NOT NULL,
                `game` TEXT NOT NULL,
                `order_index` INTEGER NOT NULL,
                PRIMARY KEY(`id`, `game`, `earned`)
            )
        """.trimIndent())
    }
}

/**
 * The unique index allows one strands puzzle per printDate; earlier rows are discarded by the
 * drop.
 */
val MIGRATION_32_33 = object : Migration(32,33) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE IF EXISTS `strands_puzzle`")
        db.execSQL("CREATE TABLE IF NOT EXISTS `strands_puzzle` (`puzzleId` INTEGER NOT NULL, `printDate` TEXT NOT NULL, `wordCount` INTEGER NOT NULL, PRIMARY KEY(`puzzleId`))")
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_strands_puzzle_printDate` ON strands_puzzle (printDate ASC)")
    }
}

/**
 * Drops and recreates badge definitions keyed by id, discarding stored rows.
 */
val MIGRATION_33_34 = object : Migration(33,34) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE IF exists `badge_definition`")
        db.execSQL("""
            CREATE TABLE IF NOT EXISTS `badge_definition` (
                `id` TEXT NOT NULL,
                `name` TEXT NOT NULL,
                `imageUrl` TEXT NOT NULL,
                `unearnedImageUrl` TEXT NOT NULL,
                `unearnedDarkModeImageUrl` TEXT NOT NULL,
                `requiresSubscription` INTEGER NOT NULL,
                PRIMARY KEY(`id`)
            )
        """.trimIndent())
    }
}

/**
 * isColumnExist makes each addition a no-op if the column is already present, so the step does not
 * fail on a re-added column.
 */
val MIGRATION_40_41 = object : Migration(40, 41) {
    override fun migrate(database: SupportSQLiteDatabase) {
        addColumnToTable(database, "badge_progress", "notify", "INTEGER")
        addColumnToTable(database, "badge_progress", "is_new", "INTEGER")
    }
}

/**
 * Creates the archive streak table with a yearMonth column and an index on it for lookups by
 * month.
 */
val MIGRATION_41_42 = object : Migration(41, 42) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE IF EXISTS `crossword_archive_streak`")
        db.execSQL("""
            CREATE TABLE IF NOT EXISTS `crossword_archive_streak` (
                `direction` TEXT NOT NULL,
                `startDate` TEXT NOT NULL,
                `endDate` TEXT NOT NULL,
                `yearMonth` TEXT NOT NULL,
                PRIMARY KEY(`direction`, `startDate`, `endDate`)
            )
        """.trimIndent())
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_crossword_archive_streak_yearMonth` ON `crossword_archive_streak` (`yearMonth`)")
    }
}

/**
 * The drop also removes the yearMonth index; the new key leaves out endDate, so each direction and
 * startDate pair holds one row.
 */
val MIGRATION_42_43 = object : Migration(42, 43) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE IF EXISTS `crossword_archive_streak`")
        db.execSQL("""
            CREATE TABLE IF NOT EXISTS `crossword_archive_streak` (
                `direction` TEXT NOT NULL,
                `startDate` TEXT NOT NULL,
                `endDate` TEXT NOT NULL,
                PRIMARY KEY(`direction`, `startDate`)
            )
        """.trimIndent())
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_crossword_archive_streak_startDate` ON `crossword_archive_streak` (`startDate`)")
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_crossword_archive_streak_endDate` ON `crossword_archive_streak` (`endDate`)")
    }
}

/**
 * Adds a nullable title column to active_puzzles.
 */
val MIGRATION_44_45 = object : Migration(44,45) {
    override fun migrate(database: SupportSQLiteDatabase) {
        addColumnToTable(database, "active_puzzles", "title", "TEXT")
    }
}

/**
 * crosswordType joins the key; the index names can be reused because dropping the table removed
 * its previous indexes.
 */
val MIGRATION_47_48 = object : Migration(47,48) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE IF EXISTS `crossword_archive_streak`")
        db.execSQL("CREATE TABLE IF NOT EXISTS `crossword_archive_streak` (`crosswordType` TEXT NOT NULL, `direction` TEXT NOT NULL, `startDate` TEXT NOT NULL, `endDate` TEXT NOT NULL, PRIMARY KEY(`crosswordType`, `direction`, `startDate`))")
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_crossword_archive_streak_startDate` ON `crossword_archive_streak` (`startDate`)")
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_crossword_archive_streak_endDate` ON `crossword_archive_streak` (`endDate`)")
    }
}

/**
 * Drops six tables and their data; IF EXISTS lets the step pass when any of them is already gone.
 */
val MIGRATION_49_50 = object : Migration(49,50) {
    override fun migrate(db: SupportSQLiteDatabase) {
        val tables = listOf(
            "Streak",
            "GoldStarDay",
            "GameState",
            "CommitLog",
            "LegacyGameProgress",
            "DailyStats"
        )
        tables.forEach { table ->
            db.execSQL("DROP TABLE IF EXISTS `$table`")
        }
    }
}

private fun addColumnToTable(database: SupportSQLiteDatabase,
                             tableName: String,
                             columnName: String,
                             type: String,
                             defaultValue: String = "") {
    if (!isColumnExist(database, tableName, columnName)) {
        // Example: ("GameState", "solved", "INTEGER", "0") builds "ALTER TABLE GameState ADD
        // COLUMN solved INTEGER DEFAULT 0". defaultValue is pasted in unquoted, so a text default
        // must carry its own quotes.
        val default = if (defaultValue.isEmpty()) "" else "DEFAULT $defaultValue"
        database.execSQL("ALTER TABLE $tableName ADD COLUMN $columnName $type $default")
    }
}

/**
 * Rebuilds a table by renaming it, creating the new shape, copying rows and dropping the old copy.
 * SQLite's ALTER TABLE cannot add NOT NULL or change a primary key, so this is the only way to
 * tighten a column. The copy goes by column name, so the new table must have every column of the
 * old one, in any order. Any row that breaks a new NOT NULL or unique rule makes the INSERT
 * fail and aborts the migration.
 */
private fun alterTable(database: SupportSQLiteDatabase, tableName: String, createStatement: String) {
    // The temporary name is the table name with _old appended, for example Streak becomes
    // Streak_old.
    val tableNameOld = "${tableName}_old"

    //  ALTER TABLE MyTable RENAME TO MyTable_old;
    database.execSQL("ALTER TABLE $tableName RENAME TO $tableNameOld")

    //  CREATE TABLE MyTable(  field1 TYPE ...)
    database.execSQL(createStatement)

    //  INSERT INTO MyTable (columns of MyTable_old) SELECT those columns FROM MyTable_old
    val columns = columnNames(database, tableNameOld).joinToString(",") { "`$it`" }
    // For old columns id, startDate and endDate this runs "INSERT INTO Streak
    // (`id`,`startDate`,`endDate`) SELECT `id`,`startDate`,`endDate` FROM Streak_old". Columns
    // that exist only in the new table take their defaults.
    database.execSQL("INSERT INTO $tableName ($columns) SELECT $columns FROM $tableNameOld")

    //  DROP TABLE MyTable_old
    database.execSQL("DROP TABLE $tableNameOld")
}

private fun columnNames(database: SupportSQLiteDatabase, tableName: String): List<String> {
    val names = mutableListOf<String>()
    // use closes the cursor even if reading a row throws.
    database.query("pragma table_info($tableName)").use { cursor ->
        val nameColumnIndex = cursor.getColumnIndex("name")
        while (cursor.moveToNext()) {
            names.add(cursor.getString(nameColumnIndex))
        }
    }
    return names
}

private fun isColumnExist(database: SupportSQLiteDatabase, tableName: String, columnName: String): Boolean {
    database.query("pragma table_info($tableName)").use { cursor ->
        val nameColumnIndex = cursor.getColumnIndex("name")
        // getColumnIndex returns -1 when the cursor has no name column, and that case is treated
        // as column not found.
        if(nameColumnIndex == -1){
            return false
        }
        while (cursor.moveToNext()) {
            val columnName2 = cursor.getString(nameColumnIndex)
            // Kotlin == on strings, so the case must match the name as SQLite stores it.
            if(columnName2 == columnName){
                return true
            }
        }
        return false
    }
}
