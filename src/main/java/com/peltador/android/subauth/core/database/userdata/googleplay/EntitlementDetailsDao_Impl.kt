package com.peltador.android.subauth.core.database.userdata.googleplay

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.peltador.android.subauth.core.database.typeconverters.Iso8601DateConverter
import java.time.ZonedDateTime
import javax.`annotation`.processing.Generated
import kotlinx.coroutines.flow.Flow

@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class EntitlementDetailsDao_Impl(
  __db: RoomDatabase,
) : EntitlementDetailsDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfEntitlementDetails: EntityInsertAdapter<EntitlementDetails>
  init {
    this.__db = __db
    this.__insertAdapterOfEntitlementDetails = object : EntityInsertAdapter<EntitlementDetails>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `entitlement_details` (`entitlementRawValue`,`expirationDate`,`freeTrialStartDate`,`freeTrialEndDate`) VALUES (?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: EntitlementDetails) {
        statement.bindText(1, entity.entitlementRawValue)
        val _tmpExpirationDate: String? = Iso8601DateConverter.toIso8601(entity.expirationDate)
        if (_tmpExpirationDate == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpExpirationDate)
        }
        val _tmpFreeTrialStartDate: String? = Iso8601DateConverter.toIso8601(entity.freeTrialStartDate)
        if (_tmpFreeTrialStartDate == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpFreeTrialStartDate)
        }
        val _tmpFreeTrialEndDate: String? = Iso8601DateConverter.toIso8601(entity.freeTrialEndDate)
        if (_tmpFreeTrialEndDate == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpFreeTrialEndDate)
        }
      }
    }
  }

  public override suspend fun deleteAll(): Unit = performSuspending(__db, false, true) { _connection ->
        val _sql: String = "DELETE FROM entitlement_details"
        _connection.prepare(_sql).use { _stmt ->
          _stmt.step()
        }
      }

  public override suspend fun insertEntitlementDetails(entitlementDetails: List<EntitlementDetails>):
      Unit = performSuspending(__db, false, true) { _connection ->
        __insertAdapterOfEntitlementDetails.insert(_connection, entitlementDetails)
      }

  public override fun observeEntitlementDetails(): Flow<List<EntitlementDetails>> {
    val _sql: String = "SELECT * FROM entitlement_details"
    return createFlow(__db, false, arrayOf("entitlement_details")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfEntitlementRawValue: Int =
            getColumnIndexOrThrow(_stmt, "entitlementRawValue")
        val _columnIndexOfExpirationDate: Int = getColumnIndexOrThrow(_stmt, "expirationDate")
        val _columnIndexOfFreeTrialStartDate: Int = getColumnIndexOrThrow(_stmt,
            "freeTrialStartDate")
        val _columnIndexOfFreeTrialEndDate: Int = getColumnIndexOrThrow(_stmt, "freeTrialEndDate")
        val _result: MutableList<EntitlementDetails> = mutableListOf()
        while (_stmt.step()) {
          val _item: EntitlementDetails
          val _tmpEntitlementRawValue: String
          _tmpEntitlementRawValue = _stmt.getText(_columnIndexOfEntitlementRawValue)
          val _tmpExpirationDate: String?
          if (_stmt.isNull(_columnIndexOfExpirationDate)) {
            _tmpExpirationDate = null
          } else {
            _tmpExpirationDate = _stmt.getText(_columnIndexOfExpirationDate)
          }
          val _tmp: ZonedDateTime? = Iso8601DateConverter.fromIso8601(_tmpExpirationDate)
          val _tmpFreeTrialStartDate: String?
          if (_stmt.isNull(_columnIndexOfFreeTrialStartDate)) {
            _tmpFreeTrialStartDate = null
          } else {
            _tmpFreeTrialStartDate = _stmt.getText(_columnIndexOfFreeTrialStartDate)
          }
          val _tmp_1: ZonedDateTime? =
              Iso8601DateConverter.fromIso8601(_tmpFreeTrialStartDate)
          val _tmpFreeTrialEndDate: String?
          if (_stmt.isNull(_columnIndexOfFreeTrialEndDate)) {
            _tmpFreeTrialEndDate = null
          } else {
            _tmpFreeTrialEndDate = _stmt.getText(_columnIndexOfFreeTrialEndDate)
          }
          val _tmp_2: ZonedDateTime? = Iso8601DateConverter.fromIso8601(_tmpFreeTrialEndDate)
          _item =
              EntitlementDetails(_tmpEntitlementRawValue, _tmp, _tmp_1, _tmp_2)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun upsertEntitlementDetails(entitlementDetails: List<EntitlementDetails>):
      Unit = performInTransactionSuspending(__db) {
        super@EntitlementDetailsDao_Impl.upsertEntitlementDetails(entitlementDetails)
      }

  public companion object
}
