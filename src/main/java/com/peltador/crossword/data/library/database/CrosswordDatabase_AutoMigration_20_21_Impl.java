/*
 * Room migration from version 20 to 21 that creates wordle_puzzle and a unique index on its
 * printDate column.
 */
package com.peltador.crossword.data.library.database;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

final class CrosswordDatabase_AutoMigration_20_21_Impl extends Migration {
  public CrosswordDatabase_AutoMigration_20_21_Impl() {
    super(20, 21);
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase database) {
    database.execSQL("CREATE TABLE IF NOT EXISTS `wordle_puzzle` (`puzzleId` INTEGER NOT NULL, `printDate` TEXT NOT NULL, `solution` TEXT NOT NULL, `editor` TEXT NOT NULL, PRIMARY KEY(`puzzleId`))");
    // The index can only be created after its table exists. Because it is unique, inserting two
    // puzzles with the same printDate fails on the second insert.
    database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_wordle_puzzle_printDate` ON `wordle_puzzle` (`printDate` ASC)");
  }
}
