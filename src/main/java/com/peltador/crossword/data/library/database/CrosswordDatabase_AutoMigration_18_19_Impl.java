/*
 * Adds the wordle_progress table when Room upgrades the database from version 18 to 19.
 */
package com.peltador.crossword.data.library.database;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

final class CrosswordDatabase_AutoMigration_18_19_Impl extends Migration {
  public CrosswordDatabase_AutoMigration_18_19_Impl() {
    super(18, 19);
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase database) {
    // Keyed by puzzleId alone, so each puzzle keeps a single progress row. win is stored as
    // INTEGER because SQLite lacks booleans.
    database.execSQL("CREATE TABLE IF NOT EXISTS `wordle_progress` (`puzzleId` INTEGER NOT NULL, `last_modified` TEXT NOT NULL, `guesses` INTEGER NOT NULL, `win` INTEGER NOT NULL, PRIMARY KEY(`puzzleId`))");
  }
}
