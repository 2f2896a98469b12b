/*
 * Binds a LeaderboardPlayerEntity into an INSERT OR REPLACE on leaderboard_players. On a unique
 * conflict, SQLite deletes the old row and writes this one, so a repeated insert overwrites all
 * five columns instead of failing.
 */
package com.peltador.games.data.library.database.dao.friends

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

import com.peltador.games.data.library.database.entities.friends.LeaderboardPlayerEntity

internal class LeaderboardPlayerReplaceInsertAdapter :
    EntityInsertAdapter<LeaderboardPlayerEntity>() {
  protected override fun createQuery(): String = "INSERT OR REPLACE INTO `leaderboard_players` (`regiId`,`username`,`avatarUrl`,`isBlocked`,`isCurrentUser`) VALUES (?,?,?,?,?)"

  protected override fun bind(statement: SQLiteStatement, entity: LeaderboardPlayerEntity) {
    statement.bindText(1, entity.regiId)
    statement.bindText(2, entity.username)
    statement.bindText(3, entity.avatarUrl)
    val _tmp: Int = if (entity.isBlocked) 1 else 0
    statement.bindLong(4, _tmp.toLong())
    val _tmp_1: Int = if (entity.isCurrentUser) 1 else 0
    statement.bindLong(5, _tmp_1.toLong())
  }
}
