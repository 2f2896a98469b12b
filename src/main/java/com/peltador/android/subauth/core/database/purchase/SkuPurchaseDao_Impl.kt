/*
 * Reads and writes SkuPurchase rows for Room through raw SQLite statements. Writes go through
 * performSuspending as write transactions, either inline or through call objects that reach the
 * companion functions, which hand the connection to one of two insert adapters. Reads run
 * read-only without a transaction and map each row, column by column, into a SkuPurchase. The two
 * adapters differ only in their conflict clause. A change to the column list must therefore be
 * made in both SQL strings, both bind methods and both row readers.
 */
package com.peltador.android.subauth.core.database.purchase

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.FlowUtil
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import kotlinx.coroutines.flow.Flow
import unnamed.ConnectionCall
import unnamed.SkuPurchaseDaoCall
import unnamed.ValueMapper

class SkuPurchaseDao_Impl(
    private val db: RoomDatabase,
) : SkuPurchaseDao {

    /**
     * Writes one row with INSERT OR REPLACE. If the row clashes with a stored one on a uniqueness
     * constraint, SQLite deletes the stored row and keeps this one.
     */
    private val insertOrReplaceAdapter = object : EntityInsertAdapter<SkuPurchase>() {
        override fun createQuery(): String {
            // The column order here fixes the bind indexes below: sku is 1, receipt is 2, and so
            // on up to originalJson at 8.
            return "INSERT OR REPLACE INTO `SkuPurchase` (`sku`,`receipt`,`packageName`,`campaignCode`,`orderId`,`purchaseTime`,`isAutoRenewing`,`originalJson`) VALUES (?,?,?,?,?,?,?,?)"
        }

        // Binds each property to its placeholder. A null property binds SQL NULL rather than text,
        // so a null receipt is stored as NULL.
        override fun bind(statement: SQLiteStatement,  purchase: SkuPurchase) {
            // sku is bound without a null check because bindText accepts it directly as a non-null
            // String.
            statement.bindText(1,  purchase.sku)
            val _tmpreceipt = purchase.receipt
            if (_tmpreceipt == null) {
                statement.bindNull(2)
            } else {
                statement.bindText(2,  _tmpreceipt)
            }
            val _tmppackageName = purchase.packageName
            if (_tmppackageName == null) {
                statement.bindNull(3)
            } else {
                statement.bindText(3,  _tmppackageName)
            }
            val _tmpcampaignCode = purchase.campaignCode
            if (_tmpcampaignCode == null) {
                statement.bindNull(4)
            } else {
                statement.bindText(4,  _tmpcampaignCode)
            }
            val _tmporderId = purchase.orderId
            if (_tmporderId == null) {
                statement.bindNull(5)
            } else {
                statement.bindText(5,  _tmporderId)
            }
            val _tmppurchaseTime = purchase.purchaseTime
            if (_tmppurchaseTime == null) {
                statement.bindNull(6)
            } else {
                // purchaseTime is stored as an integer column through bindLong.
                statement.bindLong(6,  _tmppurchaseTime)
            }
            val _tmpisAutoRenewing = purchase.isAutoRenewing
            // SQLite has no boolean type, so true is stored as 1, false as 0, and null stays NULL;
            // all three states survive a round trip.
            val _tmp: Int? = if (_tmpisAutoRenewing != null) {
                if (_tmpisAutoRenewing) 1 else 0
            } else {
                null
            }
            if (_tmp == null) {
                statement.bindNull(7)
            } else {
                statement.bindLong(7,  _tmp.toLong())
            }
            val _tmporiginalJson = purchase.originalJson
            if (_tmporiginalJson == null) {
                statement.bindNull(8)
            } else {
                statement.bindText(8,  _tmporiginalJson)
            }
        }
    }
    /**
     * Same statement as the replace adapter except for OR IGNORE. A clashing row is skipped
     * without error and the stored row is left unchanged.
     */
    private val insertOrIgnoreAdapter = object : EntityInsertAdapter<SkuPurchase>() {
        override fun createQuery(): String {
            return "INSERT OR IGNORE INTO `SkuPurchase` (`sku`,`receipt`,`packageName`,`campaignCode`,`orderId`,`purchaseTime`,`isAutoRenewing`,`originalJson`) VALUES (?,?,?,?,?,?,?,?)"
        }

        // Binding is identical to the replace adapter's; both must stay in step with each other
        // and with the column list.
        override fun bind(statement: SQLiteStatement,  purchase: SkuPurchase) {
            statement.bindText(1,  purchase.sku)
            val _tmpreceipt = purchase.receipt
            if (_tmpreceipt == null) {
                statement.bindNull(2)
            } else {
                statement.bindText(2,  _tmpreceipt)
            }
            val _tmppackageName = purchase.packageName
            if (_tmppackageName == null) {
                statement.bindNull(3)
            } else {
                statement.bindText(3,  _tmppackageName)
            }
            val _tmpcampaignCode = purchase.campaignCode
            if (_tmpcampaignCode == null) {
                statement.bindNull(4)
            } else {
                statement.bindText(4,  _tmpcampaignCode)
            }
            val _tmporderId = purchase.orderId
            if (_tmporderId == null) {
                statement.bindNull(5)
            } else {
                statement.bindText(5,  _tmporderId)
            }
            val _tmppurchaseTime = purchase.purchaseTime
            if (_tmppurchaseTime == null) {
                statement.bindNull(6)
            } else {
                statement.bindLong(6,  _tmppurchaseTime)
            }
            val _tmpisAutoRenewing = purchase.isAutoRenewing
            val _tmp: Int? = if (_tmpisAutoRenewing != null) {
                if (_tmpisAutoRenewing) 1 else 0
            } else {
                null
            }
            if (_tmp == null) {
                statement.bindNull(7)
            } else {
                statement.bindLong(7,  _tmp.toLong())
            }
            val _tmporiginalJson = purchase.originalJson
            if (_tmporiginalJson == null) {
                statement.bindNull(8)
            } else {
                statement.bindText(8,  _tmporiginalJson)
            }
        }
    }

    /**
     * Runs as a write, not read-only, inside a transaction. The call object carries this DAO and
     * the purchase to the connection callbacks in the companion.
     */
    override suspend fun upsertPurchase(purchase: SkuPurchase): Unit = performSuspending(
        db,
        false,
        true,
        SkuPurchaseDaoCall(this, purchase, 0)
    )

    /**
     * Removes every purchase row in one write transaction; an already empty table is not an error.
     */
    override suspend fun deleteAllPurchases(): Unit = performSuspending(db, false, true) { _connection ->
            val _query: String = "DELETE FROM SkuPurchase"
            // A single step executes the DELETE, and use closes the statement even if step throws.
            _connection.prepare(_query).use { _stmt ->
                _stmt.step()
            }
        }

    /**
     * The whole set is written inside one transaction, so an exception partway through rolls back
     * the rows already inserted.
     */
    override suspend fun insertPurchases(purchases: Set<SkuPurchase>): Unit = performSuspending(db, false, true, ConnectionCall(this, 12,  purchases))

    /**
     * Runs read-only with no transaction and returns the first matching row, or null when no row
     * matches.
     */
    override suspend fun findPurchaseBySku(sku: String): SkuPurchase? {
        val _sql: String = "SELECT * FROM SkuPurchase WHERE sku = ?"
        return performSuspending(db, true,  false) { _connection ->
            _connection.prepare(_sql).use { _stmt ->
                var _argIndex: Int = 1
                // Index 1 is the only placeholder in the WHERE clause.
                _stmt.bindText(_argIndex,  sku)
                // Columns are looked up by name, so the reads stay correct whatever order SELECT *
                // returns them in. A missing column throws instead of silently reading the wrong
                // one.
                val _columnIndexOfSku: Int = getColumnIndexOrThrow(_stmt, "sku")
                val _columnIndexOfReceipt: Int = getColumnIndexOrThrow(_stmt, "receipt")
                val _columnIndexOfPackageName: Int = getColumnIndexOrThrow(_stmt, "packageName")
                val _columnIndexOfCampaignCode: Int = getColumnIndexOrThrow(_stmt, "campaignCode")
                val _columnIndexOfOrderId: Int = getColumnIndexOrThrow(_stmt, "orderId")
                val _columnIndexOfPurchaseTime: Int = getColumnIndexOrThrow(_stmt, "purchaseTime")
                val _columnIndexOfIsAutoRenewing: Int = getColumnIndexOrThrow(_stmt, "isAutoRenewing")
                val _columnIndexOfOriginalJson: Int = getColumnIndexOrThrow(_stmt, "originalJson")
                // Only one step is taken, so if several rows share the sku, only the first one
                // returned is mapped.
                val _result: SkuPurchase?
                if (_stmt.step()) {
                    val _tmpSku: String
                    _tmpSku = _stmt.getText(_columnIndexOfSku)
                    // Each nullable column is checked with isNull before it is read, so a stored
                    // NULL maps back to null instead of to a read value.
                    val _tmpReceipt: String?
                    if (_stmt.isNull(_columnIndexOfReceipt)) {
                        _tmpReceipt = null
                    } else {
                        _tmpReceipt = _stmt.getText(_columnIndexOfReceipt)
                    }
                    val _tmpPackageName: String?
                    if (_stmt.isNull(_columnIndexOfPackageName)) {
                        _tmpPackageName = null
                    } else {
                        _tmpPackageName = _stmt.getText(_columnIndexOfPackageName)
                    }
                    val _tmpCampaignCode: String?
                    if (_stmt.isNull(_columnIndexOfCampaignCode)) {
                        _tmpCampaignCode = null
                    } else {
                        _tmpCampaignCode = _stmt.getText(_columnIndexOfCampaignCode)
                    }
                    val _tmpOrderId: String?
                    if (_stmt.isNull(_columnIndexOfOrderId)) {
                        _tmpOrderId = null
                    } else {
                        _tmpOrderId = _stmt.getText(_columnIndexOfOrderId)
                    }
                    val _tmpPurchaseTime: Long?
                    if (_stmt.isNull(_columnIndexOfPurchaseTime)) {
                        _tmpPurchaseTime = null
                    } else {
                        // purchaseTime is read back as a long, mirroring bindLong on the write
                        // side.
                        _tmpPurchaseTime = _stmt.getLong(_columnIndexOfPurchaseTime)
                    }
                    val _tmpIsAutoRenewing: Boolean?
                    val _tmp: Int? = if (_stmt.isNull(_columnIndexOfIsAutoRenewing)) {
                        null
                    } else {
                        _stmt.getLong(_columnIndexOfIsAutoRenewing).toInt()
                    }
                    if (_tmp == null) {
                        _tmpIsAutoRenewing = null
                    } else {
                        _tmpIsAutoRenewing = _tmp != 0
                    }
                    val _tmpOriginalJson: String?
                    if (_stmt.isNull(_columnIndexOfOriginalJson)) {
                        _tmpOriginalJson = null
                    } else {
                        _tmpOriginalJson = _stmt.getText(_columnIndexOfOriginalJson)
                    }
                    // Arguments are positional and follow the constructor order of the entity.
                    _result = SkuPurchase(_tmpSku,
                        _tmpReceipt,
                        _tmpPackageName,
                        _tmpCampaignCode,
                        _tmpOrderId,
                        _tmpPurchaseTime,
                        _tmpIsAutoRenewing,
                        _tmpOriginalJson)
                } else {
                    _result = null
                }
                // The last expression of the lambda is the value that performSuspending returns.
                _result
            }
        }
    }

    override fun observePurchases(): Flow<List<SkuPurchase>> {
        return FlowUtil.a(db, arrayOf<String>("skuPurchase"), ValueMapper(14))
    }

    override suspend fun getAllPurchases(): List<SkuPurchase> {
        val _sql: String = "SELECT * FROM SkuPurchase"
        // Read-only with no transaction. It uses the same per-column mapping as findPurchaseBySku,
        // but it steps until the rows run out.
        return performSuspending(db, true,  false) { _connection ->
            _connection.prepare(_sql).use { _stmt ->
                val _columnIndexOfSku: Int = getColumnIndexOrThrow(_stmt, "sku")
                val _columnIndexOfReceipt: Int = getColumnIndexOrThrow(_stmt, "receipt")
                val _columnIndexOfPackageName: Int = getColumnIndexOrThrow(_stmt, "packageName")
                val _columnIndexOfCampaignCode: Int = getColumnIndexOrThrow(_stmt, "campaignCode")
                val _columnIndexOfOrderId: Int = getColumnIndexOrThrow(_stmt, "orderId")
                val _columnIndexOfPurchaseTime: Int = getColumnIndexOrThrow(_stmt, "purchaseTime")
                val _columnIndexOfIsAutoRenewing: Int = getColumnIndexOrThrow(_stmt, "isAutoRenewing")
                val _columnIndexOfOriginalJson: Int = getColumnIndexOrThrow(_stmt, "originalJson")
                val _result: MutableList<SkuPurchase> = mutableListOf()
                // Each step moves to the next row. When the table is empty, the first step returns
                // false and an empty list is returned.
                while (_stmt.step()) {
                    val _item: SkuPurchase
                    val _tmpSku: String
                    _tmpSku = _stmt.getText(_columnIndexOfSku)
                    val _tmpReceipt: String?
                    if (_stmt.isNull(_columnIndexOfReceipt)) {
                        _tmpReceipt = null
                    } else {
                        _tmpReceipt = _stmt.getText(_columnIndexOfReceipt)
                    }
                    val _tmpPackageName: String?
                    if (_stmt.isNull(_columnIndexOfPackageName)) {
                        _tmpPackageName = null
                    } else {
                        _tmpPackageName = _stmt.getText(_columnIndexOfPackageName)
                    }
                    val _tmpCampaignCode: String?
                    if (_stmt.isNull(_columnIndexOfCampaignCode)) {
                        _tmpCampaignCode = null
                    } else {
                        _tmpCampaignCode = _stmt.getText(_columnIndexOfCampaignCode)
                    }
                    val _tmpOrderId: String?
                    if (_stmt.isNull(_columnIndexOfOrderId)) {
                        _tmpOrderId = null
                    } else {
                        _tmpOrderId = _stmt.getText(_columnIndexOfOrderId)
                    }
                    val _tmpPurchaseTime: Long?
                    if (_stmt.isNull(_columnIndexOfPurchaseTime)) {
                        _tmpPurchaseTime = null
                    } else {
                        _tmpPurchaseTime = _stmt.getLong(_columnIndexOfPurchaseTime)
                    }
                    val _tmpIsAutoRenewing: Boolean?
                    val _tmp: Int? = if (_stmt.isNull(_columnIndexOfIsAutoRenewing)) {
                        null
                    } else {
                        _stmt.getLong(_columnIndexOfIsAutoRenewing).toInt()
                    }
                    if (_tmp == null) {
                        _tmpIsAutoRenewing = null
                    } else {
                        _tmpIsAutoRenewing = _tmp != 0
                    }
                    val _tmpOriginalJson: String?
                    if (_stmt.isNull(_columnIndexOfOriginalJson)) {
                        _tmpOriginalJson = null
                    } else {
                        _tmpOriginalJson = _stmt.getText(_columnIndexOfOriginalJson)
                    }
                    _item = SkuPurchase(_tmpSku,
                        _tmpReceipt,
                        _tmpPackageName,
                        _tmpCampaignCode,
                        _tmpOrderId,
                        _tmpPurchaseTime,
                        _tmpIsAutoRenewing,
                        _tmpOriginalJson)
                    _result.add(_item)
                }
                _result
            }
        }
    }

    /**
     * The chosen write runs inside a transaction that this call opens around it.
     */
    override suspend fun savePurchase(purchase: SkuPurchase, ignoreIfPresent: Boolean): Unit = performInTransactionSuspending(
        db
    ) {
        if (ignoreIfPresent) upsertPurchase(purchase) else insertPurchaseIgnoring(purchase)
    }

    /**
     * A write transaction like upsertPurchase's; only the numeric argument passed to the call
     * object differs.
     */
    override suspend fun insertPurchaseIgnoring(purchase: SkuPurchase): Unit = performSuspending(
        db,
        false,
        true,
        SkuPurchaseDaoCall(this, purchase, 1)
    )

    companion object {
        // Connection callbacks run by the grouped call objects passed to performSuspending.
        @JvmStatic
        fun insertPurchaseReplacing(
            dao: SkuPurchaseDao_Impl,
             purchase: SkuPurchase,
            connection: SQLiteConnection
        ) {
            // Single-row insert through the replace adapter: prepares its SQL, binds the purchase
            // and steps once.
            dao.insertOrReplaceAdapter.insert(connection,  purchase)
        }

        @JvmStatic
        fun insertPurchaseIgnoringDuplicate(
            dao: SkuPurchaseDao_Impl,
             purchase: SkuPurchase,
            connection: SQLiteConnection
        ) {
            // Uses the ignore adapter, so a stored row that clashes with this purchase is kept and
            // this purchase is dropped.
            dao.insertOrIgnoreAdapter.insert(connection,  purchase)
        }

        @JvmStatic
        fun insertAllPurchases(
            dao: SkuPurchaseDao_Impl,
             purchases: Set<SkuPurchase>,
            connection: SQLiteConnection
        ) {
            // The collection overload reuses one prepared statement for every element. With
            // REPLACE, a later element that clashes with an earlier one overwrites it.
            dao.insertOrReplaceAdapter.insert(connection,  purchases)
        }
    }
}
