package com.peltador.android.subauth.common.database.user

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import javax.`annotation`.processing.Generated
import kotlinx.coroutines.flow.Flow

@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class UserDao_Impl(
  __db: RoomDatabase,
) : UserDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfUser: EntityInsertAdapter<User>
  init {
    this.__db = __db
    this.__insertAdapterOfUser = object : EntityInsertAdapter<User>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `User` (`regiId`,`email`) VALUES (?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: User) {
        statement.bindText(1, entity.regiId)
        val _tmpEmail: String? = entity.email
        if (_tmpEmail == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpEmail)
        }
      }
    }
  }

  public override suspend fun insert(user: User): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfUser.insert(_connection, user)
  }

  public override suspend fun replace(user: User): Unit = performInTransactionSuspending(__db) {
    super@UserDao_Impl.replace(user)
  }

  public override suspend fun clear(): Unit = performInTransactionSuspending(__db) {
    super@UserDao_Impl.clear()
  }

  public override fun observeFirstUser(): Flow<User?> {
    val _sql: String = "SELECT * from user LIMIT 1"
    return createFlow(__db, false, arrayOf("user")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        __readUsers(_stmt).firstOrNull()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getAll(): List<User> {
    val _sql: String = "SELECT * from user"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        __readUsers(_stmt)
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteAll(): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE from user"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  private fun __readUsers(_stmt: SQLiteStatement): List<User> {
    val _columnIndexOfRegiId: Int = getColumnIndexOrThrow(_stmt, "regiId")
    val _columnIndexOfEmail: Int = getColumnIndexOrThrow(_stmt, "email")
    val _result: MutableList<User> = mutableListOf()
    while (_stmt.step()) {
      val _tmpEmail: String?
      if (_stmt.isNull(_columnIndexOfEmail)) {
        _tmpEmail = null
      } else {
        _tmpEmail = _stmt.getText(_columnIndexOfEmail)
      }
      _result.add(User(_stmt.getText(_columnIndexOfRegiId), _tmpEmail))
    }
    return _result
  }

  public companion object
}
