/*
 * Upgrades the schema from version 23 to 24 by creating connections_progress, which is keyed by
 * puzzleId.
 */
package com.peltador.games.data.library.database

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

internal class CrosswordDatabase_AutoMigration_23_24_Impl : Migration(23, 24) {
  override fun migrate(connection: SQLiteConnection) {
    // Running this again on a database that already has the table does nothing, because of IF NOT
    // EXISTS.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `connections_progress` (`puzzleId` INTEGER NOT NULL, `last_modified` TEXT NOT NULL, `solved_categories` INTEGER NOT NULL, `is_completed` INTEGER NOT NULL, PRIMARY KEY(`puzzleId`))")
  }
}
