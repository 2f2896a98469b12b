/*
 * Upgrades the schema from version 28 to 29 by adding the strands_active_puzzles table.
 */
package com.peltador.games.data.library.database

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

internal class CrosswordDatabase_AutoMigration_28_29_Impl : Migration(28, 29) {
  override fun migrate(connection: SQLiteConnection) {
    // The key is id alone, and only constructors may be null.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `strands_active_puzzles` (`id` INTEGER NOT NULL, `printDate` TEXT NOT NULL, `constructors` TEXT, `wordCount` INTEGER NOT NULL, PRIMARY KEY(`id`))")
  }
}
