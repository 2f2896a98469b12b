/*
 * Upgrades the schema from version 16 to 17 by creating spelling_bee_progress, which holds one row
 * per puzzleId.
 */
package com.peltador.games.data.library.database

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

internal class CrosswordDatabase_AutoMigration_16_17_Impl : Migration(16, 17) {
  override fun migrate(connection: SQLiteConnection) {
    // IF NOT EXISTS leaves a table that is already there untouched, even if its columns differ.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `spelling_bee_progress` (`puzzleId` INTEGER NOT NULL, `print_date` TEXT NOT NULL, `last_modified` TEXT NOT NULL, `rank` TEXT NOT NULL, `is_revealed` INTEGER NOT NULL, PRIMARY KEY(`puzzleId`))")
  }
}
