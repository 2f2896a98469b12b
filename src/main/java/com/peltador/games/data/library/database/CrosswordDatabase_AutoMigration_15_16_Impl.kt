/*
 * Upgrades the schema from version 15 to 16 by adding the active_puzzles table.
 */
package com.peltador.games.data.library.database

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

internal class CrosswordDatabase_AutoMigration_15_16_Impl : Migration(15, 16) {
  override fun migrate(connection: SQLiteConnection) {
    // The key pairs id with puzzleType, so the same id can appear once for each puzzle type.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `active_puzzles` (`id` INTEGER NOT NULL, `printDate` TEXT NOT NULL, `puzzleType` TEXT NOT NULL, PRIMARY KEY(`id`, `puzzleType`))")
  }
}
