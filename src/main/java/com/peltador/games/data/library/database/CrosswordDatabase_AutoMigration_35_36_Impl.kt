/*
 * Upgrades the schema from 35 to 36 by adding crossword_progress_queue, which holds at most one
 * lastModified value per puzzleId because puzzleId is its primary key.
 */
package com.peltador.games.data.library.database

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

internal class CrosswordDatabase_AutoMigration_35_36_Impl : Migration(35, 36) {
  public override fun migrate(connection: SQLiteConnection) {
    connection.execSQL("CREATE TABLE IF NOT EXISTS `crossword_progress_queue` (`puzzleId` INTEGER NOT NULL, `lastModified` INTEGER NOT NULL, PRIMARY KEY(`puzzleId`))")
  }
}
