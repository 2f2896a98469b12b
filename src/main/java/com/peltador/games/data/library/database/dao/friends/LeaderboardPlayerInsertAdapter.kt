/*
 * Binds a LeaderboardPlayerEntity into a plain INSERT on leaderboard_players. A conflict on a
 * unique column therefore makes the statement fail instead of overwriting the stored row.
 */
package com.peltador.games.data.library.database.dao.friends

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

import com.peltador.games.data.library.database.entities.friends.LeaderboardPlayerEntity

internal class LeaderboardPlayerInsertAdapter : EntityInsertAdapter<LeaderboardPlayerEntity>() {
  protected override fun createQuery(): String = "INSERT INTO `leaderboard_players` (`regiId`,`username`,`avatarUrl`,`isBlocked`,`isCurrentUser`) VALUES (?,?,?,?,?)"

  protected override fun bind(statement: SQLiteStatement, entity: LeaderboardPlayerEntity) {
    statement.bindText(1, entity.regiId)
    statement.bindText(2, entity.username)
    statement.bindText(3, entity.avatarUrl)
    // SQLite has no boolean type, so both flags are stored as 1 or 0.
    val _tmp: Int = if (entity.isBlocked) 1 else 0
    statement.bindLong(4, _tmp.toLong())
    val _tmp_1: Int = if (entity.isCurrentUser) 1 else 0
    statement.bindLong(5, _tmp_1.toLong())
  }
}
