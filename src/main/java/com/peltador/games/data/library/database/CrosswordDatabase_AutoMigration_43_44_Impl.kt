/*
 * Upgrades the schema from 43 to 44 by adding a nullable firstSolveRevealedOrReset column to
 * crossword_progress, which is NULL for every existing row.
 */
package com.peltador.games.data.library.database

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

internal class CrosswordDatabase_AutoMigration_43_44_Impl : Migration(43, 44) {
  public override fun migrate(connection: SQLiteConnection) {
    connection.execSQL("ALTER TABLE `crossword_progress` ADD COLUMN `firstSolveRevealedOrReset` INTEGER DEFAULT NULL")
  }
}
