/*
 * Upgrades the schema from version 24 to 25 by adding connections_puzzle and a unique index on its
 * printDate.
 */
package com.peltador.games.data.library.database

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

internal class CrosswordDatabase_AutoMigration_24_25_Impl : Migration(24, 25) {
  override fun migrate(connection: SQLiteConnection) {
    connection.execSQL("CREATE TABLE IF NOT EXISTS `connections_puzzle` (`puzzleId` INTEGER NOT NULL, `printDate` TEXT NOT NULL, PRIMARY KEY(`puzzleId`))")
    // This statement needs the table created above, and it then rejects two puzzles sharing one
    // printDate.
    connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_connections_puzzle_printDate` ON `connections_puzzle` (`printDate` ASC)")
  }
}
