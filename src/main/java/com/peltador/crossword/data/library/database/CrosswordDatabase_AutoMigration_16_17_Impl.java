/*
 * Upgrades the Room schema from 16 to 17 by adding only the spelling_bee_progress table.
 */
package com.peltador.crossword.data.library.database;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

final class CrosswordDatabase_AutoMigration_16_17_Impl extends Migration {
  public CrosswordDatabase_AutoMigration_16_17_Impl() {
    super(16, 17);
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase database) {
    // Holds one row per puzzleId, and every column is required. is_revealed is an INTEGER column
    // because SQLite has no boolean type.
    database.execSQL("CREATE TABLE IF NOT EXISTS `spelling_bee_progress` (`puzzleId` INTEGER NOT NULL, `print_date` TEXT NOT NULL, `last_modified` TEXT NOT NULL, `rank` TEXT NOT NULL, `is_revealed` INTEGER NOT NULL, PRIMARY KEY(`puzzleId`))");
  }
}
