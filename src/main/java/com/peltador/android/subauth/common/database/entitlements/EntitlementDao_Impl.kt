package com.peltador.android.subauth.common.database.entitlements

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import javax.`annotation`.processing.Generated
import kotlinx.coroutines.flow.Flow

@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class EntitlementDao_Impl(
  __db: RoomDatabase,
) : EntitlementDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfEntitlement: EntityInsertAdapter<Entitlement>
  init {
    this.__db = __db
    this.__insertAdapterOfEntitlement = object : EntityInsertAdapter<Entitlement>() {
      protected override fun createQuery(): String =
          "INSERT OR ABORT INTO `Entitlement` (`entitlementKey`,`clientKey`) VALUES (?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: Entitlement) {
        statement.bindText(1, entity.entitlementKey)
        statement.bindText(2, entity.clientKey)
      }
    }
  }

  public override suspend fun insertEntitlements(entitlementSet: Set<Entitlement>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfEntitlement.insert(_connection, entitlementSet)
  }

  public override fun observeAllEntitlements(): Flow<List<Entitlement>> {
    val _sql: String = "SELECT * FROM Entitlement"
    return createFlow(__db, false, arrayOf("Entitlement")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        __readEntitlements(_stmt)
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getAllEntitlements(): List<Entitlement> {
    val _sql: String = "SELECT * FROM Entitlement"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        __readEntitlements(_stmt)
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun observeEntitlements(clientKey: String): Flow<List<Entitlement>> {
    val _sql: String = "SELECT * FROM Entitlement WHERE clientKey LIKE ?"
    return createFlow(__db, false, arrayOf("Entitlement")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, clientKey)
        __readEntitlements(_stmt)
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getEntitlements(clientKey: String): List<Entitlement> {
    val _sql: String = "SELECT * FROM Entitlement WHERE clientKey LIKE ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, clientKey)
        __readEntitlements(_stmt)
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteEntitlements(clientKey: String): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM Entitlement WHERE clientKey LIKE ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, clientKey)
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  public override suspend fun deleteAllEntitlementsForAll(): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM Entitlement"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  public override suspend fun deleteAllEntitlements(): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM Entitlement"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  private fun __readEntitlements(_stmt: SQLiteStatement): List<Entitlement> {
    val _columnIndexOfEntitlementKey: Int = getColumnIndexOrThrow(_stmt, "entitlementKey")
    val _columnIndexOfClientKey: Int = getColumnIndexOrThrow(_stmt, "clientKey")
    val _result: MutableList<Entitlement> = mutableListOf()
    while (_stmt.step()) {
      _result.add(Entitlement(_stmt.getText(_columnIndexOfEntitlementKey), _stmt.getText(_columnIndexOfClientKey)))
    }
    return _result
  }

  public companion object
}
