package com.peltador.android.subauth.common.providers.noop

import android.content.Context
import androidx.datastore.core.DataStore
import com.apollographql.apollo.ApolloClient
import com.peltador.android.subauth.common.models.SubauthSetupException
import com.peltador.android.subauth.core.network.config.SubauthEnvironment
import com.peltador.android.subauth.common.providers.MigrationStatusUpdateProvider
import com.peltador.android.subauth.common.providers.SessionRefreshProvider
import com.peltador.android.subauth.common.providers.SubauthUserProviderAPI
import com.peltador.android.subauth.common.providers.TargetingServiceProvider
import com.peltador.android.subauth.common.providers.UserProvider
import com.peltador.android.subauth.common.providers.database.EntitlementDatabaseProvider
import com.peltador.android.subauth.core.database.providers.NYTCookieProvider
import com.peltador.android.subauth.common.providers.database.UserDatabaseProvider
import retrofit2.Retrofit

object NoOpSubauthUserModule : SubauthUserProviderAPI {
    override val userProvider: UserProvider
        get() = NoOpUserProvider

    override fun initNetworking(
        basicRetrofitBuilder: Retrofit.Builder,
        samizdatApolloClient: ApolloClient,
        subAuthEnvironment: SubauthEnvironment
    ) {
        throw SubauthSetupException("SubauthUser not setup")
    }

    override fun setSessionRefreshProvider(sessionRefreshProvider: SessionRefreshProvider) {
        throw SubauthSetupException("SubauthUser not setup")
    }

    override fun setTargetingServiceProvider(providers: TargetingServiceProvider) {
        throw SubauthSetupException("SubauthUser not setup")
    }

    /**
     * The agent id function is never invoked, since the method throws before it could be stored or
     * called. deviceId and lireClientId may be null, but they are ignored either way.
     */
    override fun initTrackingIds(agentIdFunc: suspend () -> String?, deviceId: String?, lireClientId: String?) {
        throw SubauthSetupException("SubauthUser not setup")
    }

    override fun initWithContext(context: Context) {
        throw SubauthSetupException("SubauthUser not setup")
    }

    override fun setDataStore(dataStore: DataStore<*>) {
        throw SubauthSetupException("SubauthUser not setup")
    }

    override fun setUserDatabaseProvider(userDatabaseProvider: UserDatabaseProvider) {
        throw SubauthSetupException("SubauthUser not setup")
    }

    override fun setUserCookieProvider(cookieProvider: NYTCookieProvider) {
        throw SubauthSetupException("SubauthUser not setup")
    }

    /**
     * This takes an untyped map, yet no entry is read; the call throws whatever the map holds,
     * including when it is empty.
     */
    override fun setProviderMap(providers: Map<*, *>) {
        throw SubauthSetupException("SubauthUser not setup")
    }

    override fun setMigrationStatusUpdateProvider(migrationStatusUpdateProvider: MigrationStatusUpdateProvider) {
        throw SubauthSetupException("SubauthUser not setup")
    }

    override fun setEntitlementDatabaseProvider(entitlementDatabaseProvider: EntitlementDatabaseProvider) {
        throw SubauthSetupException("SubauthUser not setup")
    }
}
