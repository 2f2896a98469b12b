/*
 * Upgrades the schema from version 20 to 21 by adding the wordle_puzzle table and an index on its
 * printDate.
 */
package com.peltador.games.data.library.database

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

internal class CrosswordDatabase_AutoMigration_20_21_Impl : Migration(20, 21) {
  override fun migrate(connection: SQLiteConnection) {
    connection.execSQL("CREATE TABLE IF NOT EXISTS `wordle_puzzle` (`puzzleId` INTEGER NOT NULL, `printDate` TEXT NOT NULL, `solution` TEXT NOT NULL, `editor` TEXT NOT NULL, PRIMARY KEY(`puzzleId`))")
    // The unique index allows at most one puzzle per printDate, so a second row with the same date
    // fails the constraint.
    connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_wordle_puzzle_printDate` ON `wordle_puzzle` (`printDate` ASC)")
  }
}
