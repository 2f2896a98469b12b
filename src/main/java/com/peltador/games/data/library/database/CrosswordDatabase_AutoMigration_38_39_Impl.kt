/*
 * Upgrades the schema from 38 to 39 by creating crossword_archive_puzzle, which maps each puzzleId
 * to a print date and a crossword type.
 */
package com.peltador.games.data.library.database

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

internal class CrosswordDatabase_AutoMigration_38_39_Impl : Migration(38, 39) {
  public override fun migrate(connection: SQLiteConnection) {
    connection.execSQL("CREATE TABLE IF NOT EXISTS `crossword_archive_puzzle` (`puzzleId` INTEGER NOT NULL, `printDate` TEXT NOT NULL, `crosswordType` TEXT NOT NULL, PRIMARY KEY(`puzzleId`))")
    // The unique index allows only one puzzle per printDate and crosswordType pair, so inserting a
    // second one fails.
    connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_crossword_archive_puzzle_printDate_crosswordType` ON `crossword_archive_puzzle` (`printDate`, `crosswordType`)")
  }
}
