package com.peltador.android.subauth.common.providers.noop

import android.content.Context
import androidx.datastore.core.DataStore
import com.apollographql.apollo.ApolloClient
import com.peltador.android.subauth.common.models.SubauthSetupException
import com.peltador.android.subauth.core.network.config.SubauthEnvironment
import com.peltador.android.subauth.common.providers.PurchaseProvider
import com.peltador.android.subauth.common.providers.SessionRefreshProvider
import com.peltador.android.subauth.common.providers.SubauthPurchaseProviderAPI
import com.peltador.android.subauth.core.database.providers.NYTCookieProvider
import com.peltador.android.subauth.common.providers.database.PurchaseDatabaseProvider
import com.peltador.android.subauth.common.providers.database.UserDatabaseProvider
import retrofit2.Retrofit

object NoOpSubauthPurchaseModule : SubauthPurchaseProviderAPI {
    override fun initNetworking(
        basicRetrofitBuilder: Retrofit.Builder,
        samizdatApolloClient: ApolloClient,
        subAuthEnvironment: SubauthEnvironment
    ) {
        throw SubauthSetupException("SubauthPurchase not setup")
    }

    override fun setSessionRefreshProvider(sessionRefreshProvider: SessionRefreshProvider) {
        throw SubauthSetupException("SubauthPurchase not setup")
    }

    /**
     * This throws before using the context, so a module-wide init sequence stops at the first
     * purchase-module call it reaches.
     */
    override fun initWithContext(context: Context) {
        throw SubauthSetupException("SubauthPurchase not setup")
    }

    /**
     * It accepts a DataStore of any type, but the argument is never read because the call throws
     * first.
     */
    override fun setDataStore(dataStore: DataStore<*>) {
        throw SubauthSetupException("SubauthPurchase not setup")
    }

    override fun setCookieProvider(cookieProvider: NYTCookieProvider) {
        throw SubauthSetupException("SubauthPurchase not setup")
    }

    override fun setUserDatabaseProvider(userDatabaseProvider: UserDatabaseProvider) {
        throw SubauthSetupException("SubauthPurchase not setup")
    }

    override fun setPurchaseDatabaseProvider(purchaseDatabaseProvider: PurchaseDatabaseProvider) {
        throw SubauthSetupException("SubauthPurchase not setup")
    }

    /**
     * Reading this never throws. The returned object throws only when its listener method is
     * called, so code that merely fetches the provider keeps running.
     */
    override val purchaseProvider: PurchaseProvider
        get() = NoOpPurchaseProvider
}
