/*
 * Wires up the user module through setters for a DataStore, a provider map, cookie and database
 * providers, a targeting service and a migration status provider. initWithContext supplies the
 * Android Context, and initTrackingIds passes tracking identifiers.
 */
package com.peltador.android.subauth.common.providers

import android.content.Context
import androidx.datastore.core.DataStore
import com.peltador.android.subauth.common.providers.database.EntitlementDatabaseProvider
import com.peltador.android.subauth.core.database.providers.NYTCookieProvider
import com.peltador.android.subauth.common.providers.database.UserDatabaseProvider

interface SubauthUserProviderAPI : SubauthBaseProviderAPI {
    fun setDataStore(dataStore: DataStore<*>)
    /**
     * The star projections accept a map with any key and value types.
     */
    fun setProviderMap(providers: Map<*, *>)
    fun initWithContext(context: Context)
    fun setUserCookieProvider(cookieProvider: NYTCookieProvider)
    fun setUserDatabaseProvider(userDatabaseProvider: UserDatabaseProvider)
    fun setEntitlementDatabaseProvider(entitlementDatabaseProvider: EntitlementDatabaseProvider)
    fun setTargetingServiceProvider(provider: TargetingServiceProvider)
    /**
     * agentIdFunc is called when the agent id is needed and may return null. deviceId and
     * lireClientId are given directly.
     */
    fun initTrackingIds(agentIdFunc: suspend () -> String?,
                        deviceId: String?,
                        lireClientId: String?)
    /**
     * Nullable, so callers must handle the case where no UserProvider is available.
     */
    val userProvider: UserProvider?

    fun setMigrationStatusUpdateProvider(migrationStatusUpdateProvider: MigrationStatusUpdateProvider)
}
