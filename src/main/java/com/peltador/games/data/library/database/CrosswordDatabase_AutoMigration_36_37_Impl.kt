/*
 * Upgrades the schema from 36 to 37 by rebuilding crossword_progress, because SQLite's ALTER TABLE
 * cannot relax a NOT NULL constraint. It creates a new table, copies the rows, drops the old
 * table, renames the new one into place and recreates the index.
 */
package com.peltador.games.data.library.database

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

internal class CrosswordDatabase_AutoMigration_36_37_Impl : Migration(36, 37) {
  public override fun migrate(connection: SQLiteConnection) {
    // The four cell-state columns lose NOT NULL, and a nullable confirmedCells column is added.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `_new_crossword_progress` (`puzzleId` INTEGER NOT NULL, `guesses` TEXT NOT NULL, `penciledCells` TEXT, `checkedCells` TEXT, `revealedCells` TEXT, `modifiedCells` TEXT, `confirmedCells` TEXT, `firstSolveTimeInSeconds` INTEGER, `firstSolveDate` TEXT, `puzzleInfoSeen` INTEGER NOT NULL, `currentPlayTimeInSeconds` INTEGER NOT NULL, `isAutocheckEnabled` INTEGER NOT NULL, `isTimerReset` INTEGER NOT NULL, `completionFraction` REAL NOT NULL, `star` TEXT, PRIMARY KEY(`puzzleId`))")
    // confirmedCells is left out of both column lists, so every copied row gets NULL there.
    connection.execSQL("INSERT INTO `_new_crossword_progress` (`puzzleId`,`guesses`,`penciledCells`,`checkedCells`,`revealedCells`,`modifiedCells`,`firstSolveTimeInSeconds`,`firstSolveDate`,`puzzleInfoSeen`,`currentPlayTimeInSeconds`,`isAutocheckEnabled`,`isTimerReset`,`completionFraction`,`star`) SELECT `puzzleId`,`guesses`,`penciledCells`,`checkedCells`,`revealedCells`,`modifiedCells`,`firstSolveTimeInSeconds`,`firstSolveDate`,`puzzleInfoSeen`,`currentPlayTimeInSeconds`,`isAutocheckEnabled`,`isTimerReset`,`completionFraction`,`star` FROM `crossword_progress`")
    connection.execSQL("DROP TABLE `crossword_progress`")
    connection.execSQL("ALTER TABLE `_new_crossword_progress` RENAME TO `crossword_progress`")
    // Dropping the old table also dropped its index, so the index has to be created again after
    // the rename.
    connection.execSQL("CREATE INDEX IF NOT EXISTS `index_crossword_progress_firstSolveDate` ON `crossword_progress` (`firstSolveDate` ASC)")
  }
}
