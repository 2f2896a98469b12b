/*
 * Reads and writes entitlement_details rows: an upsert swaps the table's contents for a new list
 * in one transaction, and observers get the table as a live list.
 */
package com.peltador.android.subauth.core.database.userdata.googleplay

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy.Companion.REPLACE
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow

@Dao
interface EntitlementDetailsDao {
    @Query("DELETE FROM entitlement_details")
    suspend fun deleteAll()

    @Insert(onConflict = REPLACE)
    suspend fun insertEntitlementDetails(entitlementDetails: List<EntitlementDetails>)

    @Transaction
    suspend fun upsertEntitlementDetails(entitlementDetails: List<EntitlementDetails>) {
        // Clearing first drops entitlements that are missing from the new list, and an empty list
        // leaves the table empty.
        deleteAll()
        if (entitlementDetails.isEmpty()) return
        insertEntitlementDetails(entitlementDetails)
    }

    @Query("SELECT * FROM entitlement_details")
    fun observeEntitlementDetails(): Flow<List<EntitlementDetails>>
}
