/*
 * Stores and reads BadgeProgressEntity rows in the `badge_progress` SQLite table through Room,
 * with each entity field mapped to one column. Writes go through one upsert adapter built in init,
 * which binds thirteen columns in a fixed order: lists become JSON text through the two converter
 * fields, enums become their constant-name text and booleans become 1 or 0. Reads stream one
 * game's rows as a Flow that re-runs on table changes, or fetch one row by id, game and earned
 * flag, decoding each column the reverse way. Deletes clear one game's rows or the whole table.
 */
package com.peltador.games.data.library.database.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

import com.peltador.games.common.BadgesGameType
import com.peltador.games.data.library.database.converters.IntegerListJsonConverter
import com.peltador.games.data.library.database.converters.StringListJsonConverter
import com.peltador.games.data.library.repositories.badges.model.entity.BadgeProgressEntity
import com.peltador.games.data.library.repositories.badges.model.network.BadgeType

import kotlin.reflect.KClass

import kotlinx.coroutines.flow.Flow

@Suppress("UNCHECKED_CAST", "DEPRECATION")
public class BadgeProgressDao_Impl(
  __db: RoomDatabase,
) : BadgeProgressDao {
  /**
   * Every query below prepares its statement on a connection obtained from this database through
   * performSuspending or createFlow.
   */
  private val __db: RoomDatabase

  /**
   * Room's upsert first runs the insert below and, if that insert fails on a uniqueness conflict,
   * runs the update statement for the same entity instead.
   */
  private val __upsertAdapterOfBadgeProgressEntity: EntityUpsertAdapter<BadgeProgressEntity>

  /**
   * Converts the games list to and from JSON text; it is created here as a field, which is why
   * getRequiredConverters returns an empty list.
   */
  private val __stringListJsonConverter: StringListJsonConverter = StringListJsonConverter()

  /**
   * Shared by the three integer-list columns earned_at, earned_years and levels, in both bind
   * bodies and both read paths.
   */
  private val __integerListJsonConverter: IntegerListJsonConverter = IntegerListJsonConverter()

  init {
    this.__db = __db
    this.__upsertAdapterOfBadgeProgressEntity = EntityUpsertAdapter<BadgeProgressEntity>(object :
        EntityInsertAdapter<BadgeProgressEntity>() {
      // The column order here fixes the placeholder numbers used in bind below, with position 1
      // for id and 13 for is_new; adding or moving a column means changing both together.
      protected override fun createQuery(): String =
          "INSERT INTO `badge_progress` (`id`,`badge_type`,`games`,`progress`,`earned_at`,`earned_years`,`levels`,`last_earned_level`,`earned`,`game`,`order_index`,`notify`,`is_new`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Nullable fields become SQL NULL, non-null booleans become 1 or 0, and nullable booleans
      // become NULL, 1 or 0. Example: earned = true, level = null, notify = null, isNew = false
      // binds position 9 to 1, 8 to NULL, 12 to NULL and 13 to 0.
      protected override fun bind(statement: SQLiteStatement, entity: BadgeProgressEntity) {
        statement.bindText(1, entity.id)
        val _tmp: String = __BadgeType_enumToString(entity.badgeType)
        statement.bindText(2, _tmp)
        val _tmp_1: String? = __stringListJsonConverter.fromStringList(entity.games)
        if (_tmp_1 == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmp_1)
        }
        statement.bindLong(4, entity.progress.toLong())
        val _tmp_2: List<Int>? = entity.earnedAtTimestamps
        val _tmp_3: String? = __integerListJsonConverter.fromIntegerList(_tmp_2)
        if (_tmp_3 == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmp_3)
        }
        val _tmp_4: List<Int>? = entity.earnedYears
        val _tmp_5: String? = __integerListJsonConverter.fromIntegerList(_tmp_4)
        if (_tmp_5 == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmp_5)
        }
        val _tmp_6: List<Int>? = entity.levels
        val _tmp_7: String? = __integerListJsonConverter.fromIntegerList(_tmp_6)
        if (_tmp_7 == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmp_7)
        }
        // The entity's level field is stored in the column named last_earned_level, and both read
        // paths map it back by that column name.
        val _tmp_8: Int? = entity.level
        if (_tmp_8 == null) {
          statement.bindNull(8)
        } else {
          statement.bindLong(8, _tmp_8.toLong())
        }
        val _tmp_9: Int = if (entity.earned) 1 else 0
        statement.bindLong(9, _tmp_9.toLong())
        // The game is written as its constant-name text, the same text the queries below bind for
        // their game filter, so every game lookup depends on this one mapping.
        val _tmp_10: String = __BadgesGameType_enumToString(entity.game)
        statement.bindText(10, _tmp_10)
        statement.bindLong(11, entity.orderIndex.toLong())
        val _tmp_11: Boolean? = entity.notify
        val _tmp_12: Int? = if (_tmp_11 == null) null else if (_tmp_11) 1 else 0
        if (_tmp_12 == null) {
          statement.bindNull(12)
        } else {
          statement.bindLong(12, _tmp_12.toLong())
        }
        val _tmp_13: Boolean? = entity.isNew
        val _tmp_14: Int? = if (_tmp_13 == null) null else if (_tmp_13) 1 else 0
        if (_tmp_14 == null) {
          statement.bindNull(13)
        } else {
          statement.bindLong(13, _tmp_14.toLong())
        }
      }
    }, object : EntityDeleteOrUpdateAdapter<BadgeProgressEntity>() {
      // Sets all thirteen columns and finds the row to change by id, game and earned; placeholders
      // 14 to 16 feed only the WHERE clause.
      protected override fun createQuery(): String =
          "UPDATE `badge_progress` SET `id` = ?,`badge_type` = ?,`games` = ?,`progress` = ?,`earned_at` = ?,`earned_years` = ?,`levels` = ?,`last_earned_level` = ?,`earned` = ?,`game` = ?,`order_index` = ?,`notify` = ?,`is_new` = ? WHERE `id` = ? AND `game` = ? AND `earned` = ?"

      // Positions 1 to 13 are bound exactly as in the insert adapter, so the two bind bodies must
      // stay in step with each other and with their own column lists.
      protected override fun bind(statement: SQLiteStatement, entity: BadgeProgressEntity) {
        statement.bindText(1, entity.id)
        val _tmp: String = __BadgeType_enumToString(entity.badgeType)
        statement.bindText(2, _tmp)
        val _tmp_1: String? = __stringListJsonConverter.fromStringList(entity.games)
        if (_tmp_1 == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmp_1)
        }
        statement.bindLong(4, entity.progress.toLong())
        val _tmp_2: List<Int>? = entity.earnedAtTimestamps
        val _tmp_3: String? = __integerListJsonConverter.fromIntegerList(_tmp_2)
        if (_tmp_3 == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmp_3)
        }
        val _tmp_4: List<Int>? = entity.earnedYears
        val _tmp_5: String? = __integerListJsonConverter.fromIntegerList(_tmp_4)
        if (_tmp_5 == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmp_5)
        }
        val _tmp_6: List<Int>? = entity.levels
        val _tmp_7: String? = __integerListJsonConverter.fromIntegerList(_tmp_6)
        if (_tmp_7 == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmp_7)
        }
        val _tmp_8: Int? = entity.level
        if (_tmp_8 == null) {
          statement.bindNull(8)
        } else {
          statement.bindLong(8, _tmp_8.toLong())
        }
        val _tmp_9: Int = if (entity.earned) 1 else 0
        statement.bindLong(9, _tmp_9.toLong())
        val _tmp_10: String = __BadgesGameType_enumToString(entity.game)
        statement.bindText(10, _tmp_10)
        statement.bindLong(11, entity.orderIndex.toLong())
        val _tmp_11: Boolean? = entity.notify
        val _tmp_12: Int? = if (_tmp_11 == null) null else if (_tmp_11) 1 else 0
        if (_tmp_12 == null) {
          statement.bindNull(12)
        } else {
          statement.bindLong(12, _tmp_12.toLong())
        }
        val _tmp_13: Boolean? = entity.isNew
        val _tmp_14: Int? = if (_tmp_13 == null) null else if (_tmp_13) 1 else 0
        if (_tmp_14 == null) {
          statement.bindNull(13)
        } else {
          statement.bindLong(13, _tmp_14.toLong())
        }
        // The WHERE values come from the same entity as the new values, so the update only touches
        // a row that already holds this entity's id, game and earned values.
        statement.bindText(14, entity.id)
        val _tmp_15: String = __BadgesGameType_enumToString(entity.game)
        statement.bindText(15, _tmp_15)
        val _tmp_16: Int = if (entity.earned) 1 else 0
        statement.bindLong(16, _tmp_16.toLong())
      }
    })
  }

  /**
   * The second argument false asks for a writable connection and the third, true, wraps the work
   * in a transaction, so the whole list is upserted as one unit.
   */
  public override suspend fun saveBadgeProgress(badgeProgress: List<BadgeProgressEntity>): Unit =
      performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfBadgeProgressEntity.upsert(_connection, badgeProgress)
  }

  /**
   * Runs the interface's own default body for this method through super, inside one suspending
   * transaction, so every statement it issues commits together or is rolled back if it throws.
   */
  public override suspend fun replaceBadgeProgressForGame(gameType: BadgesGameType,
      badgeProgress: List<BadgeProgressEntity>): Unit = performInTransactionSuspending(__db) {
    super@BadgeProgressDao_Impl.replaceBadgeProgressForGame(gameType, badgeProgress)
  }

  /**
   * Returns a cold Flow: each collector runs the query once and again whenever Room reports a
   * write to the badge_progress table named in the array below.
   */
  public override fun getAllBadgeProgressByGame(gameType: BadgesGameType):
      Flow<List<BadgeProgressEntity>> {
    val _sql: String = "SELECT * FROM badge_progress WHERE game = ? ORDER BY order_index ASC"
    // The false argument means no transaction wraps this read.
    return createFlow(__db, false, arrayOf("badge_progress")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Binds the same constant-name text that the insert writes to the game column, so rows
        // match only through that shared mapping.
        _stmt.bindText(1, __BadgesGameType_enumToString(gameType))
        // Column positions are looked up by name once per run, before the row loop; a missing
        // column throws here instead of reading the wrong position.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfBadgeType: Int = getColumnIndexOrThrow(_stmt, "badge_type")
        val _columnIndexOfGames: Int = getColumnIndexOrThrow(_stmt, "games")
        val _columnIndexOfProgress: Int = getColumnIndexOrThrow(_stmt, "progress")
        val _columnIndexOfEarnedAtTimestamps: Int = getColumnIndexOrThrow(_stmt, "earned_at")
        val _columnIndexOfEarnedYears: Int = getColumnIndexOrThrow(_stmt, "earned_years")
        val _columnIndexOfLevels: Int = getColumnIndexOrThrow(_stmt, "levels")
        val _columnIndexOfLevel: Int = getColumnIndexOrThrow(_stmt, "last_earned_level")
        val _columnIndexOfEarned: Int = getColumnIndexOrThrow(_stmt, "earned")
        val _columnIndexOfGame: Int = getColumnIndexOrThrow(_stmt, "game")
        val _columnIndexOfOrderIndex: Int = getColumnIndexOrThrow(_stmt, "order_index")
        val _columnIndexOfNotify: Int = getColumnIndexOrThrow(_stmt, "notify")
        val _columnIndexOfIsNew: Int = getColumnIndexOrThrow(_stmt, "is_new")
        val _result: MutableList<BadgeProgressEntity> = mutableListOf()
        // step() moves one row forward and returns false after the last, so a game with no rows
        // yields an empty list rather than null.
        while (_stmt.step()) {
          val _tmpId: String = _stmt.getText(_columnIndexOfId)
          // Text outside the known constant names makes the conversion throw
          // IllegalArgumentException, which fails this whole emission.
          val _tmpBadgeType: BadgeType =
              __BadgeType_stringToEnum(_stmt.getText(_columnIndexOfBadgeType))
          val _tmp: String? =
              if (_stmt.isNull(_columnIndexOfGames)) null else _stmt.getText(_columnIndexOfGames)
          val _tmpGames: List<String>? = __stringListJsonConverter.toStringList(_tmp)
          // The entity needs a non-null games list: a NULL column, or text the converter turns
          // into null, makes error() throw IllegalStateException and no list is returned.
          if (_tmpGames == null) {
            error("Expected NON-NULL 'kotlin.collections.List<kotlin.String>', but it was NULL.")
          }
          val _tmpProgress: Int = _stmt.getLong(_columnIndexOfProgress).toInt()
          val _tmp_1: String? = if (_stmt.isNull(_columnIndexOfEarnedAtTimestamps)) null else
              _stmt.getText(_columnIndexOfEarnedAtTimestamps)
          val _tmpEarnedAtTimestamps: List<Int>? = __integerListJsonConverter.toIntegerList(_tmp_1)
          val _tmp_2: String? = if (_stmt.isNull(_columnIndexOfEarnedYears)) null else
              _stmt.getText(_columnIndexOfEarnedYears)
          val _tmpEarnedYears: List<Int>? = __integerListJsonConverter.toIntegerList(_tmp_2)
          val _tmp_3: String? =
              if (_stmt.isNull(_columnIndexOfLevels)) null else _stmt.getText(_columnIndexOfLevels)
          val _tmpLevels: List<Int>? = __integerListJsonConverter.toIntegerList(_tmp_3)
          val _tmpLevel: Int?
          if (_stmt.isNull(_columnIndexOfLevel)) {
            _tmpLevel = null
          } else {
            _tmpLevel = _stmt.getLong(_columnIndexOfLevel).toInt()
          }
          // Any non-zero integer reads as true, so stored values other than 1 still count as
          // earned.
          val _tmpEarned: Boolean = _stmt.getLong(_columnIndexOfEarned).toInt() != 0
          val _tmpGame: BadgesGameType =
              __BadgesGameType_stringToEnum(_stmt.getText(_columnIndexOfGame))
          val _tmpOrderIndex: Int = _stmt.getLong(_columnIndexOfOrderIndex).toInt()
          val _tmp_4: Int?
          if (_stmt.isNull(_columnIndexOfNotify)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getLong(_columnIndexOfNotify).toInt()
          }
          // A NULL column stays null instead of becoming false, so the three states written by
          // bind come back unchanged.
          val _tmpNotify: Boolean? = if (_tmp_4 == null) null else _tmp_4 != 0
          val _tmp_5: Int?
          if (_stmt.isNull(_columnIndexOfIsNew)) {
            _tmp_5 = null
          } else {
            _tmp_5 = _stmt.getLong(_columnIndexOfIsNew).toInt()
          }
          val _tmpIsNew: Boolean? = if (_tmp_5 == null) null else _tmp_5 != 0
          val _item: BadgeProgressEntity = BadgeProgressEntity(_tmpId, _tmpBadgeType, _tmpGames,
              _tmpProgress, _tmpEarnedAtTimestamps, _tmpEarnedYears, _tmpLevels, _tmpLevel,
              _tmpEarned, _tmpGame, _tmpOrderIndex, _tmpNotify, _tmpIsNew)
          _result.add(_item)
        }
        _result
      } finally {
        // The finally block closes the statement even when decoding a row throws.
        _stmt.close()
      }
    }
  }

  /**
   * Looks up one row by the same three columns the update statement matches on, so it returns the
   * row an upsert of an entity with these values would overwrite.
   */
  public override suspend fun getBadgeProgress(
    id: String,
    gameType: BadgesGameType,
    earned: Boolean,
  ): BadgeProgressEntity? {
    val _sql: String = "SELECT * FROM badge_progress WHERE id = ? AND game = ? AND earned = ?"
    // The arguments true and false ask for a read-only connection without a transaction.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, id)
        _stmt.bindText(2, __BadgesGameType_enumToString(gameType))
        // The earned argument is bound as 1 or 0, matching how the insert stores it; a row holding
        // any other non-zero value is not found here.
        val _tmpEarnedArg: Int = if (earned) 1 else 0
        _stmt.bindLong(3, _tmpEarnedArg.toLong())
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfBadgeType: Int = getColumnIndexOrThrow(_stmt, "badge_type")
        val _columnIndexOfGames: Int = getColumnIndexOrThrow(_stmt, "games")
        val _columnIndexOfProgress: Int = getColumnIndexOrThrow(_stmt, "progress")
        val _columnIndexOfEarnedAtTimestamps: Int = getColumnIndexOrThrow(_stmt, "earned_at")
        val _columnIndexOfEarnedYears: Int = getColumnIndexOrThrow(_stmt, "earned_years")
        val _columnIndexOfLevels: Int = getColumnIndexOrThrow(_stmt, "levels")
        val _columnIndexOfLevel: Int = getColumnIndexOrThrow(_stmt, "last_earned_level")
        val _columnIndexOfEarned: Int = getColumnIndexOrThrow(_stmt, "earned")
        val _columnIndexOfGame: Int = getColumnIndexOrThrow(_stmt, "game")
        val _columnIndexOfOrderIndex: Int = getColumnIndexOrThrow(_stmt, "order_index")
        val _columnIndexOfNotify: Int = getColumnIndexOrThrow(_stmt, "notify")
        val _columnIndexOfIsNew: Int = getColumnIndexOrThrow(_stmt, "is_new")
        val _result: BadgeProgressEntity?
        if (_stmt.step()) {
          val _tmpId: String = _stmt.getText(_columnIndexOfId)
          val _tmpBadgeType: BadgeType =
              __BadgeType_stringToEnum(_stmt.getText(_columnIndexOfBadgeType))
          val _tmp: String? =
              if (_stmt.isNull(_columnIndexOfGames)) null else _stmt.getText(_columnIndexOfGames)
          val _tmpGames: List<String>? = __stringListJsonConverter.toStringList(_tmp)
          if (_tmpGames == null) {
            error("Expected NON-NULL 'kotlin.collections.List<kotlin.String>', but it was NULL.")
          }
          val _tmpProgress: Int = _stmt.getLong(_columnIndexOfProgress).toInt()
          val _tmp_1: String? = if (_stmt.isNull(_columnIndexOfEarnedAtTimestamps)) null else
              _stmt.getText(_columnIndexOfEarnedAtTimestamps)
          val _tmpEarnedAtTimestamps: List<Int>? = __integerListJsonConverter.toIntegerList(_tmp_1)
          val _tmp_2: String? = if (_stmt.isNull(_columnIndexOfEarnedYears)) null else
              _stmt.getText(_columnIndexOfEarnedYears)
          val _tmpEarnedYears: List<Int>? = __integerListJsonConverter.toIntegerList(_tmp_2)
          val _tmp_3: String? =
              if (_stmt.isNull(_columnIndexOfLevels)) null else _stmt.getText(_columnIndexOfLevels)
          val _tmpLevels: List<Int>? = __integerListJsonConverter.toIntegerList(_tmp_3)
          val _tmpLevel: Int? = if (_stmt.isNull(_columnIndexOfLevel)) null else
              _stmt.getLong(_columnIndexOfLevel).toInt()
          val _tmpEarned: Boolean = _stmt.getLong(_columnIndexOfEarned).toInt() != 0
          val _tmpGame: BadgesGameType =
              __BadgesGameType_stringToEnum(_stmt.getText(_columnIndexOfGame))
          val _tmpOrderIndex: Int = _stmt.getLong(_columnIndexOfOrderIndex).toInt()
          val _tmp_4: Int?
          if (_stmt.isNull(_columnIndexOfNotify)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getLong(_columnIndexOfNotify).toInt()
          }
          val _tmpNotify: Boolean? = if (_tmp_4 == null) null else _tmp_4 != 0
          val _tmp_5: Int?
          if (_stmt.isNull(_columnIndexOfIsNew)) {
            _tmp_5 = null
          } else {
            _tmp_5 = _stmt.getLong(_columnIndexOfIsNew).toInt()
          }
          val _tmpIsNew: Boolean? = if (_tmp_5 == null) null else _tmp_5 != 0
          _result = BadgeProgressEntity(_tmpId, _tmpBadgeType, _tmpGames, _tmpProgress,
              _tmpEarnedAtTimestamps, _tmpEarnedYears, _tmpLevels, _tmpLevel, _tmpEarned, _tmpGame,
              _tmpOrderIndex, _tmpNotify, _tmpIsNew)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Deletes every row whose game text matches; a game with no rows deletes nothing and returns
   * normally.
   */
  public override suspend fun clearBadgeProgressForGame(gameType: BadgesGameType) {
    val _sql: String = "DELETE FROM badge_progress WHERE game=?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, __BadgesGameType_enumToString(gameType))
        // One step runs the DELETE, which returns no rows to read.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Removes the rows of every game at once, on a writable connection inside a transaction.
   */
  public override suspend fun clearBadgeProgress() {
    val _sql: String = "DELETE FROM badge_progress"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Each constant maps to its own name, and this text is what the table holds; the when covers
   * each constant, so a constant added to BadgeType without a branch here will not compile.
   */
  private fun __BadgeType_enumToString(_value: BadgeType): String {
    when (_value) {
      BadgeType.PROGRESS -> return "PROGRESS"
      BadgeType.MILESTONE -> return "MILESTONE"
      BadgeType.HOLIDAY -> return "HOLIDAY"
      BadgeType.STREAK -> return "STREAK"
      BadgeType.CHALLENGE -> return "CHALLENGE"
    }
  }

  /**
   * Reverse of the mapping above; any stored text outside these five names throws
   * IllegalArgumentException and fails the read that hit it.
   */
  private fun __BadgeType_stringToEnum(_value: String): BadgeType {
    when (_value) {
      "PROGRESS" -> return BadgeType.PROGRESS
      "MILESTONE" -> return BadgeType.MILESTONE
      "HOLIDAY" -> return BadgeType.HOLIDAY
      "STREAK" -> return BadgeType.STREAK
      "CHALLENGE" -> return BadgeType.CHALLENGE
      else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
    }
  }

  /**
   * Each game constant is written as its own name; this text is both stored in the game column and
   * bound as the filter in every query.
   */
  private fun __BadgesGameType_enumToString(_value: BadgesGameType): String {
    when (_value) {
      BadgesGameType.SPELLING_BEE -> return "SPELLING_BEE"
      BadgesGameType.WORDLE -> return "WORDLE"
      BadgesGameType.CONNECTIONS -> return "CONNECTIONS"
      BadgesGameType.STRANDS -> return "STRANDS"
    }
  }

  /**
   * Reverse of the game mapping; any other stored text throws IllegalArgumentException, so
   * renaming a constant leaves rows written under the old name unreadable.
   */
  private fun __BadgesGameType_stringToEnum(_value: String): BadgesGameType {
    when (_value) {
      "SPELLING_BEE" -> return BadgesGameType.SPELLING_BEE
      "WORDLE" -> return BadgesGameType.WORDLE
      "CONNECTIONS" -> return BadgesGameType.CONNECTIONS
      "STRANDS" -> return BadgesGameType.STRANDS
      else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
    }
  }

  /**
   * Returns an empty list because both converters this class uses are created as its own fields.
   */
  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
