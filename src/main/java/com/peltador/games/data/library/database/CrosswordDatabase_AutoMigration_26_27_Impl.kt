/*
 * Upgrades the schema from version 26 to 27 by adding leaderboard_players and four per-game score
 * tables that reference it. Each score table is keyed by userRegiId and puzzleDate, so a player
 * has at most one row per date in each game.
 */
package com.peltador.games.data.library.database

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

internal class CrosswordDatabase_AutoMigration_26_27_Impl : Migration(26, 27) {
  override fun migrate(connection: SQLiteConnection) {
    // This table comes first because each of the four tables below declares a foreign key on its
    // regiId.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `leaderboard_players` (`regiId` TEXT NOT NULL, `username` TEXT NOT NULL, `avatarUrl` TEXT NOT NULL, `isBlocked` INTEGER NOT NULL, `isCurrentUser` INTEGER NOT NULL, PRIMARY KEY(`regiId`))")
    // When foreign keys are enforced, deleting a player also deletes that player's rows here,
    // while changes to a referenced regiId are not carried over.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `mini_leaderboard` (`userRegiId` TEXT NOT NULL, `puzzleDate` TEXT NOT NULL, `solveTimeInSeconds` INTEGER NOT NULL, PRIMARY KEY(`userRegiId`, `puzzleDate`), FOREIGN KEY(`userRegiId`) REFERENCES `leaderboard_players`(`regiId`) ON UPDATE NO ACTION ON DELETE CASCADE )")
    // Besides the numeric score, sbRank is stored as text.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `spelling_bee_leaderboard` (`userRegiId` TEXT NOT NULL, `puzzleDate` TEXT NOT NULL, `score` INTEGER NOT NULL, `sbRank` TEXT NOT NULL, PRIMARY KEY(`userRegiId`, `puzzleDate`), FOREIGN KEY(`userRegiId`) REFERENCES `leaderboard_players`(`regiId`) ON UPDATE NO ACTION ON DELETE CASCADE )")
    connection.execSQL("CREATE TABLE IF NOT EXISTS `wordle_leaderboard` (`userRegiId` TEXT NOT NULL, `puzzleDate` TEXT NOT NULL, `guesses` INTEGER NOT NULL, `win` INTEGER NOT NULL, PRIMARY KEY(`userRegiId`, `puzzleDate`), FOREIGN KEY(`userRegiId`) REFERENCES `leaderboard_players`(`regiId`) ON UPDATE NO ACTION ON DELETE CASCADE )")
    connection.execSQL("CREATE TABLE IF NOT EXISTS `connections_leaderboard` (`userRegiId` TEXT NOT NULL, `puzzleDate` TEXT NOT NULL, `mistakes` INTEGER NOT NULL, PRIMARY KEY(`userRegiId`, `puzzleDate`), FOREIGN KEY(`userRegiId`) REFERENCES `leaderboard_players`(`regiId`) ON UPDATE NO ACTION ON DELETE CASCADE )")
  }
}
