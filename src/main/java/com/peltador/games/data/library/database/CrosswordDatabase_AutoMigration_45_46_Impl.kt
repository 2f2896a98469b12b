/*
 * Upgrades the schema from 45 to 46 by adding a nullable firstSolveTimeMillis column to GameState,
 * which is NULL for every existing row.
 */
package com.peltador.games.data.library.database

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

internal class CrosswordDatabase_AutoMigration_45_46_Impl : Migration(45, 46) {
  public override fun migrate(connection: SQLiteConnection) {
    connection.execSQL("ALTER TABLE `GameState` ADD COLUMN `firstSolveTimeMillis` INTEGER DEFAULT NULL")
  }
}
