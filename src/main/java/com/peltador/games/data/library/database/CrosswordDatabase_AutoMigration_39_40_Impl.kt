/*
 * Upgrades the schema from 39 to 40 by giving badge_progress two nullable columns, notify and
 * is_new, which read NULL for existing rows.
 */
package com.peltador.games.data.library.database

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

internal class CrosswordDatabase_AutoMigration_39_40_Impl : Migration(39, 40) {
  public override fun migrate(connection: SQLiteConnection) {
    connection.execSQL("ALTER TABLE `badge_progress` ADD COLUMN `notify` INTEGER DEFAULT NULL")
    connection.execSQL("ALTER TABLE `badge_progress` ADD COLUMN `is_new` INTEGER DEFAULT NULL")
    // A streak row is keyed by all three columns together, so only an exact duplicate triple is
    // rejected.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `crossword_archive_streak` (`direction` TEXT NOT NULL, `startDate` TEXT NOT NULL, `endDate` TEXT NOT NULL, PRIMARY KEY(`direction`, `startDate`, `endDate`))")
  }
}
