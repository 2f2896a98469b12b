package com.peltador.games.data.library.database.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.peltador.games.data.library.database.converters.DurationMillisConverter
import com.peltador.games.data.library.database.converters.Iso8601DateConverter
import com.peltador.games.data.library.database.entities.LeaderboardScoreEntity
import com.peltador.games.data.library.database.entities.LegacyLeaderboardPlayerEntity
import java.time.Duration
import java.time.LocalDate
import javax.`annotation`.processing.Generated
import kotlin.reflect.KClass

@Suppress("ktlint")
@Generated("androidx.room.RoomProcessor")
public class LeaderboardDao_Impl(
  __db: RoomDatabase,
) : LeaderboardDao {
  private val __db: RoomDatabase

  private val __iso8601DateConverter: Iso8601DateConverter = Iso8601DateConverter()

  private val __durationMillisConverter: DurationMillisConverter = DurationMillisConverter()

  private val __insertAdapterOfLegacyLeaderboardPlayerEntity: EntityInsertAdapter<LegacyLeaderboardPlayerEntity> = object : EntityInsertAdapter<LegacyLeaderboardPlayerEntity>() {
    protected override fun createQuery(): String = "INSERT OR REPLACE INTO `leaderboard_player` (`date`,`userId`,`name`,`spentTime`,`rank`,`squaresRevealed`) VALUES (?,?,?,?,?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: LegacyLeaderboardPlayerEntity) {
      val _tmpDate: String? = __iso8601DateConverter.fromLocalDateToString(entity.date)
      if (_tmpDate == null) {
        statement.bindNull(1)
      } else {
        statement.bindText(1, _tmpDate)
      }
      statement.bindText(2, entity.userId)
      statement.bindText(3, entity.name)
      val _tmpScore: LeaderboardScoreEntity? = entity.score
      if (_tmpScore != null) {
        val _tmpSpentTime: Long? = __durationMillisConverter.durationToMillis(_tmpScore.spentTime)
        if (_tmpSpentTime == null) {
          statement.bindNull(4)
        } else {
          statement.bindLong(4, _tmpSpentTime)
        }
        statement.bindText(5, _tmpScore.rank)
        statement.bindLong(6, _tmpScore.squaresRevealed.toLong())
      } else {
        statement.bindNull(4)
        statement.bindNull(5)
        statement.bindNull(6)
      }
    }
  }

  init {
    this.__db = __db
  }

  public override suspend fun saveLeaderboardPlayersData(data: List<LegacyLeaderboardPlayerEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfLegacyLeaderboardPlayerEntity.insert(_connection, data)
  }

  public override suspend fun getLeaderboardPlayersDataForDate(date: LocalDate): List<LegacyLeaderboardPlayerEntity> {
    val _sql: String = "SELECT * FROM leaderboard_player WHERE date = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        val _tmpDate: String? = __iso8601DateConverter.fromLocalDateToString(date)
        if (_tmpDate == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, _tmpDate)
        }
        val _columnIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "date")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfSpentTime: Int = getColumnIndexOrThrow(_stmt, "spentTime")
        val _columnIndexOfRank: Int = getColumnIndexOrThrow(_stmt, "rank")
        val _columnIndexOfSquaresRevealed: Int = getColumnIndexOrThrow(_stmt, "squaresRevealed")
        val _result: MutableList<LegacyLeaderboardPlayerEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: LegacyLeaderboardPlayerEntity
          val _tmpDate_1: LocalDate
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfDate)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfDate)
          }
          val _tmp_1: LocalDate? = __iso8601DateConverter.fromIso8601LocalDate(_tmp)
          if (_tmp_1 == null) {
            error("Expected NON-NULL 'java.time.LocalDate', but it was NULL.")
          } else {
            _tmpDate_1 = _tmp_1
          }
          val _tmpUserId: String
          _tmpUserId = _stmt.getText(_columnIndexOfUserId)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpScore: LeaderboardScoreEntity?
          if (_stmt.isNull(_columnIndexOfSpentTime) && _stmt.isNull(_columnIndexOfRank) && _stmt.isNull(_columnIndexOfSquaresRevealed)) {
            _tmpScore = null
          } else {
            val _tmpSpentTime: Duration
            val _tmp_2: Long?
            if (_stmt.isNull(_columnIndexOfSpentTime)) {
              _tmp_2 = null
            } else {
              _tmp_2 = _stmt.getLong(_columnIndexOfSpentTime)
            }
            val _tmp_3: Duration? = __durationMillisConverter.durationFromMillis(_tmp_2)
            if (_tmp_3 == null) {
              error("Expected NON-NULL 'java.time.Duration', but it was NULL.")
            } else {
              _tmpSpentTime = _tmp_3
            }
            val _tmpRank: String
            _tmpRank = _stmt.getText(_columnIndexOfRank)
            val _tmpSquaresRevealed: Int
            _tmpSquaresRevealed = _stmt.getLong(_columnIndexOfSquaresRevealed).toInt()
            _tmpScore = LeaderboardScoreEntity(_tmpSpentTime, _tmpRank, _tmpSquaresRevealed)
          }
          _item = LegacyLeaderboardPlayerEntity(_tmpDate_1, _tmpUserId, _tmpName, _tmpScore)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun clearLeaderboardPlayersData(): Unit {
    val _sql: String = "DELETE FROM leaderboard_player"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
