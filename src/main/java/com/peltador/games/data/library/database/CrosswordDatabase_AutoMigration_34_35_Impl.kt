/*
 * Upgrades the Room schema from version 34 to 35 by creating the crossword_progress table, with at
 * most one row per puzzleId, and then an index over it.
 */
package com.peltador.games.data.library.database

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

internal class CrosswordDatabase_AutoMigration_34_35_Impl : Migration(34, 35) {
  public override fun migrate(connection: SQLiteConnection) {
    connection.execSQL("CREATE TABLE IF NOT EXISTS `crossword_progress` (`puzzleId` INTEGER NOT NULL, `guesses` TEXT NOT NULL, `penciledCells` TEXT NOT NULL, `checkedCells` TEXT NOT NULL, `revealedCells` TEXT NOT NULL, `modifiedCells` TEXT NOT NULL, `firstSolveTimeInSeconds` INTEGER, `firstSolveDate` TEXT, `puzzleInfoSeen` INTEGER NOT NULL, `currentPlayTimeInSeconds` INTEGER NOT NULL, `isAutocheckEnabled` INTEGER NOT NULL, `isTimerReset` INTEGER NOT NULL, `completionFraction` REAL NOT NULL, `star` TEXT, PRIMARY KEY(`puzzleId`))")
    // The index must come after the table it covers, and it lets queries filter or sort by
    // firstSolveDate without scanning every row.
    connection.execSQL("CREATE INDEX IF NOT EXISTS `index_crossword_progress_firstSolveDate` ON `crossword_progress` (`firstSolveDate` ASC)")
  }
}
