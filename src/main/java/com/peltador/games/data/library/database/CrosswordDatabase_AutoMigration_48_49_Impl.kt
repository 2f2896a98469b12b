/*
 * Upgrades the schema from 48 to 49 by adding isGoldStar to midi_leaderboard, where the NOT NULL
 * column needs its default, so existing rows get 0.
 */
package com.peltador.games.data.library.database

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

internal class CrosswordDatabase_AutoMigration_48_49_Impl : Migration(48, 49) {
  public override fun migrate(connection: SQLiteConnection) {
    connection.execSQL("ALTER TABLE `midi_leaderboard` ADD COLUMN `isGoldStar` INTEGER NOT NULL DEFAULT 0")
  }
}
