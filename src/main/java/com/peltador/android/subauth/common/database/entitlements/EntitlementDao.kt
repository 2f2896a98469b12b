/*
 * Room data access for entitlements, stored as one Entitlement row per entitlement key and client
 * key. Writers hand in plain key strings, which the two replace methods turn into rows before
 * inserting. Readers get one-shot lists or Flows, either for all clients or for one client key.
 */
package com.peltador.android.subauth.common.database.entitlements

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface EntitlementDao {
    /**
     * Deletes every row for the client, then inserts the new set, so an empty set leaves the
     * client with no entitlements.
     */
    suspend fun replaceEntitlements(
        clientKey: String,
        entitlements: Set<String>
    ) {
        deleteEntitlements(clientKey)
        val entitlementSet = entitlements.map {
            Entitlement(entitlementKey = it, clientKey = clientKey)
        }.toSet()
        insertEntitlements(entitlementSet)
    }

    suspend fun replaceEntitlementsFiltered(
        clientKey: String,
        entitlements: Set<String>,
        filterOutTempEntitlements: Boolean
    ) {
        val entitlementSet = entitlements.map {
            Entitlement(entitlementKey = it, clientKey = clientKey)
        }.toMutableSet()

        // Without filtering, the new rows are inserted next to the client's existing rows and
        // nothing is deleted.
        if (!filterOutTempEntitlements) {
            insertEntitlements(entitlementSet)
            return
        }

        // Keeps stored rows except "_TE_" and merges them in. Example: stored {a, _TE_} plus new
        // {b} becomes {a, b} after delete and insert.
        getEntitlements(clientKey)
            .filter {
                it.entitlementKey != "_TE_"
            }.let {
                entitlementSet.addAll(it.toSet())
                deleteEntitlements(clientKey)
                insertEntitlements(entitlementSet)
            }
    }

    @Insert
    suspend fun insertEntitlements(entitlementSet: Set<Entitlement>)

    @Query("SELECT * FROM Entitlement")
    fun observeAllEntitlements(): Flow<List<Entitlement>>

    @Query("SELECT * FROM Entitlement")
    suspend fun getAllEntitlements(): List<Entitlement>

    /**
     * LIKE compares clientKey as a pattern, so % and _ in the argument act as SQL wildcards.
     */
    @Query("SELECT * FROM Entitlement WHERE clientKey LIKE :clientKey")
    fun observeEntitlements(clientKey: String): Flow<List<Entitlement>>

    @Query("SELECT * FROM Entitlement WHERE clientKey LIKE :clientKey")
    suspend fun getEntitlements(clientKey: String): List<Entitlement>

    @Query("DELETE FROM Entitlement WHERE clientKey LIKE :clientKey")
    suspend fun deleteEntitlements(clientKey: String)

    /**
     * Removes every row for all client keys, as the method below does.
     */
    @Query("DELETE FROM Entitlement")
    suspend fun deleteAllEntitlementsForAll()

    @Query("DELETE FROM Entitlement")
    suspend fun deleteAllEntitlements()

    companion object
}
