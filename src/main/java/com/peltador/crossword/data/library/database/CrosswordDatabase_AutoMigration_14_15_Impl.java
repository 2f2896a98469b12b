/*
 * Room migration from schema version 14 to 15 that adds the leaderboard_player table. No existing
 * table or row is touched.
 */
package com.peltador.crossword.data.library.database;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

final class CrosswordDatabase_AutoMigration_14_15_Impl extends Migration {
  public CrosswordDatabase_AutoMigration_14_15_Impl() {
    super(14, 15);
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase database) {
    // IF NOT EXISTS makes a rerun harmless. The composite key on date and userId allows one row
    // per user per date, while spentTime, rank and squaresRevealed may be null.
    database.execSQL("CREATE TABLE IF NOT EXISTS `leaderboard_player` (`date` TEXT NOT NULL, `userId` TEXT NOT NULL, `name` TEXT NOT NULL, `spentTime` INTEGER, `rank` TEXT, `squaresRevealed` INTEGER, PRIMARY KEY(`date`, `userId`))");
  }
}
