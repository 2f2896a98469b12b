package com.peltador.android.subauth.common.providers.noop

import com.apollographql.apollo.ApolloClient
import com.peltador.android.subauth.common.models.SubauthSetupException
import com.peltador.android.subauth.core.network.config.SubauthEnvironment
import com.peltador.android.subauth.common.providers.PurchaseProvider
import com.peltador.android.subauth.common.providers.SessionRefreshProvider
import com.peltador.android.subauth.common.providers.SubauthEntitlementsProviderAPI
import com.peltador.android.subauth.common.providers.UserProvider
import com.peltador.android.subauth.common.providers.database.EntitlementDatabaseProvider
import com.peltador.android.subauth.core.database.providers.NYTCookieProvider
import retrofit2.Retrofit

object NoOpSubauthEntitlementsModule : SubauthEntitlementsProviderAPI {
    /**
     * This throws before touching the Retrofit builder, Apollo client or environment, so this call
     * configures none of them.
     */
    override fun initNetworking(
        basicRetrofitBuilder: Retrofit.Builder,
        samizdatApolloClient: ApolloClient,
        subAuthEnvironment: SubauthEnvironment
    ) {
        throw SubauthSetupException("SubauthEntitlements not setup")
    }

    override fun setSessionRefreshProvider(sessionRefreshProvider: SessionRefreshProvider) {
        throw SubauthSetupException("SubauthEntitlements not setup")
    }

    override fun setPurchaseProvider(purchaseProvider: PurchaseProvider) {
        throw SubauthSetupException("SubauthEntitlements not setup")
    }

    override fun setUserProvider(userProvider: UserProvider) {
        throw SubauthSetupException("SubauthEntitlements not setup")
    }

    /**
     * Only this setter names the missing dependency in its message, which points setup failures at
     * the entitlement database provider.
     */
    override fun setEntitlementDatabaseProvider(entitlementDatabaseProvider: EntitlementDatabaseProvider) {
        throw SubauthSetupException("SubauthEntitlements not setup. Missing EntitlementDatabaseProvider")
    }

    override fun setEntitlementsCookieProvider(cookieProvider: NYTCookieProvider) {
        throw SubauthSetupException("SubauthEntitlements not setup")
    }
}
