/*
 * Upgrades the schema from 51 to 52 by creating crossword_v8_puzzle, which stores one row per
 * puzzleId with its metadata and its content as a blob.
 */
package com.peltador.games.data.library.database

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

internal class CrosswordDatabase_AutoMigration_51_52_Impl : Migration(51, 52) {
  public override fun migrate(connection: SQLiteConnection) {
    connection.execSQL("CREATE TABLE IF NOT EXISTS `crossword_v8_puzzle` (`puzzleId` INTEGER NOT NULL, `variant` TEXT NOT NULL, `printDate` TEXT, `title` TEXT, `editor` TEXT, `constructors` TEXT NOT NULL, `width` INTEGER NOT NULL, `height` INTEGER NOT NULL, `version` TEXT NOT NULL, `lastUpdated` TEXT, `makeFree` INTEGER NOT NULL, `content` BLOB NOT NULL, PRIMARY KEY(`puzzleId`))")
    // printDate is nullable, and SQLite treats NULLs as distinct in a unique index, so several
    // rows with a NULL printDate and the same variant can coexist.
    connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_crossword_v8_puzzle_printDate_variant` ON `crossword_v8_puzzle` (`printDate`, `variant`)")
  }
}
