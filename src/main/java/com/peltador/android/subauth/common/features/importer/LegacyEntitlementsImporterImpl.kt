/*
 * Moves entitlements, a user and a session cookie from a legacy preferences DataStore into the
 * entitlement, user and cookie databases. importLegacyEntitlements and importLegacyUser each run
 * the same guarded sequence with its own flag. If the flag is already present, they return early.
 * If there is no legacy data, or the target table already holds data, they skip the import.
 * Otherwise they import. Apart from that first early return, they write the flag, so later calls
 * report AlreadyTransferred. Entitlement JSON is parsed with Moshi and only the map keys are kept.
 * Registered listeners are notified only when completeUserMigration is called.
 */
package com.peltador.android.subauth.common.features.importer

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.peltador.android.subauth.common.database.user.User
import com.peltador.android.subauth.common.di.createDataStore
import com.peltador.android.subauth.common.providers.MigrationStatusUpdateProvider
import com.peltador.android.subauth.common.providers.database.CookieDatabaseProvider
import com.peltador.android.subauth.common.providers.database.EntitlementDatabaseProvider
import com.peltador.android.subauth.common.providers.database.UserDatabaseProvider
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import timber.log.Timber

/**
 * The DataStore defaults to the one createDataStore builds from context, which is the only use of
 * context; a caller can pass another store instead.
 */
