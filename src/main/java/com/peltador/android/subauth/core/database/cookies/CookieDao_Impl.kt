package com.peltador.android.subauth.core.database.cookies

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.peltador.android.subauth.core.database.typeconverters.DateConverter
import java.util.Date
import javax.`annotation`.processing.Generated
import kotlinx.coroutines.flow.Flow

@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class CookieDao_Impl(
  __db: RoomDatabase,
) : CookieDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfCookie: EntityInsertAdapter<Cookie>
  init {
    this.__db = __db
    this.__insertAdapterOfCookie = object : EntityInsertAdapter<Cookie>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `Cookie` (`id`,`value`,`timestamp`) VALUES (?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: Cookie) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.value)
        val _tmp: Long? = DateConverter.toTimestamp(entity.timestamp)
        if (_tmp == null) {
          statement.bindNull(3)
        } else {
          statement.bindLong(3, _tmp)
        }
      }
    }
  }

  public override suspend fun insertCookie(cookie: Cookie): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfCookie.insert(_connection, cookie)
  }

  public override fun observeCookies(): Flow<List<Cookie>> {
    val _sql: String = "SELECT * FROM Cookie"
    return createFlow(__db, false, arrayOf("Cookie")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        __readCookies(_stmt)
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getCookies(): List<Cookie> {
    val _sql: String = "SELECT * FROM Cookie"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        __readCookies(_stmt)
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getCookie(id: String): Cookie? {
    val _sql: String = "SELECT * FROM Cookie WHERE id = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, id)
        __readCookies(_stmt).firstOrNull()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteAllCookies(): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM Cookie"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  public override suspend fun deleteCookie(id: String): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM Cookie WHERE id = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, id)
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  private fun __readCookies(_stmt: SQLiteStatement): List<Cookie> {
    val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
    val _columnIndexOfValue: Int = getColumnIndexOrThrow(_stmt, "value")
    val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
    val _result: MutableList<Cookie> = mutableListOf()
    while (_stmt.step()) {
      val _tmpTimestamp: Long?
      if (_stmt.isNull(_columnIndexOfTimestamp)) {
        _tmpTimestamp = null
      } else {
        _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp)
      }
      val _tmp: Date? = DateConverter.fromTimestamp(_tmpTimestamp)
      _result.add(Cookie(_stmt.getText(_columnIndexOfId), _stmt.getText(_columnIndexOfValue), _tmp))
    }
    return _result
  }

  public companion object
}
