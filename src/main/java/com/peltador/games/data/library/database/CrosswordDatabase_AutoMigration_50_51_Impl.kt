/*
 * Upgrades the schema from 50 to 51 by adding isGoldStar to mini_leaderboard, where the NOT NULL
 * column needs its default, so existing rows get 0.
 */
package com.peltador.games.data.library.database

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

internal class CrosswordDatabase_AutoMigration_50_51_Impl : Migration(50, 51) {
  public override fun migrate(connection: SQLiteConnection) {
    connection.execSQL("ALTER TABLE `mini_leaderboard` ADD COLUMN `isGoldStar` INTEGER NOT NULL DEFAULT 0")
  }
}