class LegacyEntitlementsImporterImpl(
    private val entitlementDatabase: EntitlementDatabaseProvider,
    private val userDatabaseProvider: UserDatabaseProvider,
    private val cookieDatabaseProvider: CookieDatabaseProvider,
    context: Context,
    moshi: Moshi,
    private val legacyEntitlementsDataStore: DataStore<Preferences> = createDataStore(context)
) : LegacyEntitlementsImporter {

    /**
     * Parses hosted entitlement JSON as an untyped map; the values are never inspected, since
     * importEntitlements keeps only the keys.
     */
    private val legacyEntitlementAdapter = moshi.adapter<Map<String, Any>>(
        Types.newParameterizedType(
            Map::class.java,
            String::class.java,
            Any::class.java
        )
    )

    /**
     * Same map shape for store entitlements, but each value is bound to
     * LegacyStoreFrontPurchaseResponse; any exception while parsing is caught and logged in
     * convertPrefToMap.
     */
    private val legacyStoreEntitlementAdapter =
        moshi.adapter<Map<String, LegacyStoreFrontPurchaseResponse>>(
            Types.newParameterizedType(
                Map::class.java, String::class.java,
                LegacyStoreFrontPurchaseResponse::class.java
            )
        )

    /**
     * An immutable set that add and remove replace with a new set, so a listener added twice is
     * held once and completeUserMigration iterates the set current when it runs.
     */
    private var migrationListeners: Set<MigrationStatusUpdateProvider.MigrationCompletedListener> = setOf()

    private suspend fun importNytEntitlements(): ImportState {
        // A missing preference or a parse failure gives null, which importEntitlements turns into
        // LegacyEntitlementDNE.
        val entitlementMap = convertPrefToMap(PREF_NYT_ENT_KEY, legacyEntitlementAdapter)
        return importEntitlements(entitlementMap, NYT_ENT_CACHE_KEY)
    }

    private suspend fun importStoreEntitlements(): ImportState {
        val entitlementMap = convertPrefToMap(PREF_STORE_ENT_KEY, legacyStoreEntitlementAdapter)
        // Saved under STORE_ENT_CACHE_KEY, while hosted entitlements go under NYT_ENT_CACHE_KEY.
        return importEntitlements(entitlementMap, STORE_ENT_CACHE_KEY)
    }

    private suspend fun importUserEntitlements(): ImportState {
        try {
            // Each value comes from its own firstOrNull on the data flow; an absent key gives
            // null.
            val regiId = legacyEntitlementsDataStore.data.firstOrNull()?.get(stringPreferencesKey("regiId"))
            val email  = legacyEntitlementsDataStore.data.firstOrNull()?.get(stringPreferencesKey("email"))
            val nytS   = legacyEntitlementsDataStore.data.firstOrNull()?.get(stringPreferencesKey("NYT-S"))

            // The user is saved only when both values exist, although doesOldUserExist lets this
            // import start when just one of them is present.
            if(regiId != null && email != null) userDatabaseProvider.saveUser(User(regiId, email))

            if(nytS != null) cookieDatabaseProvider.setCookie("NYT-S", nytS)
        } catch (e: java.lang.Exception) {
            // Any exception from reading or saving is logged and reported as LegacyEntitlementDNE,
            // so nothing after the failing step runs.
            Timber.tag("SUBAUTH").e(e)
            return ImportState.LegacyEntitlementDNE
        }
        // The result lists the three key names rather than their values, and it is returned even
        // when none of them was present or saved.
        return ImportState.Success(setOf("regiId", "email", "NYT-S"))
    }

    private suspend fun addAlreadyTransferredFlag() {
        legacyEntitlementsDataStore.edit {
            it[booleanPreferencesKey("alreadyTransferred")] = true
        }
    }

    private suspend fun addAlreadyTransferredUserFlag() {
        legacyEntitlementsDataStore.edit {
            it[booleanPreferencesKey("alreadyTransferredUser")] = true
        }
    }

    private suspend fun alreadyTransferred(): Boolean {
        val key = booleanPreferencesKey("alreadyTransferred")
        // Only the key's presence counts, not its stored boolean; an empty flow gives false.
        return legacyEntitlementsDataStore.data.map { prefs -> prefs.contains(key) }.firstOrNull() ?: false
    }

    private suspend fun alreadyTransferredUser(): Boolean {
        val key = booleanPreferencesKey("alreadyTransferredUser")
        return legacyEntitlementsDataStore.data.map { prefs -> prefs.contains(key) }.firstOrNull() ?: false
    }

    /**
     * Returns null both when the preference is absent and when reading or parsing throws, so
     * callers cannot tell these cases apart.
     */
    private suspend fun <T> convertPrefToMap(prefKey: String, adapter: JsonAdapter<Map<String, T>>): Map<String, T>? {
        try {
            val rawJson = legacyEntitlementsDataStore.data.firstOrNull()?.get(stringPreferencesKey(prefKey))
            if (rawJson != null) {
                return adapter.fromJson(rawJson)
            }
        } catch (e: java.lang.Exception) {
            Timber.tag("SUBAUTH").e(e)
        }
        return null
    }

    private suspend fun doOldEntitlementsExist() : Boolean {
        val nytPref = stringPreferencesKey(PREF_NYT_ENT_KEY)
        val storePref = stringPreferencesKey(PREF_STORE_ENT_KEY)

        // True if either legacy entitlement preference exists, even if its JSON later fails to
        // parse.
        return legacyEntitlementsDataStore.data.map { prefs ->
            prefs.contains(nytPref) || prefs.contains(storePref)
        }.firstOrNull() ?: false
    }

    private suspend fun doesOldUserExist() : Boolean {
        val regiId = stringPreferencesKey("regiId")
        val email = stringPreferencesKey("email")

        return legacyEntitlementsDataStore.data.map { prefs ->
            prefs.contains(regiId) || prefs.contains(email)
        }.firstOrNull() ?: false
    }

    // True while the entitlements table is still empty
    private suspend fun hasPopulatedEntitlements(entitlementDatabase: EntitlementDatabaseProvider) : Boolean {
        // importLegacyEntitlements goes on to import only when this returns true, that is, when
        // the table is empty.
        return entitlementDatabase.getAllEntitlements().isEmpty()
    }

    // True while no user is stored yet
    private suspend fun hasPopulatedUser(userDatabaseProvider: UserDatabaseProvider) : Boolean {
        // importLegacyUser imports only when this returns true, that is, when getUser gives null.
        return userDatabaseProvider.getUser() == null
    }

    private suspend fun <T> importEntitlements(
        entitlementMap: Map<String, T>?,
        entClientKey: String
    ): ImportState {
        if (entitlementMap == null) return ImportState.LegacyEntitlementDNE

        val entitlements = entitlementMap.keys ?: return ImportState.LegacyEntitlementDNE
        // Only the keys are saved; for example, a map with entries a and b stores the set {a, b}
        // under entClientKey.
        entitlementDatabase.saveEntitlements(entClientKey, entitlements)
        Timber.tag("SUBAUTH").i("Imported $entitlements")
        return ImportState.Success(entitlements)
    }

    override suspend fun importLegacyEntitlements(): ImportState {
        // Only run once every install.
        if (alreadyTransferred()) {
            Timber.tag("SUBAUTH").i("Entitlements have already been migrated")
            return ImportState.AlreadyTransferred
        }

        // Check if entitlements exist at all. If not, we don't need to run import at all
        if(!doOldEntitlementsExist()) {
            Timber.tag("SUBAUTH").i("Entitlements from previous library do not exist. Skipping import")
            addAlreadyTransferredFlag()
            return ImportState.LegacyEntitlementDNE
        }

        //Check if Entitlements table is populated
        if(!hasPopulatedEntitlements(entitlementDatabase)) {
            // Reached when the table is non-empty, because the check above returns true only for
            // an empty table.
            Timber.tag("SUBAUTH").i("Entitlements table already populated")
            addAlreadyTransferredFlag()
            return ImportState.EntitlementsAlreadyExist
        }

        // nyt hosted entitlements
        val result1 = importNytEntitlements()
        // store entitlements
        val result2 = importStoreEntitlements()

        // Written after both imports whatever their outcome, so a failed parse is not retried on a
        // later call.
        addAlreadyTransferredFlag()

        // If both imports succeed with {a} and {b}, the result is Success({a, b}). If only the
        // hosted one succeeds with {a}, that result is returned as is. If neither succeeds, the
        // result is LegacyEntitlementDNE.
        return if (result1 is ImportState.Success && result2 is ImportState.Success) {
            ImportState.Success(result1.importedEntitlements + result2.importedEntitlements)
        } else if (result1 is ImportState.Success) {
            result1
        } else if (result2 is ImportState.Success) {
            result2
        } else ImportState.LegacyEntitlementDNE
    }

    /**
     * Keeps its own alreadyTransferredUser flag, so it runs independently of the entitlement
     * import.
     */
    override suspend fun importLegacyUser() : ImportStateUser {
        // Only run once every install.
        if (alreadyTransferredUser()) {
            Timber.tag("SUBAUTH").i("User has already been migrated")
            return ImportStateUser.AlreadyTransferred
        }

        //Check if a user from the previous library exists
        if (!doesOldUserExist()) {
            Timber.tag("SUBAUTH").i("User from previous library do not exist. Skipping import")
            addAlreadyTransferredUserFlag()
            return ImportStateUser.LegacyUserDNE
        }

        //Check if User table is populated
        if (!hasPopulatedUser(userDatabaseProvider)) {
            Timber.tag("SUBAUTH").i("User table already populated")
            addAlreadyTransferredUserFlag()
            return ImportStateUser.UserAlreadyExist
        }

        val result = importUserEntitlements()
        // Set whether or not the import succeeded, so a failed user import is not attempted again.
        addAlreadyTransferredUserFlag()

        return if (result is ImportState.Success) {
            // Carries the three key names from importUserEntitlements.
            ImportStateUser.Success(result.importedEntitlements)
        } else ImportStateUser.LegacyUserDNE
    }

    override suspend fun completeUserMigration() {
        // Notifies every registered listener, without checking whether either import ran or
        // succeeded.
        migrationListeners.forEach {
            it.onMigrationCompleted()
        }
    }

    override fun addMigrationCompletedListener(listener: MigrationStatusUpdateProvider.MigrationCompletedListener) {
        migrationListeners = migrationListeners + listener
    }

    override fun removeMigrationCompletedListener(listener: MigrationStatusUpdateProvider.MigrationCompletedListener) {
        migrationListeners = migrationListeners - listener
    }

    companion object {
        // Cache key constants: From the previous sub auth library

        private const val PREF_NYT_ENT_KEY = "ents_nyt"
        private const val PREF_STORE_ENT_KEY = "ents_store"
        /**
         * The two PREF keys are read from the legacy store, while these two are the client keys
         * passed to saveEntitlements in the new database.
         */
        private const val NYT_ENT_CACHE_KEY = "SubauthEnt"
        private const val STORE_ENT_CACHE_KEY = "SubauthStoreEnt"
    }

}
