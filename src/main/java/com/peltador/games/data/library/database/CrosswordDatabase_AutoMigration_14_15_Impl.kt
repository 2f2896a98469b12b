/*
 * Upgrades the database schema from version 14 to 15 by adding a leaderboard_player table, keyed
 * by date and userId.
 */
package com.peltador.games.data.library.database

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

internal class CrosswordDatabase_AutoMigration_14_15_Impl : Migration(14, 15) {
  override fun migrate(connection: SQLiteConnection) {
    // spentTime, rank and squaresRevealed are nullable, so a row can exist before those values are
    // known.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `leaderboard_player` (`date` TEXT NOT NULL, `userId` TEXT NOT NULL, `name` TEXT NOT NULL, `spentTime` INTEGER, `rank` TEXT, `squaresRevealed` INTEGER, PRIMARY KEY(`date`, `userId`))")
  }
}
