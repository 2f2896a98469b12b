/*
 * Lists the shared dependencies the subauth module hands out: platform objects, network clients
 * tied to an environment, database-backed providers, migration and session helpers, and preference
 * storage. Code that needs them reads these properties rather than building the objects itself,
 * and the scoped Dagger component extends this interface to supply them.
 */
package com.peltador.android.subauth.common.di

import android.app.Application
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import com.apollographql.apollo.ApolloClient
import com.peltador.android.subauth.common.features.importer.LegacyEntitlementsImporter
import com.peltador.android.subauth.core.network.config.SubauthEnvironment
import com.peltador.android.subauth.common.providers.MigrationStatusUpdateProvider
import com.peltador.android.subauth.common.providers.SessionRefreshProvider
import com.peltador.android.subauth.common.providers.TargetingServiceProvider
import com.peltador.android.subauth.common.providers.database.EntitlementDatabaseProvider
import com.peltador.android.subauth.core.database.providers.NYTCookieProvider
import com.peltador.android.subauth.common.providers.database.PurchaseDatabaseProvider
import com.peltador.android.subauth.common.providers.database.UserDatabaseProvider
import retrofit2.Retrofit

interface SubauthComponent {
    val application: Application
    val retrofitBuilder: Retrofit.Builder
    val subauthEnvironment: SubauthEnvironment
    val apolloClient: ApolloClient

    val entitlementDatabaseProvider: EntitlementDatabaseProvider
    val userDatabaseProvider: UserDatabaseProvider
    val nytCookieProvider: NYTCookieProvider
    val migrationStatusUpdateProvider: MigrationStatusUpdateProvider
    /**
     * The importer type extends MigrationStatusUpdateProvider, so it can serve wherever that
     * provider is expected.
     */
    val legacyEntitlementsImporter: LegacyEntitlementsImporter
    val sessionRefreshProvider: SessionRefreshProvider
    val purchaseDatabaseProvider: PurchaseDatabaseProvider
    val targetingServiceProvider: TargetingServiceProvider
    /**
     * Preferences DataStore holding key-value settings persisted on disk.
     */
    val dataStore: DataStore<Preferences>
}
