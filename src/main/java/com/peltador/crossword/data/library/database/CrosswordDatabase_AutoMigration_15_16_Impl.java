/*
 * Moves the Room database from version 15 to 16 by creating the active_puzzles table, leaving
 * existing data alone.
 */
package com.peltador.crossword.data.library.database;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

final class CrosswordDatabase_AutoMigration_15_16_Impl extends Migration {
  public CrosswordDatabase_AutoMigration_15_16_Impl() {
    super(15, 16);
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase database) {
    // The key is id plus puzzleType, so the same id can appear once for each puzzle type.
    database.execSQL("CREATE TABLE IF NOT EXISTS `active_puzzles` (`id` INTEGER NOT NULL, `printDate` TEXT NOT NULL, `puzzleType` TEXT NOT NULL, PRIMARY KEY(`id`, `puzzleType`))");
  }
}
