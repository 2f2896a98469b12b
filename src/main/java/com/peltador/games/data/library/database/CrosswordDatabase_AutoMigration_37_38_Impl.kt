/*
 * Upgrades the schema from 37 to 38 by adding a nullable firstSolveUsedAid column to
 * crossword_progress, which reads NULL for existing rows.
 */
package com.peltador.games.data.library.database

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

internal class CrosswordDatabase_AutoMigration_37_38_Impl : Migration(37, 38) {
  public override fun migrate(connection: SQLiteConnection) {
    connection.execSQL("ALTER TABLE `crossword_progress` ADD COLUMN `firstSolveUsedAid` INTEGER DEFAULT NULL")
  }
}
