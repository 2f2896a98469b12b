/*
 * Upgrades the schema from 46 to 47 by creating midi_leaderboard, which holds one solve time per
 * user and puzzle date.
 */
package com.peltador.games.data.library.database

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

internal class CrosswordDatabase_AutoMigration_46_47_Impl : Migration(46, 47) {
  public override fun migrate(connection: SQLiteConnection) {
    // With foreign keys enforced, each userRegiId must exist in leaderboard_players, and deleting
    // a player there also deletes that player's rows here.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `midi_leaderboard` (`userRegiId` TEXT NOT NULL, `puzzleDate` TEXT NOT NULL, `solveTimeInSeconds` INTEGER NOT NULL, PRIMARY KEY(`userRegiId`, `puzzleDate`), FOREIGN KEY(`userRegiId`) REFERENCES `leaderboard_players`(`regiId`) ON UPDATE NO ACTION ON DELETE CASCADE )")
  }
}
