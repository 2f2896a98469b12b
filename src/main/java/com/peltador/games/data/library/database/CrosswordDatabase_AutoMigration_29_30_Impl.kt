/*
 * Upgrades the schema from version 29 to 30 by adding badge_progress and badge_definition.
 */
package com.peltador.games.data.library.database

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

internal class CrosswordDatabase_AutoMigration_29_30_Impl : Migration(29, 30) {
  override fun migrate(connection: SQLiteConnection) {
    // The key combines id and game, so one badge id can have a separate progress row for each
    // game. earned_at, earned_years, levels and last_earned_level may be null.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `badge_progress` (`id` TEXT NOT NULL, `badge_type` TEXT NOT NULL, `games` TEXT NOT NULL, `progress` INTEGER NOT NULL, `earned_at` TEXT, `earned_years` TEXT, `levels` TEXT, `last_earned_level` INTEGER, `earned` INTEGER NOT NULL, `game` TEXT NOT NULL, PRIMARY KEY(`id`, `game`))")
    // Holds one row per badge id, and every column is required.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `badge_definition` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `imageUrl` TEXT NOT NULL, `unearnedImageUrl` TEXT NOT NULL, `requiresSubscription` INTEGER NOT NULL, PRIMARY KEY(`id`))")
  }
}
