package com.peltador.games.data.library.database

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

internal class CrosswordDatabase_AutoMigration_27_28_Impl : Migration(27, 28) {
  override fun migrate(connection: SQLiteConnection) {
    // Upgrades the schema from version 27 to 28 by adding strands_puzzle, a unique printDate index
    // and strands_progress.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `strands_puzzle` (`puzzleId` INTEGER NOT NULL, `printDate` TEXT NOT NULL, PRIMARY KEY(`puzzleId`))")
    // Unique, so there is at most one strands puzzle per print date.
    connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_strands_puzzle_printDate` ON `strands_puzzle` (`printDate` ASC)")
    // The progress table has no foreign key to strands_puzzle, so it shares only the puzzleId
    // value.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `strands_progress` (`puzzleId` INTEGER NOT NULL, `last_modified` TEXT NOT NULL, `isSolved` INTEGER NOT NULL, `hintWordsFound` INTEGER NOT NULL, `foundWordsCount` INTEGER NOT NULL, PRIMARY KEY(`puzzleId`))")
  }
}
